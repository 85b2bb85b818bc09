/*
 * Binding of account_info_row, the label/value row of FieldInfoRowView: the label
 * (infoField, which may carry an icon), the info icon and the value. The view sets every
 * text itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Every construction path ends in invalidateAll, so a new row has a rebind pending until its first
 * executeBindings pass clears it.
 */
public class AccountInfoRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_field, 1);
        sViewsWithIds.put(R.id.info_icon, 2);
        sViewsWithIds.put(R.id.info_value, 3);
    }

    public final TextView infoField;
    public final ImageView infoIcon;
    public final TextView infoValue;

    /**
     * Bit 0x1 is the only flag used here; the field starts with all bits set, and the
     * constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AccountInfoRowBinding(View root, DataBindingComponent bindingComponent) {
        // The count 4 sizes the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountInfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.infoField = (TextView) bindings[1];
        this.infoIcon = (ImageView) bindings[2];
        this.infoValue = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's monitor, so a call from another
        // thread sees a consistent value.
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
        // Nothing in this layout is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static AccountInfoRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for R.layout.account_info_row; with attachToRoot false, root only
        // supplies layout parameters and the new row is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.account_info_row, root, attachToRoot);
    }
}
