/*
 * Binding of coverage_period_spent_dialog, the bottom sheet of CoverageSpentBottomSheet:
 * five texts for the spending of a coverage period (spent this period, spent in other
 * periods, total, adjustment, applied this period). Its variables are the SpentViewModel
 * and the sheet as event handler. The sheet writes the values into viewModel.fields and
 * relies on the layout to show them; SpentViewModel and the type of its fields are not
 * in the tree, so executeBindings cannot read them yet and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import account.SpentViewModel;
import accounts.details.CoverageSpentBottomSheet;

public class CoveragePeriodSpentDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    protected SpentViewModel mViewModel;
    protected CoverageSpentBottomSheet mEventHandler;

    private long mDirtyFlags = -1L;

    public CoveragePeriodSpentDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoveragePeriodSpentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(SpentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public SpentViewModel getViewModel() {
        return mViewModel;
    }

    public void setEventHandler(CoverageSpentBottomSheet eventHandler) {
        this.mEventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public CoverageSpentBottomSheet getEventHandler() {
        return mEventHandler;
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
