/*
 * Resolves a product row's three detail rows and hands them to the parent class, which exposes
 * them as fields. This class adds only root tagging and the dirty flag bookkeeping that lets the
 * binding runtime schedule and finish its empty pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.common.DetailsRow;

/**
 * Binding of products_items, a row of the eligible products list: the product name, id and status
 * rows, whose values the products adapter sets. It binds nothing.
 */
public class ProductsItemsBinding extends ProductsItemBinding {

    /**
     * product_name, product_id and product_status map to slots 1, 2 and 3, the order in which the
     * constructor passes them to the parent.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.product_id, 2);
        sViewsWithIds.put(R.id.product_status, 3);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public ProductsItemsBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 for the root layout and one for each detail row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductsItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before the parent constructor. If a view of another type sits under one of
        // these ids, construction throws ClassCastException.
        super(bindingComponent,
                root,
                0,
                (DetailsRow) bindings[1],
                (DetailsRow) bindings[2],
                (DetailsRow) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
