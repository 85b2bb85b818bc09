/*
 * Binding of form_view_withdrawal_account, the direct deposit screen of
 * OpportunityViewAccountFragment: the toolbar, the summary (view mode) with the bank name,
 * routing number, account number and account type and its edit button, and the edit
 * mode with its save button. Its variables are the ProfileViewModel and the BankInfoFields
 * shown. The fragment writes every text and switches the two modes itself, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import app.profile.ProfileViewModel;
import bank.BankInfoFields;

public class FormViewWithdrawalAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9 and slot 0 is the root LinearLayout, hence the array size of
        // 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_mode_layout, 2);
        sViewsWithIds.put(R.id.bank_name_field, 3);
        sViewsWithIds.put(R.id.routing_number_field, 4);
        sViewsWithIds.put(R.id.account_number_field, 5);
        sViewsWithIds.put(R.id.account_type_field, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
        sViewsWithIds.put(R.id.edit_mode_layout, 8);
        sViewsWithIds.put(R.id.save_button, 9);
    }

    public final Toolbar toolbar;
    public final LinearLayout viewModeLayout;
    public final TextView bankNameField;
    public final TextView routingNumberField;
    public final TextView accountNumberField;
    public final TextView accountTypeField;
    public final Button editButton;
    public final LinearLayout editModeLayout;
    public final Button saveButton;

    protected ProfileViewModel mViewModel;
    protected BankInfoFields mBankInfo;

    /**
     * The bits are 0x1 for a new view model, 0x2 for new bank info and 0x4 for a full invalidate.
     * Example: after construction the value is 0x4, setBankInfo makes it 0x6, and the next
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FormViewWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FormViewWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange is never given work and returns
        // false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.viewModeLayout = (LinearLayout) bindings[2];
        this.bankNameField = (TextView) bindings[3];
        this.routingNumberField = (TextView) bindings[4];
        this.accountNumberField = (TextView) bindings[5];
        this.accountTypeField = (TextView) bindings[6];
        this.editButton = (Button) bindings[7];
        this.editModeLayout = (LinearLayout) bindings[8];
        this.saveButton = (Button) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run after all views are assigned, so the first pass sees the full layout.
        invalidateAll();
    }

    public void setViewModel(ProfileViewModel viewModel) {
        // Neither variable is read by any binding expression. The setter only keeps the value for
        // getViewModel and schedules a pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setBankInfo(BankInfoFields bankInfo) {
        // A null bank info is stored like any other value; nothing here dereferences it.
        this.mBankInfo = bankInfo;
        synchronized (this) {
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
            mDirtyFlags = 0x4L;
        }
        // Overwrites rather than ORs, dropping the 0x1 and 0x2 bits. This has no effect because
        // executeBindings treats every bit the same.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidate until the next executeBindings clears the flags.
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
        // This is the whole pass: the bank texts and the switch between view and edit mode stay as
        // the fragment left them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FormViewWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; with false the caller
        // attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.form_view_withdrawal_account, root, attachToRoot);
    }
}
