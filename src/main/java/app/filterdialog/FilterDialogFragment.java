/*
 * Dialog fragment that hosts a FilterDialogView over a list of FilterGroup objects. onCreateView
 * builds the view, fills it with items and gives it a done handler. That handler passes the edited
 * list to onDone and then calls B(false, false). The view reference is kept only between
 * onCreateView and onDestroyView.
 */
package app.filterdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterDialogFragment extends BaseDialogFragment {

    public final Function1<List<FilterGroup>, Unit> onDone;
    public FilterDialogView dialogView;
    public List<FilterGroup> items;

    public FilterDialogFragment(final List<FilterGroup> items,
        final Function1<? super List<FilterGroup>, Unit> onDone) {
        this.items = items;
        this.onDone = (Function1<List<FilterGroup>, Unit>) (Function1) onDone;
    }

    public final void show(final FragmentManager fm) {
        // A second call while the fragment is already added returns at once instead of showing it
        // again.
        if (isAdded()) return;
        show(fm, "FilterDialog");
        fm.executePendingTransactions();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final FilterDialogView filterDialogView = new FilterDialogView(requireContext);
        filterDialogView.setItems(this.items);
        this.dialogView = filterDialogView;

        final class DoneHandler extends Lambda implements Function1 {
            DoneHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                List<FilterGroup> list = (List<FilterGroup>) o;
                Intrinsics.checkNotNullParameter(list, "it");
                onDone.invoke(list);
                // onDone always receives the list before the dialog is dismissed.
                dismiss();
                return Unit.INSTANCE;
            }
        }

        filterDialogView.setOnDoneListener(new DoneHandler());
        return filterDialogView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference here lets the view be released while the fragment object itself
        // can still exist.
        this.dialogView = null;
        super.onDestroyView();
    }
}
