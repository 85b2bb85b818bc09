/*
 * Binding of fragment_make_contribution: the account and its contribution summary, the amount,
 * the withdrawal account and date rows and the continue button. The account selection
 * (SelectionObserver) hands the chosen account to the contribution summary view; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public class FragmentMakeContributionBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six id-mapped views in slots 1 to 6. Slot 0 is the root LinearLayout, so the array holds
        // seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_text, 1);
        sViewsWithIds.put(R.id.contribution_summary, 2);
        sViewsWithIds.put(R.id.amount_field, 3);
        sViewsWithIds.put(R.id.withdrawal_account_text, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
    }

    public final TextView accountText;
    /**
     * A custom view type. The cast in the constructor requires the layout's view with this id to
     * be a ContributionSummaryView.
     */
    public final ContributionSummaryView contributionSummary;
    /**
     * The binding reads nothing back from this field. Any amount handling is done by code outside
     * the binding.
     */
    public final EditText amountField;
    public final TextView withdrawalAccountText;
    public final TextView dateText;
    public final Button continueButton;
    /**
     * Starts at -1 and becomes 0x1 in the constructor. Either way it is non-zero until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMakeContributionBinding(View root, DataBindingComponent bindingComponent) {
        // The size of 7 matches the root plus the six ids above. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMakeContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.accountText = (TextView) bindings[1];
        this.contributionSummary = (ContributionSummaryView) bindings[2];
        this.amountField = (EditText) bindings[3];
        this.withdrawalAccountText = (TextView) bindings[4];
        this.dateText = (TextView) bindings[5];
        this.continueButton = (Button) bindings[6];
        // Lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned and schedules the one pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit, then requestRebind schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags. After that, hasPendingBindings
        // returns false until invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
