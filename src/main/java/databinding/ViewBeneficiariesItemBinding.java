/*
 * Maps the view_beneficiaries_item row onto BeneficiaryRowBinding, handing the base class the
 * EditText and TextView it exposes and binding no data itself. Neither child carries a binding
 * tag, so both are found by id through sViewsWithIds. The root LinearLayout comes in slot 0 and
 * only has its tag cleared. The rebind queued by invalidateAll writes nothing and only resets the
 * dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BeneficiaryRowBinding;
import com.flex.fismobile.R;

/**
 * The binding made for view_beneficiaries_item; it binds nothing (the adapter fills the row).
 */
public class ViewBeneficiariesItemBinding extends BeneficiaryRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        // These ids go to slots 1 and 2 of the three-slot array, which the constructor casts to
        // EditText and TextView in that order; changing either index means changing the matching
        // cast below.
        sViewsWithIds.put(R.id.title, 2);
    }

    private long mDirtyFlags = -1;

    public ViewBeneficiariesItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBeneficiariesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (EditText) bindings[1],
                (TextView) bindings[2]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
