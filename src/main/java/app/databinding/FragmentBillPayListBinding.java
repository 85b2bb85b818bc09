/*
 * Binding of fragment_bill_pay_list, the bill pay list (BillPayListFragment): the filter
 * menu, the list of payments, the actions layout and the overlay shown while a filter is
 * open. The fragment fills and shows every part itself, so executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public class FragmentBillPayListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order: menu 1, actions layout 2, list 3, overlay 4. This order differs from the order
     * of the fields below, so the constructor reads each field from its mapped slot, not by
     * position.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_menu, 1);
        sViewsWithIds.put(R.id.actions_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.overlay, 4);
    }

    public final HorizontalMenuView horizontalMenu;
    public final LinearLayout actionsLayout;
    public final RecyclerView recyclerView;
    /**
     * Cast to FrameLayout during construction, so the overlay view in the layout must be a
     * FrameLayout.
     */
    public final FrameLayout overlay;

    private long mDirtyFlags = -1L;

    public FragmentBillPayListBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBillPayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field takes the slot its id maps to; for example, recyclerView reads slot 3
        // although it is the third field.
        this.horizontalMenu = (HorizontalMenuView) bindings[1];
        this.actionsLayout = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.overlay = (FrameLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1; only zero versus nonzero is ever tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The library skips executeBindings when this returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the menu, list or overlay; the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    public static FragmentBillPayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_bill_pay_list through DataBindingUtil, which returns the binding class
        // the mapper registers for that layout id.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_list, root, attachToRoot);
    }
}
