package app.filterdialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flex.fismobile.R;

import java.util.Objects;

import androidx.core.content.ContextCompat;

import app.extensions.PositionListener;

/**
 * Row for a CheckboxItem. It counts as checked only when the value equals Boolean.TRUE.
 */
public final class CheckboxFilterViewHolder extends FilterItemViewHolder {
    public static final int viewType = 0;
    public final CheckBox checkbox;
    public final TextView label;
    public final PositionListener notifier;

    public CheckboxFilterViewHolder(View view, PositionListener notifier) {
        super(view);
        this.notifier = notifier;
        this.label = (TextView) view.findViewById(R.id.filter_dialog_item_label);
        this.checkbox = (CheckBox) view.findViewById(R.id.filter_dialog_item_checkbox);
    }

    @Override
    public final void bind(FilterItem filterItem, boolean z) {
        int i2;
        CheckboxItem checkboxItem = (CheckboxItem) filterItem;
        this.label.setText(checkboxItem.title);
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
        textView.setTextColor(ContextCompat.getColor(context, i2));
        this.checkbox.setChecked(a);
        // The row and the checkbox both get handlers bound to this item. These are set on each
        // bind, so a recycled row acts on its current item.
        // A tap on the row or the box ticks the item (value TRUE) or unticks it (value null),
        // and the row is bound again.
        View.OnClickListener toggle = v -> {
            checkboxItem.value = Objects.equals(checkboxItem.value, Boolean.TRUE) ? null : Boolean.TRUE;
            notifier.onPositionChanged(getAdapterPosition());
        };
        this.itemView.setOnClickListener(toggle);
        this.checkbox.setOnClickListener(toggle);
    }
}
