/*
 * Keeps the account type choice group and a BankInfoFields in step in both directions. The group's
 * check listener writes into the form, and setting the form schedules a pass that checks the
 * form's current type in the group. Bit 0x2 of the dirty flag stands for the form variable. The
 * account type inside the form is not observed, so a change made to it elsewhere reaches the group
 * only on the next setBankInfo or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.view.ChoiceGroupView;

import bank.BankInfoFields;

/**
 * Binding of layout_direct_deposit_account_type, the direct deposit account type block (a merge
 * layout): the checking/savings choice (accountTypeGroup, filled by the form's fragment), bound
 * both ways to the account type of the form's BankInfoFields.
 */
public class LayoutDirectDepositAccountTypeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_type_group, 1);
    }

    public final ChoiceGroupView accountTypeGroup;

    /**
     * The bound form is null until setBankInfo is called, and while it is null the listener
     * ignores checks.
     */
    protected BankInfoFields mBankInfo;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public LayoutDirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }

    private LayoutDirectDepositAccountTypeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.accountTypeGroup = (ChoiceGroupView) bindings[1];
        // The checked choice is written back into the bound form's account type.
        this.accountTypeGroup.setOnValueChecked(value -> {
            BankInfoFields bankInfo = mBankInfo;
            if (bankInfo != null && value instanceof AccountType) {
                bankInfo.getAccountType().set((AccountType) value);
            }
            return kotlin.Unit.INSTANCE;
        });
        setRootTag(roots);
        invalidateAll();
    }

    public void setBankInfo(BankInfoFields bankInfo) {
        this.mBankInfo = bankInfo;
        synchronized (this) {
            // Example: flags at 0 become 0x2, requestRebind schedules a pass, and executeBindings
            // then checks the type held by this form. With a null form, the group keeps its last
            // check.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public BankInfoFields getBankInfo() {
        return mBankInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, 0x1 for the binding itself and 0x2 for the form, so a full pass also
            // re-checks the account type.
            mDirtyFlags = 0x3L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankInfoFields bankInfo = mBankInfo;
        if ((dirtyFlags & 0x2L) != 0 && bankInfo != null) {
            accountTypeGroup.checkValue(bankInfo.getAccountType().get());
        }
    }
}
