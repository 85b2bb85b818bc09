/*
 * Maps the five child views of a pharmacy contact block into public fields and keeps a dirty flag
 * for the binding runtime. The constructor resolves the views, tags the root and requests one
 * empty pass. After that, the fields are how callers reach the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Binding of pharmacy_address_item, a pharmacy contact block (name, phone, address, distance and a
 * divider), included as the footer of the GoodRx card. The pharmacy screen writes all of it; the
 * binding writes nothing.
 */
public class PharmacyAddressItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. For example,
     * R.id.distance_view goes to slot 4, which the constructor casts into distanceView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.phone_view, 2);
        sViewsWithIds.put(R.id.address_view, 3);
        sViewsWithIds.put(R.id.distance_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public final TextView nameView;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView distanceView;
    public final View divider;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public PharmacyAddressItemBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: slot 0 for the root layout, and slots 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PharmacyAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) bindings[1];
        this.phoneView = (TextView) bindings[2];
        this.addressView = (TextView) bindings[3];
        this.distanceView = (TextView) bindings[4];
        this.divider = (View) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding in the root's tag lets DataBindingUtil find this instance from the
        // view later.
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
        // Reads and zeroes the flags under the same lock that invalidateAll and hasPendingBindings
        // use, so all three see one consistent value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
