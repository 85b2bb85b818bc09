/*
 * Binds the account validation form to an AccountValidationViewModel: three currency inputs mirror
 * the contribution, employer and total ObservableStrings both ways, each field's error row follows its
 * validity, and the submit button starts one of two validation requests. mDirtyFlags gives each
 * source a bit: 0x1 the amounts object, 0x2, 0x4 and 0x8 the contribution, total and employer
 * validity, 0x10, 0x20 and 0x40 the total, contribution and employer value, 0x80 setViewModel and
 * 0x100 the initial invalidateAll() pass. onFieldChange() raises the first seven as observed objects change; executeBindings() clears
 * the flags, recomputes only what the raised bits reach, and updates the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableBoolean;

import analytics.AnalyticsTracker2;
import analytics.ControlEvent;
import analytics.AnalyticsEvents;
import app.measurement.VisibilityUtils;
import callback.ClickListener;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flex.fismobile.R;
import app.extensions.ObservableString;
import app.extensions.ShowErrorState;
import app.extensions.LocalizedStrings;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import app.profile.AccountValidationViewModel;
import app.profile.SubmitAccountValidationCoroutine;
import app.profile.SubmitHsaValidationCoroutine;
import app.coroutines.CoroutineScopeUtils;
import app.viewmodel.SingleEvent;

public final class FragmentAccountValidationBinding extends FragmentAccountValidationBindingBase implements ClickListener.Listener {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the info text view is listed, at slot 12; slots 0 to 11 are not found by id, and 13
        // slots are requested in all.
        viewIds.put(R.id.profile_account_validation_info, 12);
    }
    public final TitledLinearLayout validationLayout;
    public final HorizontalLabeledContainerView nicknameField;
    public final Button submitButton;
    public final TextView nicknameValue;
    public final HorizontalLabeledContainerView bankNameField;
    public final TextView bankNameValue;
    public final HorizontalLabeledContainerView amountOneField;
    public final HorizontalLabeledContainerView amountThreeField;
    public final HorizontalLabeledContainerView amountTwoField;
    /**
     * Built with this binding and source id 1, and attached only to submitButton during the
     * initial pass; _internalCallbackOnClick never reads the id.
     */
    public final ClickListener mCallback5;
    /**
     * Each of the three listeners reads its input's current value and walks viewModel, amounts,
     * field and value, dropping the value without effect if any link is null.
     */
    public final InverseBindingListener firstAmountListener;
    public final InverseBindingListener secondAmountListener;
    public final InverseBindingListener thirdAmountListener;
    /**
     * Every bit starts set, so hasPendingBindings() is true until the first executeBindings(); the constructor's invalidateAll() replaces the
     * value with 0x100.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountValidationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private FragmentAccountValidationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives the inputs at slots 6, 8 and 10 and the text view at slot 12; the
        // remaining views are kept as fields of this class.
        super(bindingComponent, root, (CurrencyEditTextView) bindings[6]
            , (CurrencyEditTextView) bindings[8]
            , (CurrencyEditTextView) bindings[10]
            , (TextView) bindings[12]
            );
        // viewModel is read when the listener fires, not when it is created, so later setViewModel
        // calls are followed without rebuilding the listener.
        this.firstAmountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the first input back into data.amounts.contributionAmount.value
                double value = firstAmountInput.getValue();
                AccountValidationViewModel data = viewModel;

                if (data != null) {
                    AccountValidationViewModel.AccountFormValues dataAmounts = data.amounts;
                    if (dataAmounts != null) {
                        ObservableString dataAmountsContributionAmount = dataAmounts.contributionAmount;
                        if (dataAmountsContributionAmount != null) {
                            ObservableField<Double> dataAmountsContributionAmountValue = dataAmountsContributionAmount.value;
                            if (dataAmountsContributionAmountValue != null) {
                                // If this field is being observed, the set comes back through onFieldChange()
                                // case 5 as bit 0x20, and executeBindings() then writes the value into
                                // firstAmountInput through the 0x1a1 mask.
                                dataAmountsContributionAmountValue.set(value);
                            }
                        }
                    }
                }
            }
        };
        this.secondAmountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the second input back into data.amounts.employerAmount.value
                double value = secondAmountInput.getValue();
                AccountValidationViewModel data = viewModel;

                if (data != null) {
                    AccountValidationViewModel.AccountFormValues dataAmounts = data.amounts;
                    if (dataAmounts != null) {
                        ObservableString dataAmountsEmployerAmount = dataAmounts.employerAmount;
                        if (dataAmountsEmployerAmount != null) {
                            ObservableField<Double> dataAmountsEmployerAmountValue = dataAmountsEmployerAmount.value;
                            if (dataAmountsEmployerAmountValue != null) {
                                // For the employer field the same path runs through case 6 and bit
                                // 0x40, which the 0x1c1 mask picks up.
                                dataAmountsEmployerAmountValue.set(value);
                            }
                        }
                    }
                }
            }
        };
        this.thirdAmountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the third input back into data.amounts.totalAmount.value
                double value = thirdAmountInput.getValue();
                AccountValidationViewModel data = viewModel;

                if (data != null) {
                    AccountValidationViewModel.AccountFormValues dataAmounts = data.amounts;
                    if (dataAmounts != null) {
                        ObservableString dataAmountsTotalAmount = dataAmounts.totalAmount;
                        if (dataAmountsTotalAmount != null) {
                            ObservableField<Double> dataAmountsTotalAmountValue = dataAmountsTotalAmount.value;
                            if (dataAmountsTotalAmountValue != null) {
                                // For the total field the path runs through case 4 and bit 0x10,
                                // which the 0x191 mask picks up.
                                dataAmountsTotalAmountValue.set(value);
                            }
                        }
                    }
                }
            }
        };
        this.firstAmountInput.setTag(null);
        this.secondAmountInput.setTag(null);
        this.thirdAmountInput.setTag(null);
        this.validationLayout = (TitledLinearLayout) bindings[0];
        this.validationLayout.setTag(null);
        this.nicknameField = (HorizontalLabeledContainerView) bindings[1];
        this.nicknameField.setTag(null);
        this.submitButton = (Button) bindings[11];
        this.submitButton.setTag(null);
        this.nicknameValue = (TextView) bindings[2];
        this.nicknameValue.setTag(null);
        this.bankNameField = (HorizontalLabeledContainerView) bindings[3];
        this.bankNameField.setTag(null);
        this.bankNameValue = (TextView) bindings[4];
        this.bankNameValue.setTag(null);
        this.amountOneField = (HorizontalLabeledContainerView) bindings[5];
        this.amountOneField.setTag(null);
        this.amountTwoField = (HorizontalLabeledContainerView) bindings[7];
        this.amountTwoField.setTag(null);
        this.amountThreeField = (HorizontalLabeledContainerView) bindings[9];
        this.amountThreeField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after every view field is assigned and before invalidateAll(), so the first executeBindings() can attach
        // it to submitButton.
        this.mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void setViewModel(AccountValidationViewModel viewModel) {
        // The model is stored before 0x80 is raised, and 0x80 is part of every recompute mask in
        // executeBindings(), so a new model refreshes every field, every error row and the submit state.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The model is read at click time; with no model the click does nothing, not even the
        // analytics event.
        AccountValidationViewModel data = viewModel;
        if (data != null) {
            // Submit: log the event, then either flag invalid amounts or start the validation request
            ControlEvent event = AnalyticsEvents.ACCOUNT_VALIDATION_SUBMIT;
            AnalyticsTracker2.logEvent(data.analyticsService, event);
            AccountValidationViewModel.AccountFormValues dataAmounts = data.amounts;
            // Checks isValid() directly rather than the formValidity observables, and on any
            // failure marks all three fields touched (so their errors show), valid ones included,
            // without starting a request.
            if (!dataAmounts.contributionAmount.isValid() || !dataAmounts.employerAmount.isValid() || !dataAmounts.totalAmount.isValid()) {
                dataAmounts.contributionAmount.markTouched();
                dataAmounts.employerAmount.markTouched();
                dataAmounts.totalAmount.markTouched();
            } else {
                CoroutineScope scope;
                Function3 block;
                SingleEvent request;
                // hsaAccount picks the path: null submits SubmitAccountValidationCoroutine through
                // summary, otherwise SubmitHsaValidationCoroutine through canSave; both use the
                // scope from
                // CoroutineScopeUtils.viewModelScope(data).
                if (data.hsaAccount == null) {
                    scope = CoroutineScopeUtils.viewModelScope(data);
                    block = new SubmitAccountValidationCoroutine(data);
                    request = data.summary;
                } else {
                    scope = CoroutineScopeUtils.viewModelScope(data);
                    block = new SubmitHsaValidationCoroutine(data);
                    request = data.canSave;
                }
                request.execute(scope, block);
            }
        }
    }
    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, then works on the local copy, so a change
        // reported meanwhile stays pending for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountValidationViewModel data = viewModel;
        // Starts null because the outer else branch leaves it unassigned while the 0x800 step
        // below reads it.
        ObservableString dataAmountsEmployerAmount = null;
        AccountValidationViewModel.AccountFormValues dataAmounts;
        ShowErrorState dataAmountsEmployerAmountFormValidity;
        Double dataAmountsEmployerAmountValueGet;
        boolean dataAmountsContributionAmountFormValidityGet;
        Double dataAmountsContributionAmountValueGet;
        ObservableString dataAmountsTotalAmount;
        ShowErrorState dataAmountsTotalAmountFormValidity;
        boolean dataAmountsTotalAmountFormValidityGet;
        Double dataAmountsTotalAmountValueGet;
        boolean acctNotNull;
        String bankName;
        String nickname;
        boolean dataAmountsEmployerAmountFormValidityGet;

        // 0x1ff covers all nine input bits, so amounts is fetched on any change; the slot 0 given
        // to y is the index that onFieldChange() sends to onChangeDataAmounts.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if (data != null) {
                dataAmounts = data.amounts;
            } else {
                dataAmounts = null;
            }
            updateRegistration(0, dataAmounts);

            // 0x1c9 is 0x100, 0x80, 0x40, 0x8 and 0x1: the employer field is fetched when its
            // value or validity changes, or when anything above it does.
            if ((dirtyFlags & 0x1c9L) != 0L) {
                if (dataAmounts != null) {
                    dataAmountsEmployerAmount = dataAmounts.employerAmount;
                } else {
                    dataAmountsEmployerAmount = null;
                }
                // 0x189 drops 0x40, so a change to the employer value alone does not re-read the
                // employer validity.
                if ((dirtyFlags & 0x189L) != 0L) {
                    if (dataAmountsEmployerAmount != null) {
                        dataAmountsEmployerAmountFormValidity = dataAmountsEmployerAmount.formValidity;
                    } else {
                        dataAmountsEmployerAmountFormValidity = null;
                    }
                    updateRegistration(3, dataAmountsEmployerAmountFormValidity);
                    if (dataAmountsEmployerAmountFormValidity != null) {
                        dataAmountsEmployerAmountFormValidityGet = dataAmountsEmployerAmountFormValidity.get();
                    } else {
                        // A missing field or validity object counts as false, which hides the
                        // error row and does not by itself disable submit.
                        dataAmountsEmployerAmountFormValidityGet = false;
                    }
                } else {
                    dataAmountsEmployerAmountFormValidity = null;
                    dataAmountsEmployerAmountFormValidityGet = false;
                }
                // 0x1c1 drops 0x8, so a validity change alone does not re-read the employer value.
                if ((dirtyFlags & 0x1c1L) != 0L) {
                    ObservableField<Double> dataAmountsEmployerAmountValue;
                    if (dataAmountsEmployerAmount != null) {
                        dataAmountsEmployerAmountValue = dataAmountsEmployerAmount.value;
                    } else {
                        dataAmountsEmployerAmountValue = null;
                    }
                    updateRegistration(6, dataAmountsEmployerAmountValue);
                    if (dataAmountsEmployerAmountValue != null) {
                        dataAmountsEmployerAmountValueGet = dataAmountsEmployerAmountValue.get();
                    } else {
                        dataAmountsEmployerAmountValueGet = null;
                    }
                } else {
                    // Left null when no relevant bit is set; the 0x1c1 write below is then
                    // skipped, so this null never reaches the input.
                    dataAmountsEmployerAmountValueGet = null;
                }
            } else {
                dataAmountsEmployerAmount = null;
                dataAmountsEmployerAmountFormValidity = null;
                dataAmountsEmployerAmountValueGet = null;
                dataAmountsEmployerAmountFormValidityGet = false;
            }

            // 0x1af also holds 0x4 and 0x8, because the combined error and the submit state start
            // from the contribution validity whenever any validity changes.
            if ((dirtyFlags & 0x1afL) != 0L) {
                ObservableString dataAmountsContributionAmount;
                if (dataAmounts != null) {
                    dataAmountsContributionAmount = dataAmounts.contributionAmount;
                } else {
                    dataAmountsContributionAmount = null;
                }
                // 0x18f is 0x100, 0x80, 0x8, 0x4, 0x2 and 0x1, the mask shared by every step that
                // feeds the submit button's enabled state.
                long contributionFlags = dirtyFlags & 0x18fL;
                if (contributionFlags != 0L) {
                    ShowErrorState dataAmountsContributionAmountFormValidity;
                    if (dataAmountsContributionAmount != null) {
                        dataAmountsContributionAmountFormValidity = dataAmountsContributionAmount.formValidity;
                    } else {
                        dataAmountsContributionAmountFormValidity = null;
                    }
                    updateRegistration(1, dataAmountsContributionAmountFormValidity);
                    if (dataAmountsContributionAmountFormValidity != null) {
                        dataAmountsContributionAmountFormValidityGet = dataAmountsContributionAmountFormValidity.get();
                    } else {
                        dataAmountsContributionAmountFormValidityGet = false;
                    }
                    // Repeats the test above; a true validity sets 0x1000 and a false one 0x800,
                    // and only 0x800 makes the employer validity be fetched below.
                    if (contributionFlags != 0L) {
                        if (dataAmountsContributionAmountFormValidityGet) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    dataAmountsContributionAmountFormValidityGet = false;
                }
                // 0x1a1 is the contribution value bit 0x20 plus 0x1, 0x80 and 0x100, so validity
                // changes leave the input text alone.
                if ((dirtyFlags & 0x1a1L) != 0L) {
                    ObservableField<Double> dataAmountsContributionAmountValue;
                    if (dataAmountsContributionAmount != null) {
                        dataAmountsContributionAmountValue = dataAmountsContributionAmount.value;
                    } else {
                        dataAmountsContributionAmountValue = null;
                    }
                    updateRegistration(5, dataAmountsContributionAmountValue);
                    if (dataAmountsContributionAmountValue != null) {
                        dataAmountsContributionAmountValueGet = dataAmountsContributionAmountValue.get();
                    } else {
                        dataAmountsContributionAmountValueGet = null;
                    }
                } else {
                    dataAmountsContributionAmountValueGet = null;
                }
            } else {
                dataAmountsContributionAmountValueGet = null;
                dataAmountsContributionAmountFormValidityGet = false;
            }

            // 0x195 is 0x100, 0x80, 0x10, 0x4 and 0x1, covering the total field's value and its
            // validity.
            if ((dirtyFlags & 0x195L) != 0L) {
                if (dataAmounts != null) {
                    dataAmountsTotalAmount = dataAmounts.totalAmount;
                } else {
                    dataAmountsTotalAmount = null;
                }
                if ((dirtyFlags & 0x185L) != 0L) {
                    if (dataAmountsTotalAmount != null) {
                        dataAmountsTotalAmountFormValidity = dataAmountsTotalAmount.formValidity;
                    } else {
                        dataAmountsTotalAmountFormValidity = null;
                    }
                    // Slot 2 here and slot 3 for the employer validity match cases 2 and 3 in onFieldChange(),
                    // so each validity object reports into its own bit.
                    updateRegistration(2, dataAmountsTotalAmountFormValidity);
                    if (dataAmountsTotalAmountFormValidity != null) {
                        dataAmountsTotalAmountFormValidityGet = dataAmountsTotalAmountFormValidity.get();
                    } else {
                        dataAmountsTotalAmountFormValidityGet = false;
                    }
                } else {
                    dataAmountsTotalAmountFormValidity = null;
                    dataAmountsTotalAmountFormValidityGet = false;
                }
                // 0x191 drops 0x4, so the total input is rewritten only when its value, the
                // amounts object or the model changes.
                if ((dirtyFlags & 0x191L) != 0L) {
                    ObservableField<Double> dataAmountsTotalAmountValue;
                    if (dataAmountsTotalAmount != null) {
                        dataAmountsTotalAmountValue = dataAmountsTotalAmount.value;
                    } else {
                        dataAmountsTotalAmountValue = null;
                    }
                    updateRegistration(4, dataAmountsTotalAmountValue);
                    if (dataAmountsTotalAmountValue != null) {
                        dataAmountsTotalAmountValueGet = dataAmountsTotalAmountValue.get();
                    } else {
                        dataAmountsTotalAmountValueGet = null;
                    }
                } else {
                    dataAmountsTotalAmountValueGet = null;
                }
            } else {
                dataAmountsTotalAmountValueGet = null;
                dataAmountsTotalAmountFormValidity = null;
                dataAmountsTotalAmount = null;
                dataAmountsTotalAmountFormValidityGet = false;
            }

            // 0x180 is only setViewModel and the initial pass: hsaAccount is not observed, so nickname
            // and bank name refresh only then.
            if ((dirtyFlags & 0x180L) != 0L) {
                HsaContributionAccount acct;
                if (data != null) {
                    acct = data.hsaAccount;
                } else {
                    acct = null;
                }
                // acctNotNull shows or hides both the nickname row and the bank name row, so the
                // rows appear only when the model has an account.
                acctNotNull = acct != null;
                if (acct != null) {
                    nickname = acct.getNickname();
                    bankName = acct.getBankName();
                } else {
                    nickname = null;
                    bankName = null;
                }
            } else {
                acctNotNull = false;
                nickname = null;
                bankName = null;
            }
        } else {
            // With no input bit set, every value falls back to null or false; the derived bits
            // below need 0x18f, so none of them can be set on this path.
            nickname = null;
            dataAmountsTotalAmountValueGet = null;
            dataAmounts = null;
            bankName = null;
            dataAmountsTotalAmountFormValidity = null;
            dataAmountsEmployerAmountFormValidity = null;
            dataAmountsEmployerAmountValueGet = null;
            dataAmountsContributionAmountValueGet = null;
            dataAmountsTotalAmount = null;
            acctNotNull = false;
            dataAmountsTotalAmountFormValidityGet = false;
            dataAmountsContributionAmountFormValidityGet = false;
            dataAmountsEmployerAmountFormValidityGet = false;
        }

        // The employer error is only needed when the contribution error is not shown
        if ((dirtyFlags & 0x800L) != 0L) {
            // When only 0x2 or 0x4 changed, the 0x1c9 branch was skipped, so the employer field
            // and its validity are fetched here; for example, flags 0x2 with a false contribution
            // validity set 0x800 and reach this step.
            if (dataAmounts != null) {
                dataAmountsEmployerAmount = dataAmounts.employerAmount;
            }
            if (dataAmountsEmployerAmount != null) {
                dataAmountsEmployerAmountFormValidity = dataAmountsEmployerAmount.formValidity;
            }
            updateRegistration(3, dataAmountsEmployerAmountFormValidity);
            if (dataAmountsEmployerAmountFormValidity != null) {
                dataAmountsEmployerAmountFormValidityGet = dataAmountsEmployerAmountFormValidity.get();
            }
        }
        // Combines the first two validity values: true when the contribution value is true,
        // otherwise the employer value; the result raises 0x400 or 0x200.
        long firstErrorFlags = dirtyFlags & 0x18fL;
        boolean contributionOrEmployerError;
        if (firstErrorFlags != 0L) {
            if (dataAmountsContributionAmountFormValidityGet) {
                contributionOrEmployerError = true;
            } else {
                contributionOrEmployerError = dataAmountsEmployerAmountFormValidityGet;
            }
            if (firstErrorFlags != 0L) {
                if (contributionOrEmployerError) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            contributionOrEmployerError = false;
        }

        // The total error is only needed when neither earlier error is shown
        if ((dirtyFlags & 0x200L) != 0L) {
            // 0x185 lacks 0x2 and 0x8, so after a change to either of those the total validity was
            // not read above and is fetched here.
            if (dataAmounts != null) {
                dataAmountsTotalAmount = dataAmounts.totalAmount;
            }
            if (dataAmountsTotalAmount != null) {
                dataAmountsTotalAmountFormValidity = dataAmountsTotalAmount.formValidity;
            }
            updateRegistration(2, dataAmountsTotalAmountFormValidity);
            if (dataAmountsTotalAmountFormValidity != null) {
                dataAmountsTotalAmountFormValidityGet = dataAmountsTotalAmountFormValidity.get();
            }
        }
        // anyAmountError is true when any of the three validity values is true; false raises
        // 0x8000, the only bit that lets the isValid() checks run.
        long anyErrorFlags = dirtyFlags & 0x18fL;
        boolean anyAmountError;
        if (anyErrorFlags != 0L) {
            if (contributionOrEmployerError) {
                anyAmountError = true;
            } else {
                anyAmountError = dataAmountsTotalAmountFormValidityGet;
            }
            if (anyErrorFlags != 0L) {
                if (anyAmountError) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            anyAmountError = false;
        }

        boolean submitDisabled;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Runs only when no validity value is true: the button is disabled unless amounts
            // exists and all three fields report isValid().
            submitDisabled = !(dataAmounts != null && dataAmounts.contributionAmount.isValid() && dataAmounts.employerAmount.isValid() && dataAmounts.totalAmount.isValid());
        } else {
            submitDisabled = false;
        }
        long enabledFlags = dirtyFlags & 0x18fL;
        boolean submitEnabled;
        if (enabledFlags != 0L) {
            // A true validity value disables the button without calling isValid(); for example, a
            // true total value gives anyAmountError true, bit 0x10000, submitDisabled true and
            // submitEnabled false.
            if (anyAmountError) {
                submitDisabled = true;
            }
            if (enabledFlags != 0L) {
                dirtyFlags |= submitDisabled ? 0x4000L : 0x2000L;
            }
            submitEnabled = !submitDisabled;
        } else {
            submitEnabled = false;
        }

        // Pushes the model value into the first input on 0x1a1 changes; the second and third
        // inputs follow the same rule with 0x1c1 and 0x191 below.
        if ((dirtyFlags & 0x1a1L) != 0L) {
            VisibilityUtils.setAmountValue(this.firstAmountInput, dataAmountsContributionAmountValueGet);
        }
        // 0x100 is raised only by invalidateAll(), so the text watchers, click handler, labels and error texts
        // are set on the initial pass and not on each model change.
        if ((dirtyFlags & 0x100L) != 0L) {
            VisibilityUtils.addTextWatcher(this.firstAmountInput, this.firstAmountListener);
            VisibilityUtils.addTextWatcher(this.secondAmountInput, this.secondAmountListener);
            VisibilityUtils.addTextWatcher(this.thirdAmountInput, this.thirdAmountListener);
            this.validationLayout.setTitle(LocalizedStrings.get("profile_validate_account"));
            this.nicknameField.setLabel(LocalizedStrings.get("hsa_contribution_account_account_nickname"));
            this.submitButton.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setText(this.submitButton, LocalizedStrings.get("submit"));
            this.bankNameField.setLabel(LocalizedStrings.get("hsa_contribution_account_bank_name"));
            // The error text is fixed here; whether it shows is decided by setErrorVisible at the
            // end of this method.
            this.amountOneField.setError(LocalizedStrings.get("profile_account_validation_please_enter_amount"));
            this.amountOneField.setLabel(LocalizedStrings.get("profile_account_validation_amount_one"));
            this.amountTwoField.setError(LocalizedStrings.get("profile_account_validation_please_enter_amount"));
            this.amountTwoField.setLabel(LocalizedStrings.get("profile_account_validation_amount_two"));
            this.amountThreeField.setError(LocalizedStrings.get("profile_account_validation_please_enter_amount"));
            this.amountThreeField.setLabel(LocalizedStrings.get("profile_account_validation_amount_three"));
        }
        if ((dirtyFlags & 0x1c1L) != 0L) {
            VisibilityUtils.setAmountValue(this.secondAmountInput, dataAmountsEmployerAmountValueGet);
        }
        if ((dirtyFlags & 0x191L) != 0L) {
            VisibilityUtils.setAmountValue(this.thirdAmountInput, dataAmountsTotalAmountValueGet);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            VisibilityUtils.setVisible(this.nicknameField, acctNotNull);
            TextViewBindingAdapter.setText(this.nicknameValue, nickname);
            VisibilityUtils.setVisible(this.bankNameField, acctNotNull);
            TextViewBindingAdapter.setText(this.bankNameValue, bankName);
        }
        // Written whenever any input to submitEnabled changed, using the value computed above.
        if ((dirtyFlags & 0x18fL) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x183 is 0x100, 0x80, 0x2 and 0x1, so the first error row follows the contribution
        // validity; the employer and total rows below use 0x189 and 0x185.
        if ((dirtyFlags & 0x183L) != 0L) {
            this.amountOneField.setErrorVisible(dataAmountsContributionAmountFormValidityGet);
        }
        if ((dirtyFlags & 0x189L) != 0L) {
            this.amountTwoField.setErrorVisible(dataAmountsEmployerAmountFormValidityGet);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            this.amountThreeField.setErrorVisible(dataAmountsTotalAmountFormValidityGet);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's flags are checked; there is no included binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced; since 0x100 is in every input
            // mask, the next executeBindings() recomputes everything anyway.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Case n sets bit 1 << n in its handler; for example, case 4, the total value, sets 0x10,
        // and case 3, the employer validity, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAmounts((AccountValidationViewModel.AccountFormValues) variable, fieldId);
            case 1 :
                return onChangeContributionAmountFormValidity((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangeTotalAmountFormValidity((ObservableBoolean) variable, fieldId);
            case 3 :
                return onChangeEmployerAmountFormValidity((ObservableBoolean) variable, fieldId);
            case 4 :
                return onChangeTotalAmountValue((ObservableField) variable, fieldId);
            case 5 :
                return onChangeContributionAmountValue((ObservableField) variable, fieldId);
            case 6 :
                return onChangeEmployerAmountValue((ObservableField) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAmounts(AccountValidationViewModel.AccountFormValues dataAmounts, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched, the same rule as every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeContributionAmountFormValidity(ObservableBoolean formValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeTotalAmountFormValidity(ObservableBoolean formValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeEmployerAmountFormValidity(ObservableBoolean formValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeTotalAmountValue(ObservableField value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeContributionAmountValue(ObservableField value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeEmployerAmountValue(ObservableField value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }
}
