/*
 * Fills the summary section layout with an expense line's index and amounts. Each setter stores
 * its value in the base class and raises its own dirty bit; executeBindings takes and clears the
 * bits under the lock and rewrites only the views whose input changed. The constructor keeps the
 * line label and eight amount views, passing four other views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;

import app.account.AccountActivityDetailsKt;
import app.account.ClaimLinesKt;

/**
 * The binding made for view_summary_section: the header reads "Line <index>", and the details
 * hold the expense line's amounts (the same amounts as a claim line of the details screen).
 */
public class ViewSummarySectionBinding extends SummarySectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_container, 1);
        sViewsWithIds.put(R.id.arrow_icon, 3);
        sViewsWithIds.put(R.id.summary_section_details, 4);
    }

    private long mDirtyFlags = -1;

    private final TextView lineText;

    /** The amounts, in the layout's order. */
    private final TextView[] amountTexts = new TextView[8];

    public ViewSummarySectionBinding(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root, the three id-mapped views, the line label at 2 and eight
        // amounts at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewSummarySectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.lineText = (TextView) bindings[2];
        this.lineText.setTag(null);
        for (int i = 0; i < amountTexts.length; i++) {
            amountTexts[i] = (TextView) bindings[5 + i];
            amountTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-dirty bit; it matches both masks in executeBindings, so a full rebind
            // updates the label and every amount.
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
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            // Bit 0x1 marks the index; a rebind with only this bit skips the eight amount views.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setExpenseDetails(ExpenseDetails expenseDetails) {
        this.mExpenseDetails = expenseDetails;
        synchronized (this) {
            // Bit 0x2 marks the details; a rebind with only this bit leaves the line label as it
            // is.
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
            // Copying and clearing in one locked step means a setter called during the rebind
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setIndex(3) alone the flags are 0x1, so 0x1 & 0x5 is non-zero while 0x1 &
        // 0x6 is zero, and only the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            lineText.setText(mIndex == null ? null
                    : getRoot().getContext().getString(R.string.aai_details_line) + " " + mIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ExpenseDetails details = mExpenseDetails;
            // Without details the array holds eight nulls, so each amount view gets whatever
            // formatAmountOrNull returns for null; the eighth amount comes from
            // ClaimLinesKt.getRemainingResponsibility rather than a getter.
            Double[] amounts = details == null ? new Double[8] : new Double[] {
                    details.getProviderChargedAmount(), details.getAllowedAmount(), details.getCoveredAmount(),
                    details.getTotalResponsibilityAmount(), details.getOutOfPocketAmount(), details.getOffsetAmount(),
                    details.getBenefitAmount(), ClaimLinesKt.getRemainingResponsibility(details)};
            for (int i = 0; i < amountTexts.length; i++) {
                amountTexts[i].setText(AccountActivityDetailsKt.formatAmountOrNull(amounts[i]));
            }
        }
    }
}
