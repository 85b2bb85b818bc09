/*
 * Binding of coverage_period_spent_dialog, the bottom sheet of CoverageSpentBottomSheet:
 * five texts for the spending of a coverage period (spent this period, spent in other
 * periods, total, adjustment, applied this period). Its variables are the SpentViewModel
 * and the sheet as event handler. The sheet writes the values (amounts as text) into
 * viewModel.fields; executeBindings shows them as currency, in that order, and observes
 * the fields' LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.flex.fismobile.R;

import account.SpentViewModel;
import accounts.details.CoverageSpentBottomSheet;
import app.format.AmountFormatsKt;

public class CoveragePeriodSpentDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    protected SpentViewModel mViewModel;
    protected CoverageSpentBottomSheet mEventHandler;

    private long mDirtyFlags = -1L;

    /** The value texts: spent this period, other periods, total, adjustment, applied this period. */
    private final TextView[] values;

    public CoveragePeriodSpentDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CoveragePeriodSpentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        values = new TextView[] {(TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]};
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
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MutableLiveData<SpentViewModel.Fields> fieldsData = mViewModel != null ? mViewModel.getFields() : null;
        updateLiveDataRegistration(0, fieldsData);
        SpentViewModel.Fields fields = fieldsData != null ? fieldsData.getValue() : null;
        String[] texts = fields == null ? new String[5] : new String[] {fields.getSpentCoveragePeriod(),
                fields.getSpentOtherCoveragePeriod(), fields.getTotalSpent(), fields.getAdjustment(), fields.getSpentAppliedCoveragePeriod()};
        for (int i = 0; i < values.length; i++) {
            values[i].setText(amount(texts[i]));
        }
    }

    /** An amount the sheet wrote (e.g. "12.5") as currency; text that is no number as it is. */
    private static String amount(String text) {
        if (text == null) return null;
        try {
            return AmountFormatsKt.formatCurrency(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
