/*
 * Binds an employee profile edit screen to an EmployeeProfileViewModel and its EditProfileForm, in
 * both directions. Form values, validity flags and error lists are pushed into the views by
 * executeBindings. Text watchers, a checkbox listener and two spinner listeners copy user input
 * back into the form. Each observable read during binding is registered in a numbered slot;
 * onFieldChange turns a change in slot n into bit 1<<n of mDirtyFlags, and requestRebind later
 * runs executeBindings, which refreshes only the views whose masks meet those bits. All dirty-flag
 * access is guarded by synchronizing on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import com.flex.fismobile.R;

import adapters.InputRowBindingAdapters;
import app.extensions.LocalizedStrings;
import app.extensions.ObservableString;
import app.extensions.ReimbursementMethodBinder;
import app.profile.EditProfileForm;
import app.profile.EmployeeProfileViewModel;
import app.profile.ProfileError;

/**
 * Holds the dirty state for the layout and is the object stored under R.id.dataBinding on the root
 * view. The constructor wires listeners and then calls invalidateAll, so the first executeBindings
 * pass runs with only bit 0x40000000 set. That bit is contained in every mask the pass tests, so
 * every view is filled once.
 */
public final class ProfileEditBinding extends ProfileEditBindingBase {

    /**
     * Maps layout view ids to fixed slots 37 to 43 of the 44-entry bindings array, so mapBindings
     * stores those views at known indexes for the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Receives the localized screen title once, in the 0x40000000 block of executeBindings.
     */
    public final TitledLinearLayout mboundView1;
    /**
     * Input row that receives the home address label in the 0x40000000 block.
     */
    public final EditProfileInputRow mboundView13;
    /**
     * Shows the address error text and is made visible (0) or gone (8) by whether either address
     * line's validity flag is true.
     */
    public final TextView mboundView16;
    /**
     * Checkbox whose checked state is pushed from form.getShippingDifferent() and written back by
     * shippingAddressCheckListener.
     */
    public final CheckBox mboundView23;
    public final TextView mboundView24;
    /**
     * Container shown only while getShippingDifferent() is true; otherwise set to 8 (GONE).
     */
    public final LinearLayout mboundView25;
    /**
     * Input row that receives the shipping address label in the 0x40000000 block.
     */
    public final EditProfileInputRow mboundView26;
    /**
     * Shows the shipping address error text; visibility follows whether either shipping address
     * line's validity flag is true.
     */
    public final TextView mboundView29;
    /**
     * Passed to ReimbursementMethodBinder together with form.getReimbursementMethod(), or with
     * null when no form is available.
     */
    public final TextView mboundView3;
    /**
     * Set to 8 (GONE) when getDemoInfoUpdateAllowed() is false or no view model is set, otherwise
     * 0.
     */
    public final LinearLayout mboundView8;
    /**
     * Attached to addressLine1Input's text watcher; copies that view's text into
     * form.addressLine1.value.
     */
    public final InverseBindingListener mobileNumberListener;
    /**
     * Attached to addressLine2Input; copies its text into form.addressLine2.value.
     */
    public final InverseBindingListener phoneNumberListener;
    /**
     * Attached to cityInput; copies its text into form.city.value.
     */
    public final InverseBindingListener emailAddressListener;
    /**
     * Attached to shippingAddressLine1Input; copies its text into form.shippingAddressLine1.value.
     */
    public final InverseBindingListener cityListener;
    /**
     * Attached to shippingAddressLine2Input; copies its text into form.shippingAddressLine2.value.
     */
    public final InverseBindingListener stateListener;
    /**
     * Attached to shippingCityInput; copies its text into form.shippingCity.value.
     */
    public final InverseBindingListener zipListener;
    /**
     * Attached to shippingZipInput; copies its text into form.shippingZip.value.
     */
    public final InverseBindingListener routingNumberListener;
    /**
     * Attached to zipInput; copies its text into form.zip.value.
     */
    public final InverseBindingListener reimbursementListener;
    /**
     * Attached to the mboundView23 checkbox; writes its checked state into form.shippingDifferent.
     */
    public final InverseBindingListener shippingAddressCheckListener;
    /**
     * Attached to shippingStateSpinner; writes its selected position into form.shippingStateIndex.
     */
    public final InverseBindingListener stateSpinnerListener;
    /**
     * Attached to stateSpinner; writes its selected position into form.billingStateIndex.
     */
    public final InverseBindingListener shippingStateSpinnerListener;
    /**
     * Bits 0x1 to 0x1000000 mean a change in observable slot 0 to 24 (bit 1<<slot). 0x2000000
     * means a new view model, and 0x4000000 to 0x20000000 mean form property ids 69, 83, 74 and
     * 76. 0x40000000 requests a full bind. executeBindings ORs higher bits only into its local
     * copy, to steer one pass.
     */
    public long mDirtyFlags;
    /**
     * After construction, only the constructor's -1 and invalidateAll's 0 are written here.
     * executeBindings copies it, zeroes it, and uses the local copy as scratch space for
     * chosen-branch bits.
     */
    public long mDirtyFlags2;

    static {
        // Filled once per class load; the same map is shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_loading, 37);
        sViewsWithIds.put(R.id.scroll_view, 38);
        sViewsWithIds.put(R.id.profile_content, 39);
        sViewsWithIds.put(R.id.profile_reimbursement_method, 40);
        sViewsWithIds.put(R.id.account_details_view, 41);
        sViewsWithIds.put(R.id.address_wrapper, 42);
        sViewsWithIds.put(R.id.shipping_address_wrapper, 43);
    }

