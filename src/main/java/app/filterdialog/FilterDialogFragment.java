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

public final class FilterDialogFragment extends BaseDialogFragment {

    public final qf.l_2<List<FilterGroup>, gf.a0_2> onDone;
    public FilterDialogView dialogView;
    public List<FilterGroup> items;

    public FilterDialogFragment(final List<FilterGroup> items,
        final qf.l_2<? super List<FilterGroup>, gf.a0_2> onDone) {
        this.items = items;
        this.onDone = (qf.l_2<List<FilterGroup>, gf.a0_2>) (qf.l_2) onDone;
    }

    public final void show(final FragmentManager fm) {
        // A second call while the fragment is already added returns at once instead of showing it
        // again.
        if (isAdded()) return;
        F(fm, "FilterDialog");
        fm.y(true);
        fm.F();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rf.j_2.f(inflater, "inflater");
        final Context requireContext = requireContext();
        rf.j_2.e(requireContext, "requireContext()");
        final FilterDialogView filterDialogView = new FilterDialogView(requireContext);
        filterDialogView.setItems(this.items);
        this.dialogView = filterDialogView;

        final class DoneHandler extends rf.k_2 implements qf.l_2 {
            DoneHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                List<FilterGroup> list = (List<FilterGroup>) o;
                rf.j_2.f(list, "it");
                onDone.invoke(list);
                // onDone always receives the list before B(false, false) is called.
                B(false, false);
                return gf.a0_2.a;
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
