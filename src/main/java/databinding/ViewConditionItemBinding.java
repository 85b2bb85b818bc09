/*
 * Writes a VendorCondition's display name as the text of the row's CheckBox. It extends the
 * binding class of the same simple name in app.databinding and passes it the CheckBox from slot 1,
 * found by its binding tag since no ids are listed. setCondition sets dirty bit 0x1, setViewModel
 * bit 0x2 and invalidateAll bit 0x4. executeBindings rewrites the text only when bit 0x1 or 0x4 is
 * set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.funding.DependentConditionsViewModel;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

/**
 * The binding made for view_condition_item (the mapper's class, of the same simple name as its
 * base). It writes the condition's display name as the check box text.
 */
public class ViewConditionItemBinding extends app.databinding.ViewConditionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ViewConditionItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewConditionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CheckBox) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The base class now holds the CheckBox as conditionCheckBox, so its tag is cleared
        // through that field.
        this.conditionCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setCondition(VendorCondition condition) {
        this.mCondition = condition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DependentConditionsViewModel viewModel) {
        // The view model is stored but not read in executeBindings; its bit 0x2 lies outside the
        // mask 0x5, so calling only setViewModel schedules a rebind that writes nothing.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        String displayName = null;
        // Mask 0x5 is 0x1 | 0x4: for example, dirtyFlags of 0x2 alone gives 0x2 & 0x5 = 0, so the
        // text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            VendorCondition condition = mCondition;
            if (condition != null) {
                displayName = condition.getDisplayName();
            }
            TextViewBindingAdapter.setText(this.conditionCheckBox, displayName);
        }
    }
}