    public ProfileEditBinding(final View root, final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and returns an array of 44 slots. Views listed
        // in sViewsWithIds land at their mapped indexes; the rest land at the index recorded for
        // them in the layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be handed to the base class.
    private ProfileEditBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The array indexes here must match the layout's slot numbering. Any cast that does not
        // match the real view type throws ClassCastException while the screen is built.
        super(bindingComponent, root,
            (LinearLayout) bindings[41], (DetailsRow) bindings[4], (LinearLayout) bindings[42], (Button) bindings[36],
            (EditProfileInputRow) bindings[17], (AutoSizeFontEditText) bindings[12], (AutoSizeFontEditText) bindings[10],
            (AutoSizeFontEditText) bindings[14], (AutoSizeFontEditText) bindings[15], (AutoSizeFontEditText) bindings[18],
            (AutoSizeFontEditText) bindings[7], (AutoSizeFontEditText) bindings[27], (EditText) bindings[28],
            (AutoSizeFontEditText) bindings[31], (AutoSizeFontEditText) bindings[35], (AutoSizeFontEditText) bindings[22],
            (HorizontalLabeledContainerView) bindings[6], (HorizontalLabeledContainerView) bindings[11],
            (HorizontalLabeledContainerView) bindings[9], (ArrowedContainerView) bindings[40],
            (HorizontalLabeledContainerView) bindings[2], (DetailsRow) bindings[5], (ScrollView) bindings[38],
            (LinearLayout) bindings[43], (EditProfileInputRow) bindings[30], (AppCompatSpinner) bindings[33],
            (EditProfileInputRow) bindings[32], (EditProfileInputRow) bindings[34], (AppCompatSpinner) bindings[20],
            (EditProfileInputRow) bindings[19], (EditProfileInputRow) bindings[21]);
        // The view model and form are read at change time, not at construction, so the listener
        // works whatever setViewModel later stores. It does nothing while any link in
        // vm.form.addressLine1.value is null.
        this.mobileNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString gives the view's current text as a String, or null if the view has
                // no text object.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine1Input);
                // Copied into a local so that a concurrent setViewModel cannot swap the object
                // between the null check and its use.
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> addressLine1 = form.addressLine1;
                        if (addressLine1 != null) {
                            ObservableField<String> value = addressLine1.value;
                            if (value != null) {
                                // Setting the ObservableField notifies its listeners. Because
                                // executeBindings registered this field as slot 8, the change
                                // reaches onFieldChange(8, ..., 0), which sets bit 0x100. The next
                                // pass then calls setText on addressLine1Input, and that leaves an
                                // equal text untouched, so the round trip stops there.
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for addressLine2Input into form.addressLine2.value, which is registered as
        // slot 21 (bit 0x200000).
        this.phoneNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLine2Input);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> addressLine2 = form.addressLine2;
                        if (addressLine2 != null) {
                            ObservableField<String> value = addressLine2.value;
                            if (value != null) {
                                // The field set here is registered as slot 21, so the change sets
                                // bit 0x200000 and rebinds addressLine2Input.
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for cityInput into form.city.value, which is registered as slot 5.
        this.emailAddressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> city = form.city;
                        if (city != null) {
                            ObservableField<String> value = city.value;
                            if (value != null) {
                                // Slot 5 change sets bit 0x20, which is in mask 0x42040020 and
                                // refreshes cityInput.
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for shippingAddressLine1Input into form.shippingAddressLine1.value, which
        // is registered as slot 23.
        this.cityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingAddressLine1Input);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> shippingAddressLine1 = form.shippingAddressLine1;
                        if (shippingAddressLine1 != null) {
                            ObservableField<String> value = shippingAddressLine1.value;
                            if (value != null) {
                                // Slot 23 change sets bit 0x800000, which is in mask 0x42840000.
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for shippingAddressLine2Input into form.shippingAddressLine2.value, which
        // is registered as slot 6.
        this.stateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingAddressLine2Input);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> shippingAddressLine2 = form.shippingAddressLine2;
                        if (shippingAddressLine2 != null) {
                            ObservableField<String> value = shippingAddressLine2.value;
                            if (value != null) {
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for shippingCityInput into form.shippingCity.value, which is registered as
        // slot 14.
        this.zipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingCityInput);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> shippingCity = form.shippingCity;
                        if (shippingCity != null) {
                            ObservableField<String> value = shippingCity.value;
                            if (value != null) {
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for shippingZipInput into form.shippingZip.value, which is registered as
        // slot 4.
        this.routingNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingZipInput);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> shippingZip = form.shippingZip;
                        if (shippingZip != null) {
                            ObservableField<String> value = shippingZip.value;
                            if (value != null) {
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Same pattern, for zipInput into form.zip.value, which is registered as slot 20.
        this.reimbursementListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        ObservableString<String> zip = form.zip;
                        if (zip != null) {
                            ObservableField<String> value = zip.value;
                            if (value != null) {
                                value.set(callbackArg_0);
                            }
                        }
                    }
                }
            }
        };
        // Unlike the text listeners, this one writes a plain field on the form, so it must raise
        // the change notice itself.
        this.shippingAddressCheckListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the checkbox state at callback time; a null view model or form drops the
                // value.
                boolean callbackArg_0 = mboundView23.isChecked();
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        form.shippingDifferent = callbackArg_0;
                        // The form is registered as slot 18, so this notice arrives as
                        // onFieldChange(18, ..., 74) and sets bit 0x10000000. That bit is in mask
                        // 0x52040000, so the next pass re-reads getShippingDifferent(), re-checks
                        // the box and shows or hides mboundView25.
                        form.notifyPropertyChanged(74);
                    }
                }
            }
        };
        // Reads from shippingStateSpinner and stores into shippingStateIndex; it is attached to
        // that spinner in the 0x40000000 block.
        this.stateSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int callbackArg_0 = shippingStateSpinner.getSelectedItemPosition();
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        form.shippingStateIndex = callbackArg_0;
                        // Reaches onFieldChange(18, ..., 76), which sets bit 0x20000000; mask
                        // 0x62040000 then re-applies the selection to shippingStateSpinner.
                        form.notifyPropertyChanged(76);
                    }
                }
            }
        };
        // Reads from stateSpinner and stores into billingStateIndex; it is attached to
        // stateSpinner in the 0x40000000 block.
        this.shippingStateSpinnerListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int callbackArg_0 = stateSpinner.getSelectedItemPosition();
                EmployeeProfileViewModel viewModel = vm;
                if (viewModel != null) {
                    EditProfileForm form = viewModel.form;
                    if (form != null) {
                        form.billingStateIndex = callbackArg_0;
                        // Reaches onFieldChange(18, ..., 83), which sets bit 0x8000000; mask
                        // 0x4a040000 then re-applies the selection to stateSpinner.
                        form.notifyPropertyChanged(83);
                    }
                }
            }
        };
        // Both words are overwritten by invalidateAll at the end of the constructor, before any
        // pass can run.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;

        // Tags on bound views are reset to null after mapBindings has located them.
        this.accountNumberRow.setTag(null);
        this.saveButton.setTag(null);
        this.cityRow.setTag(null);
        // Unlike its neighbours, this input keeps a tag: the string resource
        // profile_mobile_number_tag.
        this.mobileNumberInput.setTag(this.mobileNumberInput.getResources().getString(R.string.profile_mobile_number_tag));
        // phoneInput likewise gets the profile_phone_tag string as its tag.
        this.phoneInput.setTag(this.phoneInput.getResources().getString(R.string.profile_phone_tag));
        this.addressLine1Input.setTag(null);
        this.addressLine2Input.setTag(null);
        this.cityInput.setTag(null);
        // emailInput's tag is cleared here and then set to a localized string in the first full
        // pass.
        this.emailInput.setTag(null);
        this.shippingAddressLine1Input.setTag(null);
        this.shippingAddressLine2Input.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingZipInput.setTag(null);
        this.zipInput.setTag(null);
        this.emailContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TitledLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (EditProfileInputRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView23 = (CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (EditProfileInputRow) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mobileNumberContainer.setTag(null);
        this.phoneContainer.setTag(null);
        this.reimbursementMethodContainer.setTag(null);
        this.routingNumberRow.setTag(null);
        this.shippingCityRow.setTag(null);
        this.shippingStateSpinner.setTag(null);
        this.shippingStateRow.setTag(null);
        this.shippingZipRow.setTag(null);
        this.stateSpinner.setTag(null);
        this.stateRow.setTag(null);
        this.zipRow.setTag(null);
        // Stored under R.id.dataBinding so that the data binding library can find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-bind bit and asks for a rebind, so the first pass sets every label and
        // listener and reads whatever view model exists by then.
        invalidateAll();
    }

    @Override
    public final void setViewModel(final EmployeeProfileViewModel viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            // Bit 0x2000000 is contained in every value mask of executeBindings but not in the
            // 0x40000000 setup block. A new view model therefore refreshes all data-driven views
            // without re-attaching listeners or labels.
            this.mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that property 56 changed.
        this.notifyPropertyChanged(56);
        // Schedules executeBindings rather than binding at once, so several setter calls collapse
        // into one pass.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;

        // Taking and zeroing the flags under the lock means a change reported while this pass runs
        // lands in the fresh fields and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Read once, so the whole pass sees a single view model even if setViewModel runs
        // concurrently.
        EmployeeProfileViewModel viewModel = this.vm;
        ObservableString<String> phone;
        boolean zipErrorVisible;
        ObservableBoolean phoneErrorFlag;
        ObservableString<String> shippingCity;
        boolean shippingZipErrorVisible;
        ObservableBoolean shippingCityErrorFlag;
        boolean shippingCityErrorVisible;
        Integer emailError;
        ObservableString<String> addressLine1;
        ObservableString<String> shippingAddressLine1;
        ObservableBoolean shippingAddressLine1ErrorFlag;
        boolean addressLine1ErrorVisible;
        ObservableBoolean addressLine1ErrorFlag;
        ObservableString<String> city;
        ObservableBoolean cityErrorFlag;
        ObservableString<String> shippingAddressLine2;
        EditProfileForm form;
        ObservableBoolean mobileNumberErrorFlag;
        String mobileNumberText;
        int demoInfoVisibility;
        String cityValidationError;
        ObservableBoolean zipErrorFlag;
        ReimbursementMethod reimbursementMethod;
        ObservableString<String> addressLine2;
        String emailText;
        String addressLine1Text;
        boolean shippingDifferent;
        String zipText;
        ObservableString<String> zip;
        int shippingAddressVisibility;
        String shippingStateValidationError;
        ObservableBoolean shippingZipErrorFlag;
        ObservableString<String> mobileNumber;
        String phoneText;
        ObservableString<String> shippingZip;
        String stateValidationError;
        String cityText;
        String shippingZipText;
        String addressLine2Text;
        String shippingAddressLine2Text;
        String shippingCityText;
        boolean phoneErrorVisible;
        boolean emailErrorVisible;
        boolean mobileNumberErrorVisible;
        String shippingAddressLine1Text;
        boolean cityErrorVisible;
        boolean shippingAddressLine1ErrorVisible;
        int shippingStateIndex;
        int billingStateIndex;

        // 0x7fffffff covers bits 0 to 30, meaning every slot, the view-model bit, the form
        // property bits and the full-bind bit. If none is set, the else branch at the end gives
        // every value its default.
        if ((0x7fffffffL & dirtyFlags) != 0L) {
            // 0x42000002 combines the full-bind bit, the view-model bit and slot 1 (the errors
            // list).
            long errorsFlags = dirtyFlags & 0x42000002L;
            if (errorsFlags != 0L) {
                ObservableList<ProfileError> errors;
                if (viewModel != null) {
                    // A null view model leads to a null list, and then to no validation messages.
                    errors = viewModel.getProfileErrors();
                } else {
                    errors = null;
                }
                // Registering null, or a different list, in slot 1 replaces what slot 1 watched
                // before, so changes to the old list stop reaching onFieldChange.
                updateRegistration(1, errors);
                boolean shippingStateErrorPresent;
                boolean cityErrorPresent;
                boolean stateErrorPresent;
                if (errors != null) {
                    // Each of the three checks tests membership of one ProfileError constant.
                    shippingStateErrorPresent = errors.contains(ProfileError.SHIPPING_STATE_ERROR);
                    cityErrorPresent = errors.contains(ProfileError.CITY_ERROR);
                    stateErrorPresent = errors.contains(ProfileError.STATE_ERROR);
                } else {
                    cityErrorPresent = false;
                    stateErrorPresent = false;
                    shippingStateErrorPresent = false;
                }
                if (errorsFlags != 0L) {
                    // The inner test repeats the outer one and is always true here. It records
                    // which branch was taken as a high scratch bit that only this pass reads.
                    dirtyFlags |= shippingStateErrorPresent ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x42000002L) != 0L) {
                    dirtyFlags |= cityErrorPresent ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x42000002L) != 0L) {
                    dirtyFlags2 |= stateErrorPresent ? 16384L : 8192L;
                }
                if (shippingStateErrorPresent) {
                    // A present error yields a localized message; an absent one yields null, which
                    // clears the row's error when applied.
                    shippingStateValidationError = LocalizedStrings.get("edit_profile_validation_invalid_shipping_state");
                } else {
                    shippingStateValidationError = null;
                }
                if (cityErrorPresent) {
                    cityValidationError = LocalizedStrings.get("edit_profile_validation_invalid_city");
                } else {
                    cityValidationError = null;
                }
                if (stateErrorPresent) {
                    stateValidationError = LocalizedStrings.get("edit_profile_validation_invalid_state");
                } else {
                    stateValidationError = null;
                }
            } else {
                shippingStateValidationError = null;
                cityValidationError = null;
                stateValidationError = null;
            }

            // Mask 0x42000000 is the full-bind and view-model bits only; demo visibility does not
            // depend on the form.
            long demoInfoFlags = dirtyFlags & 0x42000000L;
            if (demoInfoFlags != 0L) {
                boolean canUpdateDemoInfo;
                if (viewModel != null) {
                    canUpdateDemoInfo = viewModel.getDemoInfoUpdateAllowed();
                } else {
                    canUpdateDemoInfo = false;
                }
                if (demoInfoFlags != 0L) {
                    dirtyFlags2 |= canUpdateDemoInfo ? 64L : 32L;
                }
                if (!canUpdateDemoInfo) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    demoInfoVisibility = 8;
                } else {
                    demoInfoVisibility = 0;
                }
            } else {
                demoInfoVisibility = 0;
            }

            // 0x7ffffffd is every low bit except bit 1. A change in the errors list alone skips
            // this block, so none of the form-derived values below are read for it.
            if ((dirtyFlags & 0x7ffffffdL) != 0L) {
                if (viewModel != null) {
                    form = viewModel.getForm();
                } else {
                    form = null;
                }
                // Slot 18 watches the form itself. Field id 0 (any property) sets bit 0x40000, and
                // ids 69, 83, 74 and 76 set bits 0x4000000 to 0x20000000. Registering null when
                // the form is missing detaches the earlier form.
                updateRegistration(18, form);

                // 0x52040000 is the full-bind, form property 74, view-model and form-slot bits.
                long shippingDifferentFlags = dirtyFlags & 0x52040000L;
                if (shippingDifferentFlags != 0L) {
                    if (form != null) {
                        shippingDifferent = form.getShippingDifferent();
                    } else {
                        shippingDifferent = false;
                    }
                    if (shippingDifferentFlags != 0L) {
                        // Records which branch was taken as a high scratch bit for this pass;
                        // nothing later in the shown pass tests these two bits.
                        dirtyFlags |= shippingDifferent ? 68719476736L : 34359738368L;
                    }
                    // For example, shippingDifferent false gives 8, so the shipping address
                    // container is hidden.
                    shippingAddressVisibility = shippingDifferent ? 0 : 8;
                } else {
                    // Used when the mask misses, and then the values are not applied, because the
                    // apply step tests the same mask.
                    shippingAddressVisibility = 0;
                    shippingDifferent = false;
                }

                // Broader than the masks inside because it also covers bit 0x400000 (slot 22),
                // which only the text value needs.
                if ((dirtyFlags & 0x43471e8dL) != 0L) {
                    ObservableString<String> email;
                    if (form != null) {
                        email = form.getEmail();
                    } else {
                        email = null;
                    }
                    // 0x43071e8d is the mask of the save-button error chain: slots 0, 2, 3, 7, 9,
                    // 10, 11, 12, 16, 17 and 24, plus the form, view-model and full-bind bits. The
                    // email validity is the first link of that chain.
                    long maskedFlags = dirtyFlags & 0x43071e8dL;
                    if (maskedFlags != 0L) {
                        ObservableBoolean emailErrorFlag;
                        if (email != null) {
                            emailErrorFlag = email.getFormValidity();
                        } else {
                            emailErrorFlag = null;
                        }
                        // Slot 10 watches the email validity flag; a change there sets bit 0x400,
                        // which is in both the chain mask and the email error mask 0x42040400.
                        updateRegistration(10, emailErrorFlag);
                        if (emailErrorFlag != null) {
                            emailErrorVisible = emailErrorFlag.get();
                        } else {
                            emailErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (emailErrorVisible) {
                                dirtyFlags |= 0x1000000000000L;
                            } else {
                                // A false email flag leaves the chain undecided, so this bit tells
                                // the chain code further down to read the phone flag next.
                                dirtyFlags |= 0x800000000000L;
                            }
                        }
                    } else {
                        emailErrorVisible = false;
                    }
                    // 0x42440000 adds slot 22, so editing the email text re-reads only the text,
                    // not the validity flag.
                    if ((dirtyFlags & 0x42440000L) != 0L) {
                        ObservableField<String> value;
                        if (email != null) {
                            value = email.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 22 watches the email text field itself.
                        updateRegistration(22, value);
                        if (value != null) {
                            emailText = value.get();
                        } else {
                            emailText = null;
                        }
                    } else {
                        emailText = null;
                    }
                } else {
                    emailText = null;
                    emailErrorVisible = false;
                }

                // 0x42050010 joins the text slot 4 and the validity slot 16 of shipping zip.
                if ((dirtyFlags & 0x42050010L) != 0L) {
                    if (form != null) {
                        shippingZip = form.getShippingZip();
                    } else {
                        shippingZip = null;
                    }
                    if ((dirtyFlags & 0x42040010L) != 0L) {
                        ObservableField<String> value;
                        if (shippingZip != null) {
                            value = shippingZip.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 4 watches shippingZip's text; routingNumberListener writes into the
                        // same field.
                        updateRegistration(4, value);
                        if (value != null) {
                            shippingZipText = value.get();
                        } else {
                            shippingZipText = null;
                        }
                    } else {
                        shippingZipText = null;
                    }
                    long maskedFlags = dirtyFlags & 0x42050000L;
                    if (maskedFlags != 0L) {
                        if (shippingZip != null) {
                            shippingZipErrorFlag = shippingZip.getFormValidity();
                        } else {
                            shippingZipErrorFlag = null;
                        }
                        // Slot 16 watches shippingZip's validity flag.
                        updateRegistration(16, shippingZipErrorFlag);
                        if (shippingZipErrorFlag != null) {
                            shippingZipErrorVisible = shippingZipErrorFlag.get();
                        } else {
                            shippingZipErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (shippingZipErrorVisible) {
                                // 0x400000000 marks a true shipping zip flag; it later selects
                                // form.getShippingZipErrorResId() as the error text.
                                dirtyFlags |= 0x400000000L;
                            } else {
                                dirtyFlags |= 0x200000000L;
                            }
                        }
                    } else {
                        shippingZipErrorFlag = null;
                        shippingZipErrorVisible = false;
                    }
                } else {
                    shippingZipErrorFlag = null;
                    shippingZipErrorVisible = false;
                    shippingZip = null;
                    shippingZipText = null;
                }

                // 0x46040000 includes form property id 69, so a notice with that id re-reads only
                // the reimbursement method and not the other form values.
                if ((dirtyFlags & 0x46040000L) != 0L && form != null) {
                    reimbursementMethod = form.getReimbursementMethod();
                } else {
                    reimbursementMethod = null;
                }

                if ((dirtyFlags & 0x42140080L) != 0L) {
                    if (form != null) {
                        zip = form.getZip();
                    } else {
                        zip = null;
                    }
                    // 0x42040080 is the zip validity part; slot 7 holds that flag.
                    long maskedFlags = dirtyFlags & 0x42040080L;
                    if (maskedFlags != 0L) {
                        if (zip != null) {
                            zipErrorFlag = zip.getFormValidity();
                        } else {
                            zipErrorFlag = null;
                        }
                        updateRegistration(7, zipErrorFlag);
                        if (zipErrorFlag != null) {
                            zipErrorVisible = zipErrorFlag.get();
                        } else {
                            zipErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (zipErrorVisible) {
                                // dirtyFlags2 bit 0x10 marks a true zip flag and later selects
                                // form.getZipErrorResId() as the text.
                                dirtyFlags2 |= 0x10L;
                            } else {
                                dirtyFlags2 |= 8L;
                            }
                        }
                    } else {
                        zipErrorFlag = null;
                        zipErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x42140000L) != 0L) {
                        ObservableField<String> value;
                        if (zip != null) {
                            value = zip.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 20 watches zip's text.
                        updateRegistration(20, value);
                        if (value != null) {
                            zipText = value.get();
                        } else {
                            zipText = null;
                        }
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                    zipErrorVisible = false;
                    zip = null;
                    zipErrorFlag = null;
                }

                if ((dirtyFlags & 0x42048008L) != 0L) {
                    if (form != null) {
                        phone = form.getPhone();
                    } else {
                        phone = null;
                    }
                    // Phone validity is read here only when its own slot 3 or the form changed.
                    // The chain below may re-read it through bit 0x800000000000.
                    if ((dirtyFlags & 0x42040008L) != 0L) {
                        if (phone != null) {
                            phoneErrorFlag = phone.getFormValidity();
                        } else {
                            phoneErrorFlag = null;
                        }
                        // Slot 3 watches phone's validity flag.
                        updateRegistration(3, phoneErrorFlag);
                        if (phoneErrorFlag != null) {
                            phoneErrorVisible = phoneErrorFlag.get();
                        } else {
                            phoneErrorVisible = false;
                        }
                    } else {
                        phoneErrorFlag = null;
                        phoneErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x42048000L) != 0L) {
                        ObservableField<String> value;
                        if (phone != null) {
                            value = phone.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 15 watches phone's text.
                        updateRegistration(15, value);
                        if (value != null) {
                            phoneText = value.get();
                        } else {
                            phoneText = null;
                        }
                    } else {
                        phoneText = null;
                    }
                } else {
                    phoneText = null;
                    phoneErrorVisible = false;
                    phone = null;
                    phoneErrorFlag = null;
                }

                // 0x4a040000 includes form property id 83. A missing form, or a clean mask, gives
                // index 0.
                billingStateIndex = (dirtyFlags & 0x4a040000L) != 0L && form != null ? form.getBillingStateIndex() : 0;

                if ((dirtyFlags & 0x42064000L) != 0L) {
                    if (form != null) {
                        shippingCity = form.getShippingCity();
                    } else {
                        shippingCity = null;
                    }
                    // 0x42044000 is the text part; slot 14 holds the shipping city text.
                    if ((dirtyFlags & 0x42044000L) != 0L) {
                        ObservableField<String> value;
                        if (shippingCity != null) {
                            value = shippingCity.getValue();
                        } else {
                            value = null;
                        }
                        updateRegistration(14, value);
                        if (value != null) {
                            shippingCityText = value.get();
                        } else {
                            shippingCityText = null;
                        }
                    } else {
                        shippingCityText = null;
                    }
                    long maskedFlags = dirtyFlags & 0x42060000L;
                    if (maskedFlags != 0L) {
                        if (shippingCity != null) {
                            shippingCityErrorFlag = shippingCity.getFormValidity();
                        } else {
                            shippingCityErrorFlag = null;
                        }
                        // Slot 17 watches shipping city's validity flag.
                        updateRegistration(17, shippingCityErrorFlag);
                        if (shippingCityErrorFlag != null) {
                            shippingCityErrorVisible = shippingCityErrorFlag.get();
                        } else {
                            shippingCityErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (shippingCityErrorVisible) {
                                // dirtyFlags2 bit 4 marks a true shipping city flag and later
                                // selects getShippingCityErrorResId().
                                dirtyFlags2 |= 4L;
                            } else {
                                dirtyFlags2 |= 2L;
                            }
                        }
                    } else {
                        shippingCityErrorFlag = null;
                        shippingCityErrorVisible = false;
                    }
                } else {
                    shippingCityErrorFlag = null;
                    shippingCityErrorVisible = false;
                    shippingCity = null;
                    shippingCityText = null;
                }

                // 0x62040000 includes form property id 76, which shippingStateSpinner's listener
                // raises.
                if ((dirtyFlags & 0x62040000L) != 0L && form != null) {
                    shippingStateIndex = form.getShippingStateIndex();
                } else {
                    shippingStateIndex = 0;
                }

                if ((dirtyFlags & 0x42042000L) != 0L) {
                    ObservableField<Integer> emailErrorField;
                    if (form != null) {
                        emailErrorField = form.getEmailError();
                    } else {
                        emailErrorField = null;
                    }
                    // Slot 13 watches the email error value, an ObservableField of Integer; a null
                    // field gives a null error.
                    updateRegistration(13, emailErrorField);
                    if (emailErrorField != null) {
                        emailError = emailErrorField.get();
                    } else {
                        emailError = null;
                    }
                } else {
                    emailError = null;
                }

                if ((dirtyFlags & 0x42840801L) != 0L) {
                    if (form != null) {
                        shippingAddressLine1 = form.getShippingAddressLine1();
                    } else {
                        shippingAddressLine1 = null;
                    }
                    long maskedFlags = dirtyFlags & 0x42040801L;
                    if (maskedFlags != 0L) {
                        if (shippingAddressLine1 != null) {
                            shippingAddressLine1ErrorFlag = shippingAddressLine1.getFormValidity();
                        } else {
                            shippingAddressLine1ErrorFlag = null;
                        }
                        // Slot 0 watches shippingAddressLine1's validity flag.
                        updateRegistration(0, shippingAddressLine1ErrorFlag);
                        if (shippingAddressLine1ErrorFlag != null) {
                            shippingAddressLine1ErrorVisible = shippingAddressLine1ErrorFlag.get();
                        } else {
                            shippingAddressLine1ErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            dirtyFlags |= shippingAddressLine1ErrorVisible ? 70368744177664L : 35184372088832L;
                        }
                    } else {
                        shippingAddressLine1ErrorFlag = null;
                        shippingAddressLine1ErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x42840000L) != 0L) {
                        ObservableField<String> value;
                        if (shippingAddressLine1 != null) {
                            value = shippingAddressLine1.getValue();
                        } else {
                            value = null;
                        }
                        updateRegistration(23, value);
                        if (value != null) {
                            shippingAddressLine1Text = value.get();
                        } else {
                            shippingAddressLine1Text = null;
                        }
                    } else {
                        shippingAddressLine1Text = null;
                    }
                } else {
                    shippingAddressLine1ErrorFlag = null;
                    shippingAddressLine1 = null;
                    shippingAddressLine1ErrorVisible = false;
                    shippingAddressLine1Text = null;
                }

                if ((dirtyFlags & 0x42041104L) != 0L) {
                    if (form != null) {
                        addressLine1 = form.getAddressLine1();
                    } else {
                        addressLine1 = null;
                    }
                    long maskedFlags = dirtyFlags & 0x42041004L;
                    if (maskedFlags != 0L) {
                        if (addressLine1 != null) {
                            addressLine1ErrorFlag = addressLine1.getFormValidity();
                        } else {
                            addressLine1ErrorFlag = null;
                        }
                        // Slot 2 watches addressLine1's validity flag.
                        updateRegistration(2, addressLine1ErrorFlag);
                        if (addressLine1ErrorFlag != null) {
                            addressLine1ErrorVisible = addressLine1ErrorFlag.get();
                        } else {
                            addressLine1ErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (addressLine1ErrorVisible) {
                                dirtyFlags2 |= 0x400L;
                            } else {
                                dirtyFlags2 |= 0x200L;
                            }
                        }
                    } else {
                        addressLine1ErrorFlag = null;
                        addressLine1ErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x42040100L) != 0L) {
                        ObservableField<String> value;
                        if (addressLine1 != null) {
                            value = addressLine1.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 8 watches addressLine1's text.
                        updateRegistration(8, value);
                        if (value != null) {
                            addressLine1Text = value.get();
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1Text = null;
                    }
                } else {
                    addressLine1Text = null;
                    addressLine1ErrorVisible = false;
                    addressLine1 = null;
                    addressLine1ErrorFlag = null;
                }

                // 0x43040020 joins text slot 5 and validity slot 24 of city.
                if ((dirtyFlags & 0x43040020L) != 0L) {
                    if (form != null) {
                        city = form.getCity();
                    } else {
                        city = null;
                    }
                    if ((dirtyFlags & 0x42040020L) != 0L) {
                        ObservableField<String> value;
                        if (city != null) {
                            value = city.getValue();
                        } else {
                            value = null;
                        }
                        updateRegistration(5, value);
                        if (value != null) {
                            cityText = value.get();
                        } else {
                            cityText = null;
                        }
                    } else {
                        cityText = null;
                    }
                    // 0x43040000 is the city error mask; slot 24 holds the validity flag.
                    long maskedFlags = dirtyFlags & 0x43040000L;
                    if (maskedFlags != 0L) {
                        if (city != null) {
                            cityErrorFlag = city.getFormValidity();
                        } else {
                            cityErrorFlag = null;
                        }
                        updateRegistration(24, cityErrorFlag);
                        if (cityErrorFlag != null) {
                            cityErrorVisible = cityErrorFlag.get();
                        } else {
                            cityErrorVisible = false;
                        }
                        if (maskedFlags != 0L) {
                            if (cityErrorVisible) {
                                // Bit 0x4000000000000000 marks a true city flag and later selects
                                // form.getCityErrorResId().
                                dirtyFlags |= 0x4000000000000000L;
                            } else {
                                dirtyFlags |= 0x2000000000000000L;
                            }
                        }
                    } else {
                        cityErrorFlag = null;
                        cityErrorVisible = false;
                    }
                } else {
                    cityErrorFlag = null;
                    cityErrorVisible = false;
                    city = null;
                    cityText = null;
                }

                if ((dirtyFlags & 0x42040040L) != 0L) {
                    if (form != null) {
                        shippingAddressLine2 = form.getShippingAddressLine2();
                    } else {
                        shippingAddressLine2 = null;
                    }
                    ObservableField<String> value;
                    if (shippingAddressLine2 != null) {
                        value = shippingAddressLine2.getValue();
                    } else {
                        value = null;
                    }
                    updateRegistration(6, value);
                    if (value != null) {
                        shippingAddressLine2Text = value.get();
                    } else {
                        shippingAddressLine2Text = null;
                    }
                } else {
                    shippingAddressLine2Text = null;
                    shippingAddressLine2 = null;
                }

                if ((dirtyFlags & 0x42240000L) != 0L) {
                    if (form != null) {
                        addressLine2 = form.getAddressLine2();
                    } else {
                        addressLine2 = null;
                    }
                    ObservableField<String> value;
                    if (addressLine2 != null) {
                        value = addressLine2.getValue();
                    } else {
                        value = null;
                    }
                    updateRegistration(21, value);
                    if (value != null) {
                        addressLine2Text = value.get();
                    } else {
                        addressLine2Text = null;
                    }
                } else {
                    addressLine2Text = null;
                    addressLine2 = null;
                }

                if ((dirtyFlags & 0x420c0200L) != 0L) {
                    if (form != null) {
                        mobileNumber = form.getMobileNumber();
                    } else {
                        mobileNumber = null;
                    }
                    // Mobile validity is read here when slot 9 or the form changed; the chain may
                    // re-read it through bit 0x800000000000000.
                    if ((dirtyFlags & 0x42040200L) != 0L) {
                        if (mobileNumber != null) {
                            mobileNumberErrorFlag = mobileNumber.getFormValidity();
                        } else {
                            mobileNumberErrorFlag = null;
                        }
                        // Slot 9 watches mobileNumber's validity flag.
                        updateRegistration(9, mobileNumberErrorFlag);
                        if (mobileNumberErrorFlag != null) {
                            mobileNumberErrorVisible = mobileNumberErrorFlag.get();
                        } else {
                            mobileNumberErrorVisible = false;
                        }
                    } else {
                        mobileNumberErrorFlag = null;
                        mobileNumberErrorVisible = false;
                    }
                    if ((dirtyFlags & 0x420c0000L) != 0L) {
                        ObservableField<String> value;
                        if (mobileNumber != null) {
                            value = mobileNumber.getValue();
                        } else {
                            value = null;
                        }
                        // Slot 19 watches mobileNumber's text.
                        updateRegistration(19, value);
                        if (value != null) {
                            mobileNumberText = value.get();
                        } else {
                            mobileNumberText = null;
                        }
                    } else {
                        mobileNumberText = null;
                    }
                } else {
                    mobileNumberText = null;
                    mobileNumberErrorVisible = false;
                    mobileNumber = null;
                    mobileNumberErrorFlag = null;
                }
            } else {
                // Reached only when bit 1 (errors list) is the sole low bit set. The form-derived
                // values get defaults and are not applied, because their apply masks miss.
                mobileNumberText = null;
                shippingAddressLine2Text = null;
                phoneText = null;
                addressLine2Text = null;
                shippingAddressLine1Text = null;
                shippingCityText = null;
                addressLine1Text = null;
                cityText = null;
                emailErrorVisible = false;
                addressLine1ErrorVisible = false;
                mobileNumberErrorVisible = false;
                cityErrorVisible = false;
                shippingAddressLine1ErrorVisible = false;
                shippingStateIndex = 0;
                reimbursementMethod = null;
                mobileNumber = null;
                addressLine2 = null;
                phone = null;
                zip = null;
                zipErrorVisible = false;
                phoneErrorFlag = null;
                zipErrorFlag = null;
                shippingCity = null;
                shippingZip = null;
                phoneErrorVisible = false;
                shippingZipErrorFlag = null;
                shippingZipErrorVisible = false;
                shippingCityErrorFlag = null;
                shippingAddressVisibility = 0;
                shippingDifferent = false;
                emailError = null;
                shippingCityErrorVisible = false;
                addressLine1 = null;
                addressLine1ErrorFlag = null;
                shippingAddressLine1ErrorFlag = null;
                shippingAddressLine1 = null;
                city = null;
                zipText = null;
                shippingZipText = null;
                cityErrorFlag = null;
                shippingAddressLine2 = null;
                form = null;
                mobileNumberErrorFlag = null;
                billingStateIndex = 0;
                emailText = null;
            }
        } else {
            // No relevant bit set: defaults only, and no apply block below runs except those gated
            // by scratch bits, which stay clear here.
            mobileNumberText = null;
            shippingAddressLine2Text = null;
            phoneText = null;
            addressLine2Text = null;
            shippingAddressLine1Text = null;
            shippingCityText = null;
            addressLine1Text = null;
            cityText = null;
            stateValidationError = null;
            emailText = null;
            emailErrorVisible = false;
            cityValidationError = null;
            shippingStateValidationError = null;
            addressLine1ErrorVisible = false;
            mobileNumberErrorVisible = false;
            cityErrorVisible = false;
            shippingAddressLine1ErrorVisible = false;
            shippingStateIndex = 0;
            reimbursementMethod = null;
            mobileNumber = null;
            addressLine2 = null;
            phone = null;
            zip = null;
            zipErrorVisible = false;
            phoneErrorFlag = null;
            zipErrorFlag = null;
            shippingCity = null;
            shippingZip = null;
            phoneErrorVisible = false;
            shippingZipErrorFlag = null;
            shippingZipErrorVisible = false;
            shippingCityErrorFlag = null;
            shippingAddressVisibility = 0;
            shippingDifferent = false;
            emailError = null;
            shippingCityErrorVisible = false;
            addressLine1 = null;
            addressLine1ErrorFlag = null;
            shippingAddressLine1ErrorFlag = null;
            shippingAddressLine1 = null;
            city = null;
            zipText = null;
            shippingZipText = null;
            cityErrorFlag = null;
            shippingAddressLine2 = null;
            form = null;
            mobileNumberErrorFlag = null;
            demoInfoVisibility = 0;
            billingStateIndex = 0;
        }

        // The save button stays enabled only while no field shows an error.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (form != null) {
                phone = form.getPhone();
            }
            // Falls back to the flag read earlier when the form is missing, so the result matches
            // the first phase.
            ObservableBoolean phoneFlag = phone != null ? phone.getFormValidity() : phoneErrorFlag;
            // Re-registering the same flag in slot 3 keeps the existing listener; a different
            // object replaces it.
            updateRegistration(3, phoneFlag);
            if (phoneFlag != null) {
                phoneErrorVisible = phoneFlag.get();
            }
        }
        long afterPhoneFlags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughPhone;
        if (afterPhoneFlags != 0L) {
            // The chain short-circuits. Once any earlier field's flag is true, later flags are not
            // needed, and their re-read bits stay clear.
            if (emailErrorVisible) {
                errorShownThroughPhone = true;
            } else {
                errorShownThroughPhone = phoneErrorVisible;
            }
            if (afterPhoneFlags != 0L) {
                if (errorShownThroughPhone) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    // A false result sets bit 0x800000000000000, which pulls in the mobile flag
                    // next.
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            errorShownThroughPhone = false;
        }
        // Mobile is checked only when neither email nor phone has a true flag.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (form != null) {
                mobileNumber = form.getMobileNumber();
            }
            ObservableBoolean mobileFlag = mobileNumber != null ? mobileNumber.getFormValidity() : mobileNumberErrorFlag;
            updateRegistration(9, mobileFlag);
            if (mobileFlag != null) {
                mobileNumberErrorVisible = mobileFlag.get();
            }
        }
        long afterMobileFlags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughMobile;
        if (afterMobileFlags != 0L) {
            if (errorShownThroughPhone) {
                errorShownThroughMobile = true;
            } else {
                errorShownThroughMobile = mobileNumberErrorVisible;
            }
            if (afterMobileFlags != 0L) {
                dirtyFlags |= errorShownThroughMobile ? 274877906944L : 137438953472L;
            }
        } else {
            errorShownThroughMobile = false;
        }
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (form != null) {
                addressLine1 = form.getAddressLine1();
            }
            ObservableBoolean addressLine1Flag = addressLine1 != null ? addressLine1.getFormValidity() : addressLine1ErrorFlag;
            updateRegistration(2, addressLine1Flag);
            if (addressLine1Flag != null) {
                addressLine1ErrorVisible = addressLine1Flag.get();
            }
            if ((dirtyFlags & 0x42041004L) != 0L) {
                if (addressLine1ErrorVisible) {
                    dirtyFlags2 |= 0x400L;
                } else {
                    dirtyFlags2 |= 0x200L;
                }
            }
        }
        long afterAddressLine1Flags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughAddressLine1;
        if (afterAddressLine1Flags != 0L) {
            if (errorShownThroughMobile) {
                errorShownThroughAddressLine1 = true;
            } else {
                errorShownThroughAddressLine1 = addressLine1ErrorVisible;
            }
            if (afterAddressLine1Flags != 0L) {
                dirtyFlags |= errorShownThroughAddressLine1 ? 72057594037927936L : 36028797018963968L;
            }
        } else {
            errorShownThroughAddressLine1 = false;
        }
        boolean addressErrorVisible;
        if ((dirtyFlags & 0x80000000000000L) != 0L || (dirtyFlags2 & 0x200L) != 0L) {
            if (form != null) {
                addressLine2 = form.getAddressLine2();
            }
            ObservableBoolean addressLine2Flag;
            if (addressLine2 != null) {
                addressLine2Flag = addressLine2.getFormValidity();
            } else {
                addressLine2Flag = null;
            }
            // Slot 12 watches addressLine2's validity; a later change there sets bit 0x1000, which
            // is in both the chain mask and the address error mask.
            updateRegistration(12, addressLine2Flag);
            if (addressLine2Flag != null) {
                addressErrorVisible = addressLine2Flag.get();
            } else {
                addressErrorVisible = false;
            }
        } else {
            addressErrorVisible = false;
        }
        long afterAddressLine2Flags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughAddressLine2;
        if (afterAddressLine2Flags != 0L) {
            if (errorShownThroughAddressLine1) {
                errorShownThroughAddressLine2 = true;
            } else {
                errorShownThroughAddressLine2 = addressErrorVisible;
            }
            if (afterAddressLine2Flags != 0L) {
                // A false result sets dirtyFlags2 0x800, which triggers the city re-read.
                dirtyFlags2 |= errorShownThroughAddressLine2 ? 4096L : 2048L;
            }
        } else {
            errorShownThroughAddressLine2 = false;
        }
        long addressErrorFlags = dirtyFlags & 0x42041004L;
        int addressErrorVisibility;
        if (addressErrorFlags != 0L) {
            // From here on the flag covers an error on either address line.
            if (addressLine1ErrorVisible) {
                addressErrorVisible = true;
            }
            if (addressErrorFlags != 0L) {
                long addressErrorBit;
                // 0x4000000000000 marks that the error text must come from the form;
                // 0x2000000000000 marks the empty text.
                if (addressErrorVisible) {
                    dirtyFlags |= 0x4000000000000L;
                    addressErrorBit = 256L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                    addressErrorBit = 128L;
                }
                dirtyFlags2 |= addressErrorBit;
            }
            if (!addressErrorVisible) {
                addressErrorVisibility = 8;
            } else {
                addressErrorVisibility = 0;
            }
        } else {
            addressErrorVisible = false;
            addressErrorVisibility = 0;
        }
        // City is checked only when every earlier link is false.
        if ((dirtyFlags2 & 0x800L) != 0L) {
            if (form != null) {
                city = form.getCity();
            }
            // Uses the city validity flag from the form when possible, otherwise the one read in
            // the first phase.
            ObservableBoolean cityFlag = city != null ? city.getFormValidity() : cityErrorFlag;
            updateRegistration(24, cityFlag);
            if (cityFlag != null) {
                cityErrorVisible = cityFlag.get();
            }
            if ((dirtyFlags & 0x43040000L) != 0L) {
                if (cityErrorVisible) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        }
        // The resource id is fetched only when the address error is visible and a form exists;
        // otherwise 0.
        int addressErrorText = (dirtyFlags & 0x4000000000000L) != 0L && form != null ? form.getAddressErrorResId() : 0;
        // Inside the address error mask, the text is never 0: it is either the form's id or
        // R.string.empty. So setText(int) below always gets a resource id.
        if ((dirtyFlags & 0x42041004L) != 0L) {
            if (!addressErrorVisible) {
                addressErrorText = R.string.empty;
            }
        } else {
            addressErrorText = 0;
        }
        long afterCityFlags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughCity;
        if (afterCityFlags != 0L) {
            if (errorShownThroughAddressLine2) {
                errorShownThroughCity = true;
            } else {
                errorShownThroughCity = cityErrorVisible;
            }
            if (afterCityFlags != 0L) {
                // A false result sets bit 0x200000000000000 and so pulls in the zip flag next.
                dirtyFlags |= errorShownThroughCity ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            errorShownThroughCity = false;
        }
        int cityErrorText;
        // Fetched only when the city flag was true in either phase, marked by bit
        // 0x4000000000000000.
        if ((dirtyFlags & 0x4000000000000000L) != 0L && form != null) {
            cityErrorText = form.getCityErrorResId();
        } else {
            cityErrorText = 0;
        }
        // Zip is checked only when every earlier link is false.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            if (form != null) {
                zip = form.getZip();
            }
            ObservableBoolean zipFlag = zip != null ? zip.getFormValidity() : zipErrorFlag;
            updateRegistration(7, zipFlag);
            if (zipFlag != null) {
                zipErrorVisible = zipFlag.get();
            }
            // Keeps dirtyFlags2 0x10 consistent with a zip flag re-read here, so zipErrorText
            // below reflects it.
            if ((dirtyFlags & 0x42040080L) != 0L) {
                if (zipErrorVisible) {
                    dirtyFlags2 |= 0x10L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }
        }
        long afterZipFlags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughZip;
        if (afterZipFlags != 0L) {
            if (errorShownThroughCity) {
                errorShownThroughZip = true;
            } else {
                errorShownThroughZip = zipErrorVisible;
            }
            if (afterZipFlags != 0L) {
                dirtyFlags |= errorShownThroughZip ? 17592186044416L : 8796093022208L;
            }
        } else {
            errorShownThroughZip = false;
        }
        // Clears the city error id when the flag is false or the mask is clean; setErrorText then
        // receives 0.
        if ((dirtyFlags & 0x43040000L) == 0L || !cityErrorVisible) {
            cityErrorText = 0;
        }
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (form != null) {
                shippingAddressLine1 = form.getShippingAddressLine1();
            }
            ObservableBoolean shippingLine1Flag = shippingAddressLine1 != null ? shippingAddressLine1.getFormValidity() : shippingAddressLine1ErrorFlag;
            updateRegistration(0, shippingLine1Flag);
            if (shippingLine1Flag != null) {
                shippingAddressLine1ErrorVisible = shippingLine1Flag.get();
            }
            if ((dirtyFlags & 0x42040801L) != 0L) {
                dirtyFlags |= shippingAddressLine1ErrorVisible ? 70368744177664L : 35184372088832L;
            }
        }
        int zipErrorText;
        // Fetched only when zip's flag was true, marked by dirtyFlags2 0x10.
        if ((dirtyFlags2 & 0x10L) != 0L && form != null) {
            zipErrorText = form.getZipErrorResId();
        } else {
            zipErrorText = 0;
        }
        long afterShippingLine1Flags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughShippingLine1;
        if (afterShippingLine1Flags != 0L) {
            if (errorShownThroughZip) {
                errorShownThroughShippingLine1 = true;
            } else {
                errorShownThroughShippingLine1 = shippingAddressLine1ErrorVisible;
            }
            if (afterShippingLine1Flags != 0L) {
                dirtyFlags |= errorShownThroughShippingLine1 ? 4294967296L : 2147483648L;
            }
        } else {
            errorShownThroughShippingLine1 = false;
        }
        // Same rule as for city: no flag, no error id.
        if ((dirtyFlags & 0x42040080L) == 0L || !zipErrorVisible) {
            zipErrorText = 0;
        }
        boolean shippingAddressErrorVisible;
        if ((dirtyFlags & 0x200080000000L) != 0L) {
            if (form != null) {
                shippingAddressLine2 = form.getShippingAddressLine2();
            }
            ObservableBoolean shippingLine2Flag;
            if (shippingAddressLine2 != null) {
                shippingLine2Flag = shippingAddressLine2.getFormValidity();
            } else {
                shippingLine2Flag = null;
            }
            // Slot 11 watches shippingAddressLine2's validity flag.
            updateRegistration(11, shippingLine2Flag);
            if (shippingLine2Flag != null) {
                shippingAddressErrorVisible = shippingLine2Flag.get();
            } else {
                shippingAddressErrorVisible = false;
            }
        } else {
            shippingAddressErrorVisible = false;
        }
        long afterShippingLine2Flags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughShippingLine2;
        if (afterShippingLine2Flags != 0L) {
            if (errorShownThroughShippingLine1) {
                errorShownThroughShippingLine2 = true;
            } else {
                errorShownThroughShippingLine2 = shippingAddressErrorVisible;
            }
            if (afterShippingLine2Flags != 0L) {
                if (errorShownThroughShippingLine2) {
                    // Unlike the other links, the false result lands in dirtyFlags' top bit,
                    // 0x8000000000000000, which the shipping city re-read tests.
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            errorShownThroughShippingLine2 = false;
        }
        long shippingAddressErrorFlags = dirtyFlags & 0x42040801L;
        int shippingAddressErrorVisibility;
        if (shippingAddressErrorFlags != 0L) {
            // From here on the flag covers an error on either shipping address line.
            if (shippingAddressLine1ErrorVisible) {
                shippingAddressErrorVisible = true;
            }
            if (shippingAddressErrorFlags != 0L) {
                long shippingAddressErrorBit;
                if (shippingAddressErrorVisible) {
                    // dirtyFlags2 0x40000 makes the text come from getShippingStateErrorResId();
                    // 0x20000 pairs with R.string.empty.
                    dirtyFlags |= 0x40000000000L;
                    shippingAddressErrorBit = 262144L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                    shippingAddressErrorBit = 131072L;
                }
                dirtyFlags2 |= shippingAddressErrorBit;
            }
            // For example, both shipping line flags false give 8, so mboundView29 is hidden.
            shippingAddressErrorVisibility = shippingAddressErrorVisible ? 0 : 8;
        } else {
            shippingAddressErrorVisibility = 0;
            shippingAddressErrorVisible = false;
        }
        // Shipping city is checked only when every earlier link is false.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            if (form != null) {
                shippingCity = form.getShippingCity();
            }
            ObservableBoolean shippingCityFlag = shippingCity != null ? shippingCity.getFormValidity() : shippingCityErrorFlag;
            updateRegistration(17, shippingCityFlag);
            if (shippingCityFlag != null) {
                shippingCityErrorVisible = shippingCityFlag.get();
            }
            // Keeps dirtyFlags2 bit 4 consistent with a re-read flag, since shippingCityErrorText
            // below depends on it.
            if ((dirtyFlags & 0x42060000L) != 0L) {
                if (shippingCityErrorVisible) {
                    dirtyFlags2 |= 4L;
                } else {
                    dirtyFlags2 |= 2L;
                }
            }
        }
        int shippingAddressErrorText;
        // Taken from the form only when the shipping address error is visible.
        if ((dirtyFlags2 & 0x40000L) != 0L && form != null) {
            shippingAddressErrorText = form.getShippingStateErrorResId();
        } else {
            shippingAddressErrorText = 0;
        }
        long afterShippingCityFlags = dirtyFlags & 0x43071e8dL;
        boolean errorShownThroughShippingCity;
        if (afterShippingCityFlags != 0L) {
            if (errorShownThroughShippingLine2) {
                errorShownThroughShippingCity = true;
            } else {
                errorShownThroughShippingCity = shippingCityErrorVisible;
            }
            if (afterShippingCityFlags != 0L) {
                // A false result sets dirtyFlags2 0x8000, which pulls in the last link, shipping
                // zip.
                dirtyFlags2 |= errorShownThroughShippingCity ? 65536L : 32768L;
            }
        } else {
            errorShownThroughShippingCity = false;
        }
        // As for the home address, inside its mask the text is never 0.
        if ((dirtyFlags & 0x42040801L) != 0L) {
            if (!shippingAddressErrorVisible) {
                shippingAddressErrorText = R.string.empty;
            }
        } else {
            shippingAddressErrorText = 0;
        }
        // Shipping zip is checked only when all ten earlier links are false.
        if ((dirtyFlags2 & 0x8000L) != 0L) {
            if (form != null) {
                shippingZip = form.getShippingZip();
            }
            ObservableBoolean shippingZipFlag = shippingZip != null ? shippingZip.getFormValidity() : shippingZipErrorFlag;
            updateRegistration(16, shippingZipFlag);
            if (shippingZipFlag != null) {
                shippingZipErrorVisible = shippingZipFlag.get();
            }
            // Keeps bit 0x400000000 consistent so the shipping zip error id below matches the
            // re-read flag.
            if ((dirtyFlags & 0x42050000L) != 0L) {
                if (shippingZipErrorVisible) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        int shippingCityErrorText;
        // Taken from the form only when shipping city's flag was true.
        if ((dirtyFlags2 & 4L) != 0L && form != null) {
            shippingCityErrorText = form.getShippingCityErrorResId();
        } else {
            shippingCityErrorText = 0;
        }
        if ((dirtyFlags & 0x42060000L) == 0L || !shippingCityErrorVisible) {
            shippingCityErrorText = 0;
        }
        long afterShippingZipFlags = dirtyFlags & 0x43071e8dL;
        boolean saveEnabled;
        // Example: all eleven flags false gives anyErrorVisible false and saveEnabled true; a true
        // email flag alone decides the result without reading the other ten.
        if (afterShippingZipFlags != 0L) {
            boolean anyErrorVisible;
            if (errorShownThroughShippingCity) {
                anyErrorVisible = true;
            } else {
                anyErrorVisible = shippingZipErrorVisible;
            }
            if (afterShippingZipFlags != 0L) {
                dirtyFlags |= anyErrorVisible ? 1099511627776L : 549755813888L;
            }
            saveEnabled = !anyErrorVisible;
        } else {
            // The false here is never applied, because setEnabled is gated by the same mask.
            saveEnabled = false;
        }
        // Bit 0x400000000 is set only when shipping zip's flag was true in one of the two phases.
        int shippingZipErrorRes = (dirtyFlags & 0x400000000L) != 0L && form != null ? form.getShippingZipErrorResId() : 0;
        long shippingZipFlags = dirtyFlags & 0x42050000L;
        int shippingZipErrorText = shippingZipFlags != 0L && shippingZipErrorVisible ? shippingZipErrorRes : 0;

        // Runs only on a full invalidation. Labels are fixed localized strings, and the listeners
        // are attached once here, not on every rebind.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            this.accountNumberRow.setLabel(LocalizedStrings.get("hsa_contribution_account_account_number"));
            TextViewBindingAdapter.setText(this.saveButton, LocalizedStrings.get("save"));
            InputRowBindingAdapters.setLabel(this.cityRow, LocalizedStrings.get("profile_city"));
            // Only the after-change callback is passed, so each edit reports through the listener
            // named here once the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, null, null, null, mobileNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, null, null, null, phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, emailAddressListener);
            this.emailInput.setTag(LocalizedStrings.get("profile_email_tag"));
            TextViewBindingAdapter.setTextWatcher(this.shippingAddressLine1Input, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingAddressLine2Input, null, null, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingCityInput, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingZipInput, null, null, null, routingNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, reimbursementListener);
            this.emailContainer.setLabel(LocalizedStrings.get("profile_email"));
            this.mboundView1.setTitle(LocalizedStrings.get("profile_edit_profile"));
            InputRowBindingAdapters.setLabel(this.mboundView13, LocalizedStrings.get("profile_home_address"));
            // Checked-state changes go only to shippingAddressCheckListener; no other change
            // listener is supplied.
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, null, shippingAddressCheckListener);
            TextViewBindingAdapter.setText(this.mboundView24, LocalizedStrings.get("add_dependents_is_shipping_address_different"));
            InputRowBindingAdapters.setLabel(this.mboundView26, LocalizedStrings.get("add_dependents_shipping_address"));
            // The error strings are set once; later passes only toggle their visibility through
            // setErrorVisible.
            this.mobileNumberContainer.setError(LocalizedStrings.get("dependent_editor_error_mobile_length"));
            this.mobileNumberContainer.setLabel(LocalizedStrings.get("profile_mobile_number"));
            this.phoneContainer.setError(LocalizedStrings.get("dependent_editor_error_phone_length"));
            this.phoneContainer.setLabel(LocalizedStrings.get("profile_phone"));
            this.reimbursementMethodContainer.setLabel(LocalizedStrings.get("profile_reimbursement_method"));
            this.routingNumberRow.setLabel(LocalizedStrings.get("hsa_contribution_account_routing_number"));
            InputRowBindingAdapters.setLabel(this.shippingCityRow, LocalizedStrings.get("profile_city"));
            InverseBindingListener shippingStateChanged = stateSpinnerListener;
            // Only the selection path is wired; OnItemSelectedComponentListener calls onChange for
            // both a selection and for nothing selected.
            this.shippingStateSpinner.setOnItemSelectedListener(shippingStateChanged == null ? null : new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, shippingStateChanged));
            InputRowBindingAdapters.setLabel(this.shippingStateRow, LocalizedStrings.get("profile_state"));
            InputRowBindingAdapters.setLabel(this.shippingZipRow, LocalizedStrings.get("profile_zip"));
            InverseBindingListener stateChanged = shippingStateSpinnerListener;
            // stateSpinner receives the listener held in shippingStateSpinnerListener, which
            // writes billingStateIndex.
            this.stateSpinner.setOnItemSelectedListener(stateChanged == null ? null : new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, stateChanged));
            InputRowBindingAdapters.setLabel(this.stateRow, LocalizedStrings.get("profile_state"));
            InputRowBindingAdapters.setLabel(this.zipRow, LocalizedStrings.get("profile_zip"));
        }
        // Same mask as the chain, so the button is updated whenever any link could have changed.
        if ((dirtyFlags & 0x43071e8dL) != 0L) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x42000002L) != 0L) {
            // A null message clears each row's error.
            this.cityRow.setError(cityValidationError);
            this.shippingStateRow.setError(shippingStateValidationError);
            this.stateRow.setError(stateValidationError);
        }
        if ((dirtyFlags & 0x43040000L) != 0L) {
            // Receives either the form's resource id or 0.
            InputRowBindingAdapters.setErrorText(this.cityRow, cityErrorText);
        }
        if ((0x420c0000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the view when the new text equals the old,
            // which keeps the cursor in place during the two-way round trip.
            TextViewBindingAdapter.setText(this.mobileNumberInput, mobileNumberText);
        }
        if ((0x42048000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((0x42040100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine1Input, addressLine1Text);
        }
        if ((0x42240000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine2Input, addressLine2Text);
        }
        if ((0x42040020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }
        if ((dirtyFlags & 0x42440000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((0x42840000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shippingAddressLine1Input, shippingAddressLine1Text);
        }
        if ((0x42040040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shippingAddressLine2Input, shippingAddressLine2Text);
        }
        if ((0x42044000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.shippingCityInput, shippingCityText);
        }
        if ((dirtyFlags & 0x42040010L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingZipInput, shippingZipText);
        }
        if ((0x42140000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, zipText);
        }
        if ((0x42042000L & dirtyFlags) != 0L) {
            // Passes the Integer as read; it may be null when no form or field exists.
            this.emailContainer.setError(emailError);
        }
        if ((0x42040400L & dirtyFlags) != 0L) {
            // 0x42040400 ties email error visibility to the email validity slot 10 and the form.
            this.emailContainer.setErrorVisible(emailErrorVisible);
        }
        if ((dirtyFlags & 0x42041004L) != 0L) {
            // Within this mask addressErrorText is a real resource id, as shown above, so
            // setText(int) resolves it.
            this.mboundView16.setText(addressErrorText);
            this.mboundView16.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x52040000L) != 0L) {
            // Updating the checkbox here can fire shippingAddressCheckListener, which writes the
            // same value back to the form.
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, shippingDifferent);
            this.mboundView25.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x42040801L) != 0L) {
            this.mboundView29.setText(shippingAddressErrorText);
            this.mboundView29.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0x46040000L) != 0L) {
            // Receives null when no form was read.
            ReimbursementMethodBinder.bindReimbursementMethod(this.mboundView3, reimbursementMethod);
        }
        if ((dirtyFlags & 0x42000000L) != 0L) {
            this.mboundView8.setVisibility(demoInfoVisibility);
        }
        if ((0x42040200L & dirtyFlags) != 0L) {
            this.mobileNumberContainer.setErrorVisible(mobileNumberErrorVisible);
        }
        if ((0x42040008L & dirtyFlags) != 0L) {
            this.phoneContainer.setErrorVisible(phoneErrorVisible);
        }
        if ((dirtyFlags & 0x42060000L) != 0L) {
            InputRowBindingAdapters.setErrorText(this.shippingCityRow, shippingCityErrorText);
        }
        if ((0x62040000L & dirtyFlags) != 0L) {
            // Selection is changed only when it differs, so a value that just came from the
            // spinner does not trigger another selection event.
            if (this.shippingStateSpinner.getSelectedItemPosition() != shippingStateIndex) {
                this.shippingStateSpinner.setSelection(shippingStateIndex);
            }
        }
        // Reuses the mask computed above: slot 16, the form, the view model and full bind.
        if (shippingZipFlags != 0L) {
            InputRowBindingAdapters.setErrorText(this.shippingZipRow, shippingZipErrorText);
        }
        if ((0x4a040000L & dirtyFlags) != 0L) {
            // Same guard for the billing spinner: no setSelection when it already shows
            // billingStateIndex.
            if (this.stateSpinner.getSelectedItemPosition() != billingStateIndex) {
                this.stateSpinner.setSelection(billingStateIndex);
            }
        }
        if ((dirtyFlags & 0x42040080L) != 0L) {
            // Receives getZipErrorResId() when the zip flag is true, otherwise 0.
            InputRowBindingAdapters.setErrorText(this.zipRow, zipErrorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            if (mDirtyFlags2 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
            mDirtyFlags2 = 0L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                // Slot 1 (errors list) sets bit 2, which only mask 0x42000002 contains.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                // Slot 3 (phone validity) sets bit 8, which is in mask 0x42040008 for phone error
                // visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                // Slot 4 (shipping zip text) sets bit 0x10.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                // Slot 5 (city text) sets bit 0x20.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                // Slot 7 (zip validity) sets bit 0x80.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                // Slot 9 (mobile validity) sets bit 0x200, which is in mask 0x42040200 for mobile
                // error visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                // Slot 10 (email validity) sets bit 0x400.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 13:
                // Slot 13 (email error value) sets bit 0x2000, which only mask 0x42042000
                // contains.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 14:
                // Slot 14 (shipping city text) sets bit 0x4000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 15:
                // Slot 15 (phone text) sets bit 0x8000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 16:
                // Slot 16 (shipping zip validity) sets bit 0x10000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 17:
                // Slot 17 (shipping city validity) sets bit 0x20000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 18:
                // Field id 0 on the form sets bit 0x40000, which is in every form-derived mask, so
                // all form values are re-read.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else if (fieldId == 69) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else if (fieldId == 83) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                } else if (fieldId == 74) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                } else if (fieldId == 76) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                } else {
                    // Any other form property id is ignored and causes no rebind.
                    changed = false;
                }
                return changed;
            case 19:
                // Slot 19 (mobile text) sets bit 0x80000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 20:
                // Slot 20 (zip text) sets bit 0x100000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 22:
                // Slot 22 (email text) sets bit 0x400000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 24:
                // Slot 24 (city validity) sets bit 0x1000000, which is in the chain mask and the
                // city error mask 0x43040000.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                // Slots outside 0 to 24 are never registered by executeBindings, so they report no
                // change.
                return false;
        }
    }
}
