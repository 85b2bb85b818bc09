/*
 * Binds the HSA contributions bank-account form to a ContributionDetailViewModel's
 * BankAccountFormState and an AccountActionListener presenter. Each observable in the state is
 * registered under a slot number. A change to it sets that slot's bit in dirtyFlags and requests a
 * rebind. executeBindings later reads only the marked values and pushes them into the edit boxes,
 * error markers, header, submit button and custodian arrow. Edits flow back through the four
 * InverseBindingListeners, which copy EditText text into the state. Taps reach onClick through
 * four ClickListener ids. setViewModel and setPresenter must be called before state updates or
 * clicks have any effect.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extensions.ObservableString;
import app.extensions.AppExtensionsKt;
import app.extensions.ShowErrorState;
import app.form.ErrorMessageField;
import app.profile.BankAccountFormState;
import app.profile.BankAccountFormState.AccountNumberProperty;
import app.profile.BankAccountFormState.RoutingNumberProperty;
import app.profile.ContributionDetailViewModel;
import app.profile.DirectDepositMerger;
import app.profile.ui.AccountActionListener;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * viewModel, presenter and the shared form views are inherited through FormBindingBase.
 * Implementing ClickCallback lets the four ClickListeners call back into onClick with their ids.
 */
public final class FragmentHsaContributionsAccountFormBinding extends FormBindingBase implements ClickListener.ClickCallback {
    /**
     * Gives mapBindings the view ids of the two views that carry no binding tag, placing them in
     * slots 16 and 17; slots 0 to 15 are found through the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * One bit per source of change. Bits 0 to 15 are the registered observables, where slot n sets
     * bit 2^n. Bit 16 is the presenter, bit 17 the view model and bit 18 a full invalidation. Bits
     * 19 to 22 are only ever set on the local copy inside executeBindings. The initial -1 is
     * replaced by the invalidateAll call at the end of the constructor, and every access happens
     * under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final LinearLayout formContainer;
    public final Button submitButton;
    public final TextView accountTypeText;
    public final TextView directDepositText;
    public final ArrowedContainerView custodianArrow;
    /**
     * Each ClickListener carries the id that onClick switches on. They are attached to their views
     * only when bit 18 is dirty.
     */
    public final ClickListener accountTypeClickListener;
    public final ClickListener directDepositClickListener;
    public final ClickListener custodianClickListener;
    public final ClickListener submitClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.hsa_contribution_account_form_content, 16);
        viewIdMap.put(R.id.hsa_contributions_account_hsa_custodian_container, 17);
    }

    public FragmentHsaContributionsAccountFormBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns an array of 18 views indexed by slot,
        // which the private constructor casts and distributes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    // The views are looked up once and handed to both the base class and this class
    private FragmentHsaContributionsAccountFormBinding(View root, DataBindingComponent bindingComponent, Object[] values) {
        // The order of these casts must match FormBindingBase's constructor parameters. A wrong
        // index would hand a view of the wrong class and fail with ClassCastException at
        // inflation.
        super(bindingComponent, root, 
                ((EditText)values[12]), /*accountNumberEdit*/ 
                ((HorizontalLabeledContainerView)values[11]), /*accountNumberContainer*/ 
                ((TextView)values[6]), /*accountTypeLabel*/ 
                ((EditText)values[10]), /*bankNameEdit*/ 
                ((HorizontalLabeledContainerView)values[9]), /*bankNameContainer*/ 
                ((EditText)values[14]), /*routingNumberEdit*/ 
                ((HorizontalLabeledContainerView)values[13]), /*routingNumberContainer*/
                ((NestedScrollView)values[16]), /*content*/ 
                ((TextView)values[5]), /*accountHeaderText*/ 
                ((HorizontalLabeledContainerView)values[17]), /*custodianContainer*/ 
                ((EditText)values[8]), /*accountHolderEdit*/ 
                ((HorizontalLabeledContainerView)values[7]) /*accountHolderContainer*/
                );

        // The tags were needed only to locate the views, so they are cleared. Slots 16 and 17 were
        // found by id, had no tag, and are skipped.
        accountNumberEdit.setTag(null); 
        accountNumberContainer.setTag(null); 
        accountTypeLabel.setTag(null); 
        bankNameEdit.setTag(null); 
        bankNameContainer.setTag(null); 
        routingNumberEdit.setTag(null); 
        routingNumberContainer.setTag(null); 
        accountHeaderText.setTag(null); 
        accountHolderEdit.setTag(null); 
        accountHolderContainer.setTag(null); 

        ((TitledLinearLayout)values[0]).setTag(null); 
        
        formContainer = (LinearLayout)values[1];
        formContainer.setTag(null);
        
        submitButton = (Button)values[15]; 
        submitButton.setTag(null);
        
        accountTypeText = (TextView)values[2]; 
        accountTypeText.setTag(null);
        
        directDepositText = (TextView)values[3]; 
        directDepositText.setTag(null);
        
        custodianArrow = (ArrowedContainerView)values[4]; 
        custodianArrow.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        
        // Ids 1 to 4 select the onClick branch for account type, direct deposit, custodian arrow
        // and submit, in that order.
        this.accountTypeClickListener = new ClickListener(this, 1); 
        this.directDepositClickListener = new ClickListener(this, 2); 
        this.custodianClickListener = new ClickListener(this, 3); 
        this.submitClickListener = new ClickListener(this, 4); 

        // Sets bit 18 and requests the first rebind, so the first executeBindings reads every
        // observable and attaches all listeners.
        invalidateAll();
    }

    /**
     * Sets bit 16 and requests a rebind. No mask in executeBindings tests bit 16, so no view
     * changes; the presenter is read only when a click arrives.
     */
    @Override
    public final void setPresenter(AccountActionListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 65536L; 
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    /**
     * Sets bit 17, which is part of every state mask in executeBindings. Swapping the view model
     * therefore re-reads every state observable and moves each slot's registration to the new
     * state's fields.
     */
    @Override
    public final void setViewModel(ContributionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 131072L; 
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Each branch does nothing when the view model or presenter it needs is null, so a tap made
     * before the setters are called has no effect. Unknown ids fall to default and are ignored.
     */
    @Override
    public final void onClick(int listenerId) {
        boolean notNull = false;
        switch (listenerId) {
            // A tap on the account type text only clears the state's loading flag.
            case 1:
                ContributionDetailViewModel currentModel = this.viewModel;
                notNull = (currentModel != null);
                if (notNull) {
                    currentModel.state.loading.set(false);
                }
                break;
            // Fills the form from the saved profile: account type, bank name, and the last digits
            // of the account and routing numbers. It then clears loading and the error display,
            // and needs both state and state.profile to be non-null.
            case 2:
                ContributionDetailViewModel viewModel = this.viewModel;
                notNull = (viewModel != null);
                if (notNull) {
                    BankAccountFormState state = viewModel.state;
                    if (state != null && state.profile != null) {
                        ProfileUser profile = state.profile;
                        ObservableField<AccountType> accountTypeField = state.accountType;
                        
                        // Any profile type other than SAVINGS becomes CHECKING; for example, NONE
                        // or GENERAL_LEDGER both map to CHECKING.
                        AccountType accountType = profile.getBankAccountType() == AccountType.SAVINGS ? AccountType.SAVINGS : AccountType.CHECKING;
                        accountTypeField.set(accountType);
                        
                        state.bankName.value.set(profile.getBankName());
                        
                        String lastDigits = profile.getBankAccountNumberLastDigits();
                        // The same last-digits string goes into the raw and the masked field. It
                        // is then copied into accountNumberProperty, which feeds
                        // accountNumberEdit, so the edit box shows what the profile holds.
                        state.accountNumber.value.set(lastDigits);
                        state.maskedAccountNumber.value.set(lastDigits);
                        state.accountNumberProperty.set(state.accountNumber.value.get());
                        
                        String routingDigits = profile.getBankRoutingNumberLastDigits();
                        state.routingNumber.value.set(routingDigits);
                        state.maskedRoutingNumber.value.set(routingDigits);
                        // The routing number follows the same three steps as the account number,
                        // ending in routingNumberProperty, which feeds routingNumberEdit.
                        state.routingNumberProperty.set(state.routingNumber.value.get());

                        // These flags are set after the fields, so the form ends with loading off
                        // and showErrors false.
                        state.loading.set(false);
                        state.showErrors.set(false);
                    }
                }
                break;
            // A tap on the custodian arrow calls the presenter's onCancel; a tap on submit calls
            // its onConfirm.
            case 3:
                AccountActionListener presenterCancel = this.presenter;
                notNull = (presenterCancel != null);
                if (notNull) {
                    presenterCancel.onCancel();
                }
                break;
            case 4:
                AccountActionListener presenterConfirm = this.presenter;
                notNull = (presenterConfirm != null);
                if (notNull) {
                    presenterConfirm.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes a snapshot of dirtyFlags and clears the field under the lock. A change that arrives
     * while views are being updated therefore sets a fresh bit and schedules another pass instead
     * of being lost. Values are computed first for each dirty group, then applied to views. Each
     * mask is a group's own bits plus bits 17 and 18; for example, 393217 = 1 + 131072 + 262144
     * for the account type.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The locals keep their null or false defaults when the view model or state is null, so
        // the bound views are cleared or switched off in that case.
        ContributionDetailViewModel viewModel = this.viewModel;
        BankAccountFormState state = null;
        
        Integer bankNumberError = null;
        Integer errorMessageValue = null;
        String accountTypeString = null;
        String accountNumberText = null;
        String bankNameText = null;
        String routingNumberText = null;
        String accountHolderText = null;
        boolean errorsHidden = false;
        boolean bankNameInvalid = false;
        boolean accountHolderInvalid = false;
        boolean accountNumberInvalid = false;
        boolean submitButtonEnabled = false;
        Drawable submitButtonBackground = null;
        boolean routingNumberInvalid = false;
        boolean showCustodianArrow = false;
        String headerTitle = null;
        boolean loadingVisible = false;

        // 458751 covers bits 0 to 15, 17 and 18, which is every bit except the presenter bit.
        if ((dirtyFlags & 458751L) != 0L) {
            if (viewModel != null) {
                state = viewModel.state;
            }
            
            if ((dirtyFlags & 393217L) != 0L) {
                // updateRegistration moves slot 0's listener to the current field, so a later
                // change to the account type sets bit 0.
                ObservableField<AccountType> accountTypeField = state != null ? state.accountType : null;
                updateRegistration(0, accountTypeField); 
                AccountType type = accountTypeField != null ? accountTypeField.get() : null;
                // The switch below needs a non-null type, because switching on a null enum in Java
                // throws NullPointerException.
                if (type != null) {
                Intrinsics.checkNotNullParameter(type, "<this>");
                int labelRes;
                switch (type) {
                    case CHECKING:
                        labelRes = R.string.direct_deposit_checking;
                        break;
                    case NONE:
                        labelRes = R.string.direct_deposit_none;
                        break;
                    case SAVINGS:
                        labelRes = R.string.direct_deposit_savings;
                        break;
                    case GENERAL_LEDGER:
                         labelRes = R.string.direct_deposit_general_ledger;
                         break;
                    default:
                        // Reached only by an AccountType constant not listed above.
                        throw new NoWhenBranchMatchedException();
                }
                accountTypeString = getRoot().getContext().getString(labelRes);
                }
            }

            // 393748 = bit 2 (showErrors) + bit 4 (routing merger) + bit 9 (error message) + bits
            // 17 and 18. A change in any of them re-decides which error source the routing field
            // uses.
            if ((dirtyFlags & 393748L) != 0L) {
                ObservableBoolean showErrorsField = state != null ? state.showErrors : null;
                updateRegistration(2, showErrorsField); 
                boolean showErrors = false;
                if (showErrorsField != null) showErrors = showErrorsField.get();
                errorsHidden = !showErrors;
                
                if ((dirtyFlags & 393748L) != 0L) {
                    // Only the local copy gets bit 20 when errors are hidden, or bit 19 when they
                    // are shown. These bits choose, further down, whether errorMessage() or the
                    // DirectDepositMerger is read. They are never written back to the field.
                    dirtyFlags |= errorsHidden ? 1048576L : 524288L;
                }
            }

            // headerTitle stays null when there is no account, so accountHeaderText is cleared.
            if ((dirtyFlags & 393224L) != 0L) {
                ObservableField<Account> accountField = state != null ? state.account : null;
                updateRegistration(3, accountField); 
                Account account = accountField != null ? accountField.get() : null;
                if (account != null) {
                    headerTitle = account.getDisplayHeader();
                }
            }

            if ((dirtyFlags & 393248L) != 0L) {
                ObservableBoolean custodianVisibleField = state != null ? state.custodianVisible : null;
                updateRegistration(5, custodianVisibleField); 
                if (custodianVisibleField != null) showCustodianArrow = custodianVisibleField.get();
            }

            // The enabled flag and the background are computed together, so setEnabled and
            // setBackground below are always applied as a pair.
            if ((dirtyFlags & 393472L) != 0L) {
                ObservableBoolean buttonEnabledField = state != null ? state.buttonEnabled : null;
                updateRegistration(8, buttonEnabledField); 
                if (buttonEnabledField != null) submitButtonEnabled = buttonEnabledField.get();
                
                boolean disabled = !submitButtonEnabled;
                if ((dirtyFlags & 393472L) != 0L) {
                    dirtyFlags |= disabled ? 4194304L : 2097152L;
                }
                
                // A disabled button gets a different drawable than the rounded_button used when it
                // is enabled.
                if (disabled) {
                   submitButtonBackground = ContextCompat.getDrawable(this.submitButton.getContext(), R.drawable.rounded_button_disabled);
                } else {
                   submitButtonBackground = ContextCompat.getDrawable(this.submitButton.getContext(), R.drawable.rounded_button);
                }
            }

            // The account number text comes from accountNumberProperty, while its error marker
            // comes from accountNumber.formValidity in slot 6. The two are tracked by separate
            // bits.
            if ((dirtyFlags & 395264L) != 0L) {
                AccountNumberProperty accountNumberProp = state != null ? state.accountNumberProperty : null;
                updateRegistration(11, accountNumberProp); 
                if (accountNumberProp != null) accountNumberText = (String) accountNumberProp.get();
            }

            if ((dirtyFlags & 393280L) != 0L) {
                ObservableString accountNumberField = state != null ? state.accountNumber : null;
                ShowErrorState accountNumberValid = accountNumberField != null ? accountNumberField.formValidity : null;
                updateRegistration(6, accountNumberValid); 
                // The flag's value is passed unchanged to setErrorVisible on the account number
                // container.
                if (accountNumberValid != null) accountNumberInvalid = accountNumberValid.get();
            }

            // 394242 combines the account holder's validity (bit 1) and text (bit 10), so the
            // field is read once. The inner masks then limit the work to whichever part changed.
            if ((dirtyFlags & 394242L) != 0L) {
                ObservableString accountHolderField = state != null ? state.accountHolder : null;
                
                if ((dirtyFlags & 393218L) != 0L) {
                    ShowErrorState accountHolderValid = accountHolderField != null ? accountHolderField.formValidity : null;
                    updateRegistration(1, accountHolderValid); 
                    if (accountHolderValid != null) accountHolderInvalid = accountHolderValid.get();
                }

                if ((dirtyFlags & 394240L) != 0L) {
                    ObservableField<?> accountHolderValue = accountHolderField != null ? accountHolderField.value : null;
                    updateRegistration(10, accountHolderValue); 
                    if (accountHolderValue != null) accountHolderText = (String) accountHolderValue.get();
                }
            }

            if ((dirtyFlags & 397312L) != 0L) {
                // Like the account number, the routing text is read from routingNumberProperty in
                // slot 12, and its validity from routingNumber.formValidity in slot 7.
                RoutingNumberProperty routingNumberProp = state != null ? state.routingNumberProperty : null;
                updateRegistration(12, routingNumberProp); 
                if (routingNumberProp != null) routingNumberText = (String) routingNumberProp.get();
            }

            if ((dirtyFlags & 393344L) != 0L) {
                ObservableString routingNumberField = state != null ? state.routingNumber : null;
                ShowErrorState routingNumberValid = routingNumberField != null ? routingNumberField.formValidity : null;
                updateRegistration(7, routingNumberValid); 
                if (routingNumberValid != null) routingNumberInvalid = routingNumberValid.get();
            }

            // 417792 combines the bank name text (bit 13) and validity (bit 14) in the same way as
            // the account holder block.
            if ((dirtyFlags & 417792L) != 0L) {
                ObservableString bankNameField = state != null ? state.bankName : null;
                
                if ((dirtyFlags & 401408L) != 0L) {
                    ObservableField<?> bankNameValue = bankNameField != null ? bankNameField.value : null;
                    updateRegistration(13, bankNameValue); 
                    if (bankNameValue != null) bankNameText = (String) bankNameValue.get();
                }

                if ((dirtyFlags & 409600L) != 0L) {
                    ShowErrorState bankNameValid = bankNameField != null ? bankNameField.formValidity : null;
                    updateRegistration(14, bankNameValid); 
                    if (bankNameValid != null) bankNameInvalid = bankNameValid.get();
                }
            }

            // formContainer is hidden while the state is loading and shown otherwise.
            if ((dirtyFlags & 425984L) != 0L) {
                ObservableBoolean loadingField = state != null ? state.loading : null;
                updateRegistration(15, loadingField); 
                if (loadingField != null) loadingVisible = loadingField.get();
            }

        } // end of state loading block

        // Runs only when errors are shown. Each pass builds a new DirectDepositMerger over the
        // state's routing number and masked routing number values and registers it in slot 4,
        // replacing the previous one. A change to either value therefore sets bit 4, and the
        // merger's Integer becomes the routing error.
        if ((dirtyFlags & 524288L) != 0L) {
            DirectDepositMerger routingNumberCheck = null;
            if (state != null) {
                Observable[] dependencies = {state.routingNumber.value, state.maskedRoutingNumber.value};
                routingNumberCheck = new DirectDepositMerger(state, dependencies);
            }
            updateRegistration(4, routingNumberCheck); 
            if (routingNumberCheck != null) {
                 bankNumberError = (Integer) routingNumberCheck.get();
            }
        }

        // Runs only when errors are hidden. Slot 9 tracks the state's errorMessage() field
        // instead, and its Integer value is read.
        if ((dirtyFlags & 1048576L) != 0L) {
            ErrorMessageField errorMsgField = null;
            if (state != null) {
                errorMsgField = state.errorMessage();
            }
            updateRegistration(9, errorMsgField); 
            if (errorMsgField != null) {
                 errorMessageValue = (Integer) errorMsgField.get();
            }
        }

        // Example: showErrors false gives errorsHidden true and bit 20, so the routing error is
        // errorMessageValue. showErrors true leaves errorsHidden false, so bankNumberError keeps
        // the merger's value. The else branch applies only when this group is not dirty, and in
        // that case setError below is skipped.
        if ((dirtyFlags & 393748L) != 0L) {
            if (errorsHidden) {
                bankNumberError = errorMessageValue;
            }
        } else {
            bankNumberError = null;
        }

        if ((dirtyFlags & 395264L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNumberEdit, accountNumberText);
        }
        
        // Bit 18 is set only by invalidateAll, so the text watchers and click listeners are
        // attached once per full invalidation, not on every field change.
        if ((dirtyFlags & 262144L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountNumberEdit, accountNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.bankNameEdit, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.routingNumberEdit, routingNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.accountHolderEdit, accountHolderListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.accountTypeText.setOnClickListener(this.accountTypeClickListener);
            this.directDepositText.setOnClickListener(this.directDepositClickListener);
            this.custodianArrow.setOnClickListener(this.custodianClickListener);
        }

        if ((dirtyFlags & 393280L) != 0L) {
             this.accountNumberContainer.setErrorVisible(accountNumberInvalid); 
        }

        if ((dirtyFlags & 393217L) != 0L) {
            TextViewBindingAdapter.setText(this.accountTypeLabel, accountTypeString);
        }

        if ((dirtyFlags & 401408L) != 0L) {
            TextViewBindingAdapter.setText(this.bankNameEdit, bankNameText);
        }
        
        if ((dirtyFlags & 409600L) != 0L) {
            this.bankNameContainer.setErrorVisible(bankNameInvalid);
        }

        if ((dirtyFlags & 397312L) != 0L) {
            TextViewBindingAdapter.setText(this.routingNumberEdit, routingNumberText);
        }

        if ((dirtyFlags & 393748L) != 0L) {
            // The Integer is passed unchanged to setError. It is null when neither the merger nor
            // the error message field produced a value.
            this.routingNumberContainer.setError(bankNumberError);
        } 
        
        if ((dirtyFlags & 393344L) != 0L) {
            this.routingNumberContainer.setErrorVisible(routingNumberInvalid);
        }

        if ((dirtyFlags & 393224L) != 0L) {
            TextViewBindingAdapter.setText(this.accountHeaderText, headerTitle);
        }

        if ((dirtyFlags & 394240L) != 0L) {
            TextViewBindingAdapter.setText(this.accountHolderEdit, accountHolderText);
        }

        if ((dirtyFlags & 393218L) != 0L) {
            this.accountHolderContainer.setErrorVisible(accountHolderInvalid);
        }

        if ((dirtyFlags & 425984L) != 0L) {
            AppExtensionsKt.setVisibleIf(this.formContainer, !loadingVisible);
        }

        if ((dirtyFlags & 393472L) != 0L) {
            this.submitButton.setEnabled(submitButtonEnabled);
            this.submitButton.setBackground(submitButtonBackground);
        }

        if ((dirtyFlags & 393248L) != 0L) {
            this.custodianArrow.setHSACustodianArrowVisible(showCustodianArrow);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 262144L;
        }
        super.requestRebind();
    }

    /**
     * Called by the data binding framework when an observable registered through
     * updateRegistration changes; fieldId is the slot used there. Each handler accepts only
     * property id 0, the whole-value change that ObservableField and ObservableBoolean report on
     * set. It sets that slot's bit and returns true so a rebind is requested. Any other id, or an
     * unknown slot, returns false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        boolean handled = false;
        switch (fieldId) {
            case 0:
                handled = onChangeAccountType((ObservableField) obj, index);
                break;
            case 1:
                handled = onChangeAccountHolder((ObservableBoolean) obj, index);
                break;
            case 2:
                handled = onChangeHasErrors((ObservableBoolean) obj, index);
                break;
            case 3:
                handled = onChangeAccount((ObservableField) obj, index);
                break;
            // Slot 4 holds the DirectDepositMerger registered in executeBindings.
            case 4:
                handled = onChangeRoutingNumberError((ObservableField) obj, index);
                break;
            case 5:
                handled = onChangeShowCustodianArrow((ObservableBoolean) obj, index);
                break;
            case 6:
                handled = onChangeAcctNumValidity((ObservableBoolean) obj, index);
                break;
            case 7:
                handled = onChangeRoutingValidity((ObservableBoolean) obj, index);
                break;
            case 8:
                handled = onChangeIsButtonEnabled((ObservableBoolean) obj, index);
                break;
            case 9:
                handled = onChangeErrorMessage((ObservableField) obj, index);
                break;
            case 10:
                handled = onChangeAccountHolderValue((ObservableField) obj, index);
                break;
            case 11:
                handled = onChangeAccountNumValue((ObservableField) obj, index);
                break;
            case 12:
                handled = onChangeRoutingValue((ObservableField) obj, index);
                break;
            case 13:
                handled = onChangeBankNameString((ObservableField) obj, index);
                break;
            case 14:
                handled = onChangeBankNameValid((ObservableBoolean) obj, index);
                break;
            case 15:
                handled = onChangeLoading((ObservableBoolean) obj, index);
                break;
        }
        return handled;
    }

    /**
     * Slot 0 maps to bit 1. The handlers below follow the same pattern, each with its own slot's
     * bit.
     */
    private boolean onChangeAccountType(ObservableField<AccountType> observable, int i) {
        if (i != 0) { return false; }
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeAccountHolder(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 2L; } return true;
    }
    
    private boolean onChangeHasErrors(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 4L; } return true;
    }

    private boolean onChangeAccount(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 8L; } return true;
    }

    private boolean onChangeRoutingNumberError(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 16L; } return true;
    }

    private boolean onChangeShowCustodianArrow(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 32L; } return true;
    }

    private boolean onChangeAcctNumValidity(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 64L; } return true;
    }

    private boolean onChangeRoutingValidity(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 128L; } return true;
    }

    private boolean onChangeIsButtonEnabled(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 256L; } return true;
    }

    private boolean onChangeErrorMessage(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 512L; } return true;
    }

    private boolean onChangeAccountHolderValue(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 1024L; } return true;
    }

    private boolean onChangeAccountNumValue(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 2048L; } return true;
    }

    private boolean onChangeRoutingValue(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 4096L; } return true;
    }

    private boolean onChangeBankNameString(ObservableField<?> observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 8192L; } return true;
    }

    private boolean onChangeBankNameValid(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 16384L; } return true;
    }

    private boolean onChangeLoading(ObservableBoolean observable, int i) {
         if (i != 0) return false; synchronized(this) { this.dirtyFlags |= 32768L; } return true;
    }

    // Listeners
    public final InverseBindingListener accountNumberListener = new InverseBindingListener() {
        // Fired by the text watcher attached in executeBindings when accountNumberEdit changes. It
        // writes the new text to accountNumberProperty, the same property executeBindings reads
        // back into that edit box. The write is skipped when the view model, state or property is
        // null.
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(accountNumberEdit);
            ContributionDetailViewModel viewModel = FragmentHsaContributionsAccountFormBinding.this.viewModel;
            boolean notNull = (viewModel != null);
            if (notNull && (viewModel.state != null)) { 
                AccountNumberProperty prop = viewModel.state.accountNumberProperty;
                if (prop != null) prop.set(newText);
            }
        }
    };

    /**
     * Writes to bankName.value, which slot 13 observes. A changed name sets bit 13 and comes back
     * through bankNameEdit on the next rebind.
     */
    public final InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(bankNameEdit);
            ContributionDetailViewModel viewModel = FragmentHsaContributionsAccountFormBinding.this.viewModel;
            boolean notNull = (viewModel != null);
            if (notNull) {
                 BankAccountFormState state = viewModel.state;
                 if (state != null && state.bankName != null) { 
                     ObservableField nameValue = state.bankName.value;
                     if (nameValue != null) nameValue.set(newText);
                 }
            }
        }
    };

    /**
     * Writes to routingNumberProperty rather than routingNumber.value, mirroring how
     * executeBindings fills routingNumberEdit.
     */
    public final InverseBindingListener routingNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(routingNumberEdit);
            ContributionDetailViewModel viewModel = FragmentHsaContributionsAccountFormBinding.this.viewModel;
            boolean notNull = (viewModel != null);
            if (notNull && (viewModel.state != null)) {
                 RoutingNumberProperty prop = viewModel.state.routingNumberProperty;
                 if (prop != null) prop.set(newText);
            }
        }
    };
    
    /**
     * Writes to accountHolder.value, which slot 10 observes and which feeds accountHolderEdit.
     */
    public final InverseBindingListener accountHolderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newText = TextViewBindingAdapter.getTextString(accountHolderEdit);
            ContributionDetailViewModel viewModel = FragmentHsaContributionsAccountFormBinding.this.viewModel;
            boolean notNull = (viewModel != null);
            if (notNull) {
                 BankAccountFormState state = viewModel.state;
                 if (state != null && state.accountHolder != null) {
                      ObservableString holder = state.accountHolder;
                      ObservableField val = holder.value;
                      if (val != null) val.set(newText);
                 }
            }
        }
    };
}
