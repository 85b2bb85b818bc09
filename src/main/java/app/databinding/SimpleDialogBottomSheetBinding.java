package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bottom sheet selector layout (simple_dialog_bottom_sheet_dialog_layout) as
 * BottomSheetSelector reads it: the header text and the items list.
 */
public abstract class SimpleDialogBottomSheetBinding extends ViewDataBinding {

    public final TextView headerText;
    public final RecyclerView itemsList;
    public static final int INIT_MARKER = 0;

    protected SimpleDialogBottomSheetBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView headerText,
            RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.itemsList = itemsList;
    }
}
