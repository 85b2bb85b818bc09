/*
 * Binding of account_item_spending_info_content, a row of the spending info list of the
 * account details: the clickable row (accountItemAction) with the period label and the
 * period detail. The adapter sets the texts and the click listener, so executeBindings
 * only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

/**
 * Holds three views found by mapBindings and no variables. The adapter writes to these views
 * directly, so the binding keeps only its dirty-flag bookkeeping.
 */
public class AccountItemSpendingInfoContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two ids map to slots 1 and 2. Slot 0 is the root, which becomes accountItemAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_action_label, 1);
        sViewsWithIds.put(R.id.account_item_action_label_period, 2);
    }

    public final LinearLayout accountItemAction;
    public final TextView accountItemActionLabel;
    public final TextView accountItemActionLabelPeriod;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AccountItemSpendingInfoContentBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountItemSpendingInfoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.accountItemAction = (LinearLayout) bindings[0];
        this.accountItemActionLabel = (TextView) bindings[1];
        this.accountItemActionLabelPeriod = (TextView) bindings[2];
        // Clears the tag that the binding layout put on the root, before setRootTag stores this
        // binding there.
        this.accountItemAction.setTag(null);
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
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever calls in, and false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    public static AccountItemSpendingInfoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout and returns its binding from DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.account_item_spending_info_content, root, attachToRoot);
    }
}
