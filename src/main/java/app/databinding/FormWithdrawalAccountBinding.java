/*
 * Binding of form_withdrawal_account, the direct deposit form of
 * OpportunityWithdrawalAccountFragment: the titled container, the help text, the account
 * type section (the included layout_direct_deposit_account_type) and the bank fields
 * (the included layout_direct_deposit_form). Its variables are the ProfileViewModel and
 * the BankInfoFields being edited. The fragment fills the titles and the choices; executeBindings
 * fills the bank fields from the bound BankInfoFields (typing writes back into it) and hands it to
 * the account type section. The save button and the onboarding's skip button close the form
 * (ProfileWithdrawalAccountFragment).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import app.profile.ProfileViewModel;
import app.extensions.ObservableString;
import bank.BankInfoFields;

public class FormWithdrawalAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the ScrollView root, 1 is the LinearLayout holding both includes, 2
        // and 3 are the included bindings, and 4 to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside slot 1. mapBindings creates the two child bindings from these
        // layouts and puts them in slots 2 and 3, in the listed order.
        sIncludes.setIncludes(1,
                new String[] {"layout_direct_deposit_account_type", "layout_direct_deposit_form"},
                new int[] {2, 3},
                new int[] {R.layout.layout_direct_deposit_account_type, R.layout.layout_direct_deposit_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titled_layout, 4);
        sViewsWithIds.put(R.id.help_text, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.skip_button, 7);
    }

    public final TitledLinearLayout titledLayout;
    public final TextView helpText;
    public final LayoutDirectDepositAccountTypeBinding accountTypeSection;
    public final LayoutDirectDepositFormBinding directDepositSection;
    public final Button submitButton;
    public final OnboardingSkipButtonView skipButton;

    protected ProfileViewModel mViewModel;
    protected BankInfoFields mBankInfo;

    /**
     * 0x1 marks the view model, 0x2 the bank info and 0x4 a full invalidate. executeBindings
     * refreshes the fields only for 0x2 or 0x4.
     */
    private long mDirtyFlags = -1L;

    public FormWithdrawalAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormWithdrawalAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titledLayout = (TitledLinearLayout) bindings[4];
        this.helpText = (TextView) bindings[5];
        this.accountTypeSection = (LayoutDirectDepositAccountTypeBinding) bindings[2];
        this.directDepositSection = (LayoutDirectDepositFormBinding) bindings[3];
        this.submitButton = (Button) bindings[6];
        this.skipButton = (OnboardingSkipButtonView) bindings[7];
        // Makes this binding the container of each include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.accountTypeSection);
        setContainedBinding(this.directDepositSection);
        // Typing writes each bank field back into the bound BankInfoFields (two-way binding).
        for (EditText field : bankFields()) {
            field.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable editable) {
                    // Reads mBankInfo at typing time, so it follows the latest setBankInfo. Before
                    // any bank info is set, bankValue gives null and the text is not stored.
                    ObservableString<String> value = bankValue(mBankInfo, field);
                    if (value != null) value.getValue().set(editable.toString());
                }
            });
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last because it calls invalidateAll on both included bindings, which must already
        // be assigned.
        invalidateAll();
    }

    public void setViewModel(ProfileViewModel viewModel) {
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
        // Flag 0x2 makes the next pass copy every bank value into its field. Replacing the object
        // therefore overwrites what the user typed with the new object's values.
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
        accountTypeSection.invalidateAll();
        directDepositSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since this binding's pass runs
        // theirs.
        if (accountTypeSection.hasPendingBindings()) {
            return true;
        }
        if (directDepositSection.hasPendingBindings()) {
            return true;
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
        // Example: setViewModel alone gives 0x1, and 0x1 & 0x6 is 0, so the fields are left alone.
        // setBankInfo gives 0x2 and the fields are refilled. A null bank info skips the block even
        // when flagged.
        if ((dirtyFlags & 0x6L) != 0 && bankInfo != null) {
            // Handed over before the includes run below, so the account type section applies it in
            // this same pass.
            accountTypeSection.setBankInfo(bankInfo);
            for (EditText field : bankFields()) {
                String text = bankValue(bankInfo, field).getText();
                // Skips setText when the field already shows the value. setText would move the
                // cursor and fire the watcher, which writes the same text back into the bank info.
                // A null value compares as "null", so setText(null) runs and clears the field.
                if (!String.valueOf(text).equals(field.getText().toString())) field.setText(text);
            }
        }
        // Runs the includes' pending bindings after this binding has given them their new values.
        executeBindingsOn(accountTypeSection);
        executeBindingsOn(directDepositSection);
    }

    /**
     * Builds a fresh array on each call. The same five fields get the watchers and the refresh,
     * and bankValue matches against them.
     */
    private EditText[] bankFields() {
        return new EditText[] {directDepositSection.bankName, directDepositSection.accountNumber,
                directDepositSection.confirmAccountNumber, directDepositSection.routingNumber,
                directDepositSection.confirmRoutingNumber};
    }

    /** The value of [bankInfo] that [field] shows. */
    private ObservableString<String> bankValue(BankInfoFields bankInfo, EditText field) {
        // Matches fields by identity. Any field not named below falls through to the confirm
        // routing value; bankFields passes only the five fields checked here.
        if (bankInfo == null) return null;
        if (field == directDepositSection.bankName) return bankInfo.getBankName();
        if (field == directDepositSection.accountNumber) return bankInfo.getAccountNumber();
        if (field == directDepositSection.confirmAccountNumber) return bankInfo.getConfirmAccountNumber();
        if (field == directDepositSection.routingNumber) return bankInfo.getRoutingNumber();
        return bankInfo.getConfirmRoutingNumber();
    }

    public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.form_withdrawal_account, root, attachToRoot);
    }

    public static FormWithdrawalAccountBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Same as the three-argument form with attachToRoot false, so the caller adds getRoot()
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.form_withdrawal_account, root, false);
    }
}
