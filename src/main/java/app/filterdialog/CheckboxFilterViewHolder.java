package app.filterdialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flex.fismobile.R;

import java.util.Objects;

import app.extensions.ChangeNotifier;

/**
 * Row for a CheckboxItem. It counts as checked only when the value equals Boolean.TRUE.
 */
public final class CheckboxFilterViewHolder extends FilterItemViewHolder {
    public static final int viewType = 0;
    public final CheckBox checkbox;
    public final TextView label;
    public final ChangeNotifier notifier;

    public CheckboxFilterViewHolder(View view, ChangeNotifier notifier) {
        super(view);
        this.notifier = notifier;
        this.label = (TextView) view.findViewById(R.id.filter_dialog_item_label);
        this.checkbox = (CheckBox) view.findViewById(R.id.filter_dialog_item_checkbox);
    }

    @Override
    public final void bind(FilterItem filterItem, boolean z) {
        int i2;
        CheckboxItem checkboxItem = (CheckboxItem) filterItem;
        this.label.setText(checkboxItem.label);
        // A null value and Boolean.FALSE both count as unchecked.
        boolean a = Objects.equals(checkboxItem.value, Boolean.TRUE);
        TextView textView = this.label;
        Context context = this.itemView.getContext();
        // Checked rows use the primary color for the label; unchecked rows use black.
        if (a) {
            i2 = R.color.primary;
        } else {
            i2 = R.color.black;
        }
        Object obj = t0.a_2.a;
        textView.setTextColor(t0.a_2.d_2.a(context, i2));
        this.checkbox.setChecked(a);
        // The row and the checkbox both get handlers bound to this item. These are set on each
        // bind, so a recycled row acts on its current item.
        this.itemView.setOnClickListener(new accounts.details.ClickDispatcher(this, 28, checkboxItem));
        this.checkbox.setOnClickListener(new app.click.ClickDispatcher(this, 26, checkboxItem));
    }
}
