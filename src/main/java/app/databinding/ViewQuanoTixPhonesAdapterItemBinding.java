/*
 * Holds the phone TextView of a phone-number row. The tree is mapped into two slots, the root and
 * then phone. The constructor stores the TextView, clears the root's tag, registers on the root
 * and calls invalidateAll. With no observed fields and no expressions, executeBindings just resets
 * the dirty flag, so the number shown comes only from whoever writes to phone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * Binding of view_find_care_phones_adapter_item, one phone number of a provider; PhonesAdapter
 * sets the number and its click itself.
 */
public class ViewQuanoTixPhonesAdapterItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 1);
    }

    public final TextView phone;

    private long mDirtyFlags = -1;

    public ViewQuanoTixPhonesAdapterItemBinding(View root, DataBindingComponent bindingComponent) {
        // Size 2 covers root slot 0 and phone slot 1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewQuanoTixPhonesAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.phone = (TextView) bindings[1];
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
                // Any set bit, including the initial -1, counts as pending.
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
