/*
 * Shows a dependent's full name in one TextView of the dependent row. The view sits in slot 1 of a
 * two-slot array and is found by its binding tag, since no ids are listed; the base
 * DependentItemBinding gets no views. setDependent stores the dependent under bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings joins the first and last name with one space
 * whenever either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.DependentItemBinding;
import com.zenrador.fismobile.repository.model.profile.Dependent;

/**
 * The binding made for view_dependent_item. It writes the dependent's first and last name into
 * the row.
 */
public class ViewDependentItemBinding extends DependentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView mboundView1;

    private long mDirtyFlags = -1;

    public ViewDependentItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewDependentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DependentItemBinding takes only the component, the root and the observable count; the
        // TextView stays private to this class.
        super(bindingComponent,
                root,
                0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setDependent(Dependent dependent) {
        this.mDependent = dependent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        String name = null;
        // Mask 0x3 covers both bits, so a fresh binding without a dependent still writes null to
        // the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            Dependent dependent = mDependent;
            if (dependent != null) {
                // For a first name Ann and a last name Lee the text is "Ann Lee"; if either getter
                // returns null, string concatenation puts the word null in its place.
                name = dependent.getFirstName() + " " + dependent.getLastName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
}
