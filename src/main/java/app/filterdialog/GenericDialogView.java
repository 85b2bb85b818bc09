/*
 * Vertical dialog body with an options list and a localized cancel button. The constructor
 * inflates the layout, binds both views, and installs a GenericDialogAdapter plus a divider
 * decoration. The setters then reach that adapter through the RecyclerView. Items and the
 * item-click callback can be set in either order, since each setter updates the adapter and
 * rebinds every row.
 */
package app.filterdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ApiErrorUtils;
import com.flex.fismobile.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenericDialogView extends LinearLayout {

    public final RecyclerView optionsList;
    public final TextView cancelButton;

    public GenericDialogView(final Context context) {
        super(context, null, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.view_generic_dialog, this);

        View viewById = findViewById(R.id.generic_dialog_options);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.generic_dialog_options)");
        this.optionsList = (RecyclerView) viewById;

        viewById = findViewById(R.id.generic_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.generic_dialog_cancel)");
        this.cancelButton = (TextView) viewById;

        this.cancelButton.setText(ApiErrorUtils.getLanguageString("generic_dialog_cancel"));
        this.optionsList.setAdapter(new GenericDialogAdapter(context));

        androidx.recyclerview.widget.q_2 divider = new androidx.recyclerview.widget.q_2(context);
        Object lock = t0.a_2.a;
        // The divider's drawable is replaced only when the resource lookup returns one; otherwise
        // the decoration keeps what it already had.
        Drawable temp = t0.a_2.c_2.b(context, R.drawable.general_dialog_divider);
        if (temp != null) {
            divider.a = temp;
        }

        this.optionsList.addItemDecoration(divider);
    }

    public final void setItems(final List<GenericDialogItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        RecyclerView.Adapter getAdapter = this.optionsList.getAdapter();
        GenericDialogAdapter dialogAdapter = getAdapter instanceof GenericDialogAdapter ? (GenericDialogAdapter) getAdapter : null;
        // If the list's adapter was swapped for another type, the new items are silently dropped.
        if (dialogAdapter != null) {
            dialogAdapter.items = items;
            dialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(final Function1<? super GenericDialogItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RecyclerView.Adapter getAdapter = this.optionsList.getAdapter();
        GenericDialogAdapter dialogAdapter = getAdapter instanceof GenericDialogAdapter ? (GenericDialogAdapter) getAdapter : null;
        if (dialogAdapter != null) {
            // All rows are rebound after the callback is replaced, not only newly created ones.
            dialogAdapter.onItemClick = listener;
            dialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnCancelClickListener(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Kind 0 of ActionClickListener invokes the listener on every click, with no null branch.
        ActionClickListener temp = new ActionClickListener(listener, 0);
        this.cancelButton.setOnClickListener(temp);
    }
}
