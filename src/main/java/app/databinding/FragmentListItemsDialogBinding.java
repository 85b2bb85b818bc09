/*
 * Binding of fragment_list_items_dialog, the single-choice list dialog (ChoiceListFragment). The
 * fragment sets the title, the list and the done click itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flex.fismobile.R;

public class FragmentListItemsDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 for the title, list and done button. Slot 0 is the root, hence the size of
        // four below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.items_list, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }

    public final TextView title;
    public final RecyclerView itemsList;
    /**
     * The binding attaches no listener to this button. Any click handling is set from outside.
     */
    public final Button doneButton;
    private long mDirtyFlags = -1L;

    public FragmentListItemsDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Only id lookups are used, so null is passed for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentListItemsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.itemsList = (RecyclerView) bindings[2];
        this.doneButton = (Button) bindings[3];
        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, which the next pass clears without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so clearing the flags is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentListItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil creates for fragment_list_items_dialog.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list_items_dialog, root, attachToRoot);
    }
}
