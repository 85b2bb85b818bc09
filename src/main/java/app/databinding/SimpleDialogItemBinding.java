package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An option row of the bottom sheet selector (simple_dialog_bottom_sheet_item) as
 * BottomSheetSelector reads it: the option text.
 */
public abstract class SimpleDialogItemBinding extends ViewDataBinding {

    public final TextView itemText;
    public static final int INIT_MARKER = 0;

    protected SimpleDialogItemBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }
}
