/*
 * Binds a care-location list item. mapBindings fills four slots: the LinearLayout root at 0, then
 * the address text, directions text and phone list at 1 to 3, found by view ID and passed to
 * AddressBindingBase. No values are bound, so executeBindings only zeroes the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

public final class ViewQuanoTixLocationsAdapterBinding extends AddressBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and the
     * first pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.get_directions, 2);
        sViewsWithIds.put(R.id.phones_rw, 3);
    }

    public ViewQuanoTixLocationsAdapterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewQuanoTixLocationsAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base takes the root first and the binding component last, unlike the other bases
        // here. The three views follow in slot order 1 to 3.
        super(root, (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
