/*
 * Binding of account_list_simple_item, the account summary shown in an account row: name,
 * partner status, current balance and its progress bar, the balance rows, the catch-up
 * contribution rows and the plan dates. AccountListItemView fills every view itself, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

/**
 * Has no inflate helper of its own; AccountListItemBinding builds it through its include of
 * account_list_simple_item and exposes it as included.
 */
public class AccountListSimpleItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ten ids fill slots 1 to 10; slot 0 is the root, which the constructor keeps as
        // accountLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_name, 1);
        sViewsWithIds.put(R.id.account_product_partner_status, 2);
        sViewsWithIds.put(R.id.current_balance, 3);
        sViewsWithIds.put(R.id.balance_progress, 4);
        sViewsWithIds.put(R.id.start_info_row_0, 5);
        sViewsWithIds.put(R.id.end_info_row_0, 6);
        sViewsWithIds.put(R.id.info_row_extra, 7);
        sViewsWithIds.put(R.id.catchup_cont_row_0, 8);
        sViewsWithIds.put(R.id.catchup_cont_row_1, 9);
        sViewsWithIds.put(R.id.account_plan_dates, 10);
    }

    /**
     * The root view itself, taken from bindings[0], so callers can reach the whole summary block.
     */
    public final LinearLayout accountLayout;
    public final TextView accountItemName;
    public final TextView accountProductPartnerStatus;
    public final TextView currentBalance;
    public final OutlineProgressBar balanceProgress;
    public final TextView startInfoRow0;
    public final TextView endInfoRow0;
    public final TextView infoRowExtra;
    public final TextView catchupContRow0;
    public final TextView catchupContRow1;
    public final TextView accountPlanDates;

    private long mDirtyFlags = -1L;

    public AccountListSimpleItemBinding(View root, DataBindingComponent bindingComponent) {
        // The count 11 covers the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AccountListSimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountLayout = (LinearLayout) bindings[0];
        this.accountItemName = (TextView) bindings[1];
        this.accountProductPartnerStatus = (TextView) bindings[2];
        this.currentBalance = (TextView) bindings[3];
        this.balanceProgress = (OutlineProgressBar) bindings[4];
        this.startInfoRow0 = (TextView) bindings[5];
        this.endInfoRow0 = (TextView) bindings[6];
        this.infoRowExtra = (TextView) bindings[7];
        this.catchupContRow0 = (TextView) bindings[8];
        this.catchupContRow1 = (TextView) bindings[9];
        this.accountPlanDates = (TextView) bindings[10];
        // Clears the root's plain tag before setRootTag attaches this binding to the view.
        this.accountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; when contained, the resulting rebind request goes to the
            // containing binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means an executeBindings pass is still owed, whether it runs on its
            // own or through the parent.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never dirty this summary.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pass; the views keep whatever values AccountListItemView
            // set.
            mDirtyFlags = 0;
        }
    }
}
