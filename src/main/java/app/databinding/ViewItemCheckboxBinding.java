package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import com.flex.fismobile.R;

/**
 * The views of view_item_checkbox, the checkbox included in an action row
 * (ViewProfileAdapterItemBinding.vpAdapterItemCheckbox). Nothing is bound.
 */
public final class ViewItemCheckboxBinding {
    public final View root;
    public final CheckBox itemCheckbox;

    private ViewItemCheckboxBinding(View root, CheckBox itemCheckbox) {
        this.root = root;
        this.itemCheckbox = itemCheckbox;
    }

    public static ViewItemCheckboxBinding bind(View root) {
        return new ViewItemCheckboxBinding(root, (CheckBox) root.findViewById(R.id.item_checkbox));
    }
}
