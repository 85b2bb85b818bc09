/*
 * Binds a dependent editor form to a ViewBeneficiariesViewModel in both directions. Text typed
 * into the name, SSN, address, city and zip inputs is written back into the view model's formState
 * by the inverse listeners. executeBindings() pushes formState values, viewState error switches
 * and the errors list out to the views. Each observable source sits in a numbered registration
 * slot; when one changes, onFieldChange() sets a matching bit in mDirtyFlags and a rebind is
 * requested. executeBindings() snapshots and clears the flags, recomputes only the values whose
 * masks overlap the set bits, records derived bits as it goes, and then writes only those views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;
import account.BeneficiaryViewState;
import account.ViewBeneficiariesViewModel;
import com.flex.fismobile.R;

import app.account.RelationshipLabels;
import app.adapters.TextBindingAdapter;
import app.address.AddressFormatter;
import app.extensions.BooleanField;
import app.extensions.LocalizedStrings;
import app.extensions.ObservableString;
import app.extensions.ObservableValue;
import app.generated.callback.ClickCallback;
import app.profile.DependentErrorState;
import app.util.DateFormats;
import app.views.InputRowAdapter;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements ClickCallback.Listener so that a click on the copy-address button, wrapped in a
 * ClickCallback, comes back into _internalCallbackOnClick() with access to the current view model.
 */
public final class DependentEditorBinding2 extends DependentEditorBinding implements ClickCallback.Listener {

    /**
     * Maps the ids of views that carry no binding expressions to fixed slots in the bindings array
     * built by mapBindings(), so the constructor can pick them up by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 27 to 32, after the 27 tagged views in slots 0 to 26; together they make
        // the count of 33 passed to mapBindings().
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.dependent, 28);
        sViewsWithIds.put(R.id.relationship, 29);
        sViewsWithIds.put(R.id.add_dependent_birth_date_text, 30);
        sViewsWithIds.put(R.id.address_wrapper, 31);
        sViewsWithIds.put(R.id.state, 32);
    }
    // views
    public final Button copyPrimaryAddressButton;
    public final EditProfileInputRow address1Row;
    public final EditProfileInputRow address2Row;
    /**
     * executeBindings() sets this view's text to the address error string resource and sets its
     * visibility from the combined address line error state.
     */
    public final TextView birthDateTextView;
    /**
     * Shows formState.name, refreshed when form-state property 32 fires (bit 28) or the form state
     * as a whole changes.
     */
    public final TextView nameLabelView;
    /**
     * Its error becomes visible whenever the view model's errors list contains RELATIONSHIP_EMPTY.
     */
    public final HorizontalLabeledContainerView relationshipField;
    // listeners
    public final ClickCallback copyPrimaryAddressListener;
    // Inverse Binding Event Handlers
    public final InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.addressLine1
            String callbackArg_0 = TextBindingAdapter.getText(address1Input);
            // Walks from the current view model down to formState.addressLine1.value, checking
            // each link for null; if any link is missing, the typed text is dropped and nothing is
            // stored.
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateAddressLine1 = viewModelFormState.addressLine1;
                    if (viewModelFormStateAddressLine1 != null) {
                        ObservableField viewModelFormStateAddressLine1Value = viewModelFormStateAddressLine1.value;
                        if (viewModelFormStateAddressLine1Value != null) {
                            // Once executeBindings() has registered this ObservableField in slot
                            // 11, storing the text reaches onFieldChange() as bit 0x800, and the
                            // next pass writes that text back into address1Input.
                            viewModelFormStateAddressLine1Value.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    public final InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.addressLine2
            String callbackArg_0 = TextBindingAdapter.getText(address2Input);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateAddressLine2 = viewModelFormState.addressLine2;
                    if (viewModelFormStateAddressLine2 != null) {
                        ObservableField viewModelFormStateAddressLine2Value = viewModelFormStateAddressLine2.value;
                        if (viewModelFormStateAddressLine2Value != null) {
                            viewModelFormStateAddressLine2Value.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    public final InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.city
            String callbackArg_0 = TextBindingAdapter.getText(cityInput);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateCity = viewModelFormState.city;
                    if (viewModelFormStateCity != null) {
                        ObservableField viewModelFormStateCityValue = viewModelFormStateCity.value;
                        if (viewModelFormStateCityValue != null) {
                            // Slot 4 carries this change back as bit 0x10, inside the city text
                            // mask 0x80040110; the city error lives in slot 16, so typing alone
                            // does not recompute the city error.
                            viewModelFormStateCityValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to firstNameInput in the one-time block of executeBindings(), the same view it reads.
     */
    public final InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.firstName
            String callbackArg_0 = TextBindingAdapter.getText(firstNameInput);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateFirstName = viewModelFormState.firstName;
                    if (viewModelFormStateFirstName != null) {
                        ObservableField viewModelFormStateFirstNameValue = viewModelFormStateFirstName.value;
                        if (viewModelFormStateFirstNameValue != null) {
                            // The round trip returns through slot 9 as bit 0x200, inside the
                            // first-name text mask 0x80040300, so firstNameInput is rewritten with
                            // what was just typed.
                            viewModelFormStateFirstNameValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to lastNameInput in the one-time block of executeBindings(), the same view it reads.
     */
    public final InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.lastName
            String callbackArg_0 = TextBindingAdapter.getText(lastNameInput);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateLastName = viewModelFormState.lastName;
                    if (viewModelFormStateLastName != null) {
                        ObservableField viewModelFormStateLastNameValue = viewModelFormStateLastName.value;
                        if (viewModelFormStateLastNameValue != null) {
                            // Returns through slot 15 as bit 0x8000, inside the last-name text
                            // mask 0x80048100; the last-name error shown in the row depends on
                            // other bits.
                            viewModelFormStateLastNameValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Attached to ssnInput in the one-time block of executeBindings(), the same view it reads.
     */
    public final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.ssn
            String callbackArg_0 = TextBindingAdapter.getText(ssnInput);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateSsn = viewModelFormState.ssn;
                    if (viewModelFormStateSsn != null) {
                        ObservableField viewModelFormStateSsnValue = viewModelFormStateSsn.value;
                        if (viewModelFormStateSsnValue != null) {
                            // Returns through slot 7 as bit 0x80, inside the SSN text mask
                            // 0x80040180, which refreshes ssnInput.
                            viewModelFormStateSsnValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    public final InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.formState.zip
            String callbackArg_0 = TextBindingAdapter.getText(zipInput);
            ViewBeneficiariesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
                if (viewModelFormState != null) {
                    ObservableString viewModelFormStateZip = viewModelFormState.zip;
                    if (viewModelFormStateZip != null) {
                        ObservableField viewModelFormStateZipValue = viewModelFormStateZip.value;
                        if (viewModelFormStateZipValue != null) {
                            // Returns through slot 12 as bit 0x1000, inside the zip text mask
                            // 0x80041100 but not the zip error mask 0x88040528, so typing a zip
                            // does not by itself re-evaluate the zip row's error.
                            viewModelFormStateZipValue.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Bits 0 to 31 of mDirtyFlags are set from outside executeBindings(). Higher bits and all of mDirtyFlags2
     * are derived inside executeBindings() for one pass. Both start at -1 until invalidateAll() in the constructor replaces
     * them.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Builds the 33-slot bindings array from the inflated root, finding slots 0 to 26 by layout
     * tag and slots 27 to 32 through sViewsWithIds, then passes it to the private constructor.
     */
    public DependentEditorBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private DependentEditorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives 26 views by fixed slot; the views in slots 6, 7, 13, 14, 16 and
        // 18 are kept in fields of this subclass instead.
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[9]
            , (Button) bindings[25]
            , (EditProfileInputRow) bindings[11]
            , (EditText) bindings[15]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[10]
            , (HorizontalLabeledContainerView) bindings[5]
            , (Button) bindings[26]
            , (EditText) bindings[20]
            , (EditProfileInputRow) bindings[19]
            , (ArrowedContainerView) bindings[28]
            , (HorizontalLabeledContainerView) bindings[21]
            , (EditText) bindings[2]
            , (EditProfileInputRow) bindings[1]
            , (EditText) bindings[4]
            , (EditProfileInputRow) bindings[3]
            , (TextView) bindings[8]
            , (ArrowedContainerView) bindings[29]
            , (ScrollView) bindings[27]
            , (EditText) bindings[12]
            , (ArrowedContainerView) bindings[32]
            , (TextView) bindings[22]
            , (TitledLinearLayout) bindings[0]
            , (EditText) bindings[24]
            , (EditProfileInputRow) bindings[23]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings() matched to
        // find it.
        this.birthDateContainer.setTag(null);
        this.submitButton.setTag(null);
        this.ssnRow.setTag(null);
        this.address1Input.setTag(null);
        this.address2Input.setTag(null);
        this.birthDateText.setTag(null);
        this.dependentContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.cityInput.setTag(null);
        this.cityRow.setTag(null);
        this.stateContainer.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameRow.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameRow.setTag(null);
        // The views bound only by this subclass are cast from their slots and stored in its own
        // final fields before any binding pass can read them.
        this.copyPrimaryAddressButton = (Button) bindings[13];
        this.copyPrimaryAddressButton.setTag(null);
        this.address1Row = (EditProfileInputRow) bindings[14];
        this.address1Row.setTag(null);
        this.address2Row = (EditProfileInputRow) bindings[16];
        this.address2Row.setTag(null);
        this.birthDateTextView = (TextView) bindings[18];
        this.birthDateTextView.setTag(null);
        this.nameLabelView = (TextView) bindings[6];
        this.nameLabelView.setTag(null);
        this.relationshipField = (HorizontalLabeledContainerView) bindings[7];
        this.relationshipField.setTag(null);
        this.relationshipText.setTag(null);
        this.ssnInput.setTag(null);
        this.stateText.setTag(null);
        this.titledLayout.setTag(null);
        this.zipInput.setTag(null);
        this.zipRow.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.copyPrimaryAddressListener = new ClickCallback(this, 1);
        // Marks everything dirty so the first pass of executeBindings() sets every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings() includes bit 31 (0x80000000), so this one bit forces a
                // full rebind. It is also the only bit that runs the one-time label and listener
                // block. mDirtyFlags2 starts at 0 because its bits are only derived inside executeBindings().
                mDirtyFlags = 0x80000000L;
                mDirtyFlags2 = 0x0L;
        }
        // requestRebind() schedules a later executeBindings() pass instead of binding at once, so
        // the flags set just above are consumed by that pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever either dirty word has any bit set; it takes the same lock
        // executeBindings() uses, so it cannot see a half-cleared pair.
        synchronized(this) {
            if (mDirtyFlags == 0L && mDirtyFlags2 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(ViewBeneficiariesViewModel ViewModel) {
        // The reference is stored before the lock is taken; executeBindings() copies mViewModel
        // into a local once, so every read in a single pass uses the same model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is in every value mask in executeBindings() but not in the one-time block's mask.
            // A new view model therefore refreshes all bound values without reattaching labels or
            // listeners.
            mDirtyFlags |= 0x40000L;
        }
        // Property id 56 tells anything observing this binding that its view model changed, before
        // the rebind is requested.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that updateRegistration() gave an observable
        // inside executeBindings(), and each case casts the source back to the type registered in
        // that slot. For example, a change on the city ObservableField registered in slot 4
        // arrives as case 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstNameError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrors((ObservableList<DependentErrorState>) object, fieldId);
            case 2 :
                return onChangeAddressLine1Error((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewState((ObservableValue<BeneficiaryViewState>) object, fieldId);
            case 4 :
                return onChangeCityValue((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewStateValue((BeneficiaryViewState) object, fieldId);
            case 6 :
                return onChangeSsnError((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSsnValue((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFormState((ViewBeneficiariesViewModel.DependentFormState) object, fieldId);
            case 9 :
                return onChangeFirstNameValue((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeZipError((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeAddressLine1Value((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeZipValue((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeAddressLine2Value((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeLastNameError((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeLastNameValue((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeCityError((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeAddressLine2Error((ObservableBoolean) object, fieldId);
        }
        // The shown code registers nothing outside slots 0 to 17, so any other id reports no
        // change and requests no rebind.
        return false;
    }
    /**
     * Each single-bit handler accepts only fieldId 0, a change to the whole observable, and ORs in
     * 1 shifted left by its slot number (here 1 << 0). Returning true makes the base class request
     * a rebind.
     */
    private boolean onChangeFirstNameError(ObservableBoolean FirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrors(ObservableList<DependentErrorState> Errors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine1Error(ObservableBoolean AddressLine1Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The live view-state holder maps fieldId 0 (a new value) to bit 3 and also maps fieldId 34 to
     * bit 19, the same bit that the view state object itself sets for id 34.
     */
    private boolean onChangeViewState(ObservableValue<BeneficiaryViewState> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityValue(ObservableField<String> CityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldIds 42, 52, 48, 34, 22, 81, 13, 24 and 90 each set one bit from 19 to 27. Only the
     * masks that include that bit are recomputed in executeBindings().
     */
    private boolean onChangeViewStateValue(BeneficiaryViewState ViewStateValue, int fieldId) {
        // A whole view-state change sets bit 5, which every view-state mask contains, so every
        // derived error switch and isNew are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // Id 42 feeds the first-name error mask, 52 last name, 48 the dependent selector, 34
            // the submit text and selector, 22 birth date, 81 SSN, 13 address, 24 city and 90 zip.
            // For example, id 90 sets 0x8000000, which only the zip mask 0x88040528 contains among
            // the per-field masks.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSsnError(ObservableBoolean SsnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSsnValue(ObservableField<String> SsnValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Form-state property ids select single outputs: 32 sets bit 28 for the name label (mask
     * 0x90040100), 12 sets bit 29 for the relationship label (0xa0040100) and 82 sets bit 30 for
     * the state name (0xc0040100). fieldId 0 sets bit 8, which every form-state mask contains.
     */
    private boolean onChangeFormState(ViewBeneficiariesViewModel.DependentFormState FormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameValue(ObservableField<String> FirstNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 is in the zip mask 0x88040528 but not in the zip text mask 0x80041100, so a zip error
     * change recomputes only the zip row's error.
     */
    private boolean onChangeZipError(ObservableBoolean ZipError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine1Value(ObservableField<String> AddressLine1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZipValue(ObservableField<String> ZipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine2Value(ObservableField<String> AddressLine2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameError(ObservableBoolean LastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameValue(ObservableField<String> LastNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityError(ObservableBoolean CityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLine2Error(ObservableBoolean AddressLine2Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Both dirty words are snapshotted and cleared under the lock. A change that arrives after
        // this point sets fresh bits and requests another pass, so it is not lost.
        long dirtyFlags2;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // localize variables for thread safety
        ViewBeneficiariesViewModel viewModel = mViewModel;
        // This is 2^51, the bit that records isNew as true; it is reused when the dependent
        // selector branch reads isNew again.
        long isNewBit = 2251799813685248L;
        boolean zipErrorEnabled;
        boolean isNew;
        String dependentName;
        String stateName;
        boolean lastNameErrorEnabled;
        String zipText;
        String submitButtonText;
        String ssnText;
        boolean addressLine1ErrorShown;
        boolean birthDateErrorEnabled;
        String birthDateString;
        boolean ssnErrorEnabled;
        BeneficiaryViewState viewState;
        boolean dependentSelectorHidden;
        String cityText;
        String addressLine2Text;
        boolean addressErrorEnabled;
        ObservableString<String> addressLine2;
        String relationshipLabel;
        String addressLine1Text;
        boolean cityErrorEnabled;
        boolean firstNameErrorEnabled;
        String lastNameText;
        ObservableList<DependentErrorState> errors;
        String firstNameText;
        boolean relationshipEmpty;
        ViewBeneficiariesViewModel.DependentFormState formState;
        ObservableString firstName;
        ObservableString addressLine1;
        BooleanField addressLine1Error;
        ObservableString city;
        ObservableString ssn;
        ObservableString zip;
        ObservableString lastName;
        boolean stateEmpty;

        // Outside callers only set bits 0 to 31 of mDirtyFlags: bit 31 from invalidateAll(), the rest from
        // setViewModel and the onChange handlers. Bits 32 and up, and all of mDirtyFlags2, are set
        // only further down in this method. So when the low 32 bits are clear there is nothing new
        // to read, and every local keeps its cleared default.
        if ((0xffffffffL & dirtyFlags) != 0L) {
            // 0x80040002 is bits 31, 18 and 1: a full rebind, a new view model, or a change to the
            // errors list itself.
            if ((dirtyFlags & 0x80040002L) != 0L) {
                if (viewModel != null) {
                    errors = viewModel.errors;
                } else {
                    errors = null;
                }
                // Re-registering slot 1 switches the observed list to the current model's list, or
                // unregisters the slot when the list is null.
                updateRegistration(1, errors);
                if (errors != null) {
                    // Both flags come straight from the errors list with no view-state switch,
                    // unlike the birth-date error, which also needs birthDateErrorEnabled.
                    relationshipEmpty = errors.contains(DependentErrorState.RELATIONSHIP_EMPTY);
                    stateEmpty = errors.contains(DependentErrorState.STATE_EMPTY);
                } else {
                    stateEmpty = false;
                    relationshipEmpty = false;
                }
            } else {
                errors = null;
                stateEmpty = false;
                relationshipEmpty = false;
            }
            // 0x8fff456f is the union of the nine view-state masks below, so viewState is fetched
            // once if any of them is dirty.
            if ((dirtyFlags & 0x8fff456fL) != 0L) {
                ObservableValue<BeneficiaryViewState> viewStateHolder;
                if (viewModel != null) {
                    viewStateHolder = viewModel.viewState;
                } else {
                    viewStateHolder = null;
                }
                // Slot 3 observes the holder, so assigning it a new BeneficiaryViewState sets bit
                // 3; slot 5 below observes the object that the holder currently contains.
                updateLiveDataRegistration(3, viewStateHolder);
                if (viewStateHolder != null) {
                    viewState = viewStateHolder.getValue();
                } else {
                    viewState = null;
                }
                updateRegistration(5, viewState);
                // 0x80140129 covers bits 31, 20, 18, 8, 5, 3 and 0. For example, if only the
                // first-name error observable fired and set bit 0, this mask is non-zero and
                // firstNameErrorEnabled is read again.
                long firstNameMask = dirtyFlags & 0x80140129L;
                if (firstNameMask != 0L) {
                    if (viewState != null) {
                        firstNameErrorEnabled = viewState.firstNameErrorEnabled;
                    } else {
                        firstNameErrorEnabled = false;
                    }
                    if (firstNameMask != 0L) {
                        if (firstNameErrorEnabled) {
                            // Bit 61 tells the error block further down to read
                            // formState.firstName.error; bit 60 records the disabled case, which
                            // needs no further reads.
                            dirtyFlags |= 0x2000000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                } else {
                    firstNameErrorEnabled = false;
                }
                long ssnMask = dirtyFlags & 0x81040168L;
                if (ssnMask != 0L) {
                    if (viewState != null) {
                        ssnErrorEnabled = viewState.ssnErrorEnabled;
                    } else {
                        ssnErrorEnabled = false;
                    }
                    if (ssnMask != 0L) {
                        // The SSN result goes into dirtyFlags2: bit 5 (32) when enabled, which
                        // later triggers reading the SSN error, or bit 4 (16) when not.
                        dirtyFlags2 |= ssnErrorEnabled ? 32L : 16L;
                    }
                } else {
                    ssnErrorEnabled = false;
                }
                long dependentMask = dirtyFlags & 0x804c0028L;
                if (dependentMask != 0L) {
                    if (viewState != null) {
                        dependentSelectorHidden = viewState.dependentSelectorHidden;
                    } else {
                        dependentSelectorHidden = false;
                    }
                    if (dependentMask != 0L) {
                        if (dependentSelectorHidden) {
                            // Bit 47 records a hidden selector. Bit 46 records it shown, which
                            // later makes the code read isNew, because the container's visibility
                            // then depends on it.
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                } else {
                    dependentSelectorHidden = false;
                }
                long zipMask = dirtyFlags & 0x88040528L;
                if (zipMask != 0L) {
                    if (viewState != null) {
                        zipErrorEnabled = viewState.zipErrorEnabled;
                    } else {
                        zipErrorEnabled = false;
                    }
                    if (zipMask != 0L) {
                        // 2^43 marks zip errors as enabled and allows zip.error to be read below;
                        // 2^42 marks them as disabled.
                        dirtyFlags |= zipErrorEnabled ? 8796093022208L : 4398046511104L;
                    }
                } else {
                    zipErrorEnabled = false;
                }
                // 0x8084002a includes bit 1, the errors list, because the birth-date error shows
                // only when this switch is on and the list contains BIRTH_DATE_EMPTY.
                long birthDateMask = dirtyFlags & 0x8084002aL;
                if (birthDateMask != 0L) {
                    if (viewState != null) {
                        birthDateErrorEnabled = viewState.birthDateErrorEnabled;
                    } else {
                        birthDateErrorEnabled = false;
                    }
                    if (birthDateMask != 0L) {
                        if (birthDateErrorEnabled) {
                            // Bit 39 makes the code check the errors list for BIRTH_DATE_EMPTY
                            // below; bit 38 leaves birthDateEmpty false.
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                } else {
                    birthDateErrorEnabled = false;
                }
                long cityMask = dirtyFlags & 0x84050128L;
                if (cityMask != 0L) {
                    if (viewState != null) {
                        cityErrorEnabled = viewState.cityErrorEnabled;
                    } else {
                        cityErrorEnabled = false;
                    }
                    if (cityMask != 0L) {
                        // City uses dirtyFlags2 bits 3 (8) and 2 (4); bit 3 later controls whether
                        // city.error is read.
                        dirtyFlags2 = cityErrorEnabled ? dirtyFlags2 | 8L : dirtyFlags2 | 4L;
                    }
                } else {
                    cityErrorEnabled = false;
                }
                long submitMask = dirtyFlags & 0x800c0028L;
                if (submitMask != 0L) {
                    if (viewState != null) {
                        isNew = viewState.isNew;
                    } else {
                        isNew = false;
                    }
                    if (submitMask != 0L) {
                        dirtyFlags |= isNew ? 2251799813685248L : 1125899906842624L;
                    }
                    // isNew true selects the localized "submit" text and false selects "save"; a
                    // null view state counts as not new, so it shows "save".
                    submitButtonText = LocalizedStrings.getString(isNew ? "submit" : "save");
                } else {
                    isNew = false;
                    submitButtonText = null;
                }
                long lastNameMask = dirtyFlags & 0x80244128L;
                if (lastNameMask != 0L) {
                    if (viewState != null) {
                        lastNameErrorEnabled = viewState.isLastNameErrorEnabled();
                    } else {
                        lastNameErrorEnabled = false;
                    }
                    if (lastNameMask != 0L) {
                        // 2^53 marks last-name errors as enabled and leads to reading
                        // lastName.error; 2^52 marks them as off.
                        dirtyFlags |= lastNameErrorEnabled ? 9007199254740992L : 4503599627370496L;
                    }
                } else {
                    lastNameErrorEnabled = false;
                }
                long addressMask = dirtyFlags & 0x8206012cL;
                if (addressMask != 0L) {
                    if (viewState != null) {
                        addressErrorEnabled = viewState.isAddressErrorEnabled();
                    } else {
                        addressErrorEnabled = false;
                    }
                    if (addressMask != 0L) {
                        if (addressErrorEnabled) {
                            dirtyFlags |= 0x80000000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                        }
                    }
                } else {
                    addressErrorEnabled = false;
                }
            } else {
                // No view-state mask is dirty, so every view-state value keeps its cleared
                // default, and no view that depends only on them is written.
                zipErrorEnabled = false;
                isNew = false;
                submitButtonText = null;
                viewState = null;
                birthDateErrorEnabled = false;
                ssnErrorEnabled = false;
                dependentSelectorHidden = false;
                firstNameErrorEnabled = false;
                cityErrorEnabled = false;
                lastNameErrorEnabled = false;
                addressErrorEnabled = false;
            }
            // 0xf006bb94 is the union of the form-state masks below: bits 28 to 31, 18 and 17,
            // plus the value and error slots 2, 4, 7, 8, 9, 11, 12, 13 and 15.
            if ((dirtyFlags & 0xf006bb94L) != 0L) {
                if (viewModel != null) {
                    formState = viewModel.formState;
                } else {
                    formState = null;
                }
                // Slot 8 observes formState, so its property ids 32, 12 and 82 and whole changes
                // reach onChangeFormState().
                updateRegistration(8, formState);
                // 0x80040300 covers a full rebind, a new model, a form-state change (bit 8) or a
                // first-name value change (bit 9).
                if ((dirtyFlags & 0x80040300L) != 0L) {
                    if (formState != null) {
                        firstName = formState.firstName;
                    } else {
                        firstName = null;
                    }
                    ObservableField firstNameValue;
                    if (firstName != null) {
                        firstNameValue = firstName.value;
                    } else {
                        firstNameValue = null;
                    }
                    updateRegistration(9, firstNameValue);
                    if (firstNameValue != null) {
                        firstNameText = (String) firstNameValue.get();
                    } else {
                        firstNameText = null;
                    }
                } else {
                    firstNameText = null;
                    firstName = null;
                }
                // birthDate is read as a plain field with no registration, so it is refreshed only
                // on bits 31, 18 or 8; a null date shows as an empty string.
                if ((dirtyFlags & 0x80040100L) != 0L && formState != null) {
                    Date birthDate = formState.birthDate;
                    if (birthDate == null) {
                        birthDateString = "";
                    } else {
                        birthDateString = DateFormats.format(birthDate);
                    }
                } else {
                    birthDateString = null;
                }
                // formState.name is read again when form-state property 32 fires (bit 28).
                if ((dirtyFlags & 0x90040100L) != 0L && formState != null) {
                    dependentName = formState.name;
                } else {
                    dependentName = null;
                }
                if ((dirtyFlags & 0x80060904L) != 0L) {
                    if (formState != null) {
                        addressLine1 = formState.addressLine1;
                    } else {
                        addressLine1 = null;
                    }
                    long addressLine1ErrorMask = dirtyFlags & 0x80060104L;
                    if (addressLine1ErrorMask != 0L) {
                        if (addressLine1 != null) {
                            addressLine1Error = addressLine1.error;
                        } else {
                            addressLine1Error = null;
                        }
                        updateRegistration(2, addressLine1Error);
                        if (addressLine1Error != null) {
                            addressLine1ErrorShown = addressLine1Error.get();
                        } else {
                            addressLine1ErrorShown = false;
                        }
                        if (addressLine1ErrorMask != 0L) {
                            // Long.MIN_VALUE is bit 63 (line 1 error shown) and
                            // 4611686018427387904 is 2^62 (not shown). Bit 62 lets executeBindings() read the
                            // address line 2 error further down, so line 2 is only consulted while
                            // line 1 shows nothing.
                            dirtyFlags |= addressLine1ErrorShown ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        addressLine1Error = null;
                        addressLine1ErrorShown = false;
                    }
                    if ((dirtyFlags & 0x80040900L) != 0L) {
                        ObservableField addressLine1Value;
                        if (addressLine1 != null) {
                            addressLine1Value = addressLine1.value;
                        } else {
                            addressLine1Value = null;
                        }
                        updateRegistration(11, addressLine1Value);
                        if (addressLine1Value != null) {
                            addressLine1Text = (String) addressLine1Value.get();
                        } else {
                            addressLine1Text = null;
                        }
                    } else {
                        addressLine1Text = null;
                    }
                } else {
                    addressLine1 = null;
                    addressLine1Error = null;
                    addressLine1ErrorShown = false;
                    addressLine1Text = null;
                }
                // Relation changes arrive as form-state property 12 (bit 29). The label is the
                // string resource that RelationshipLabels gives for the relation, resolved with
                // the root view's context; a null relation becomes an empty string.
                if ((dirtyFlags & 0xa0040100L) != 0L) {
                    EmployeeRelationEnum relation;
                    if (formState != null) {
                        relation = formState.relation;
                    } else {
                        relation = null;
                    }
                    Context context = getRoot().getContext();
                    if (relation != null) {
                        relationshipLabel = context.getString(RelationshipLabels.getLabelRes(relation));
                    } else {
                        relationshipLabel = null;
                    }
                    if (relationshipLabel == null) {
                        relationshipLabel = "";
                    }
                } else {
                    relationshipLabel = null;
                }
                // AddressFormatter receives a null code when formState is missing; form-state
                // property 82 (bit 30) refreshes this value.
                if ((0xc0040100L & dirtyFlags) != 0L) {
                    String stateCode = formState != null ? formState.state : null;
                    stateName = AddressFormatter.getStateName(getRoot().getContext(), stateCode);
                } else {
                    stateName = null;
                }
                if ((dirtyFlags & 0x80040110L) != 0L) {
                    if (formState != null) {
                        city = formState.city;
                    } else {
                        city = null;
                    }
                    ObservableField cityValue;
                    if (city != null) {
                        cityValue = city.getValue();
                    } else {
                        cityValue = null;
                    }
                    updateRegistration(4, cityValue);
                    if (cityValue != null) {
                        cityText = (String) cityValue.get();
                    } else {
                        cityText = null;
                    }
                } else {
                    cityText = null;
                    city = null;
                }
                if ((dirtyFlags & 0x80040180L) != 0L) {
                    if (formState != null) {
                        ssn = formState.getSsn();
                    } else {
                        ssn = null;
                    }
                    ObservableField ssnValue;
                    if (ssn != null) {
                        ssnValue = ssn.getValue();
                    } else {
                        ssnValue = null;
                    }
                    updateRegistration(7, ssnValue);
                    if (ssnValue != null) {
                        ssnText = (String) ssnValue.get();
                    } else {
                        ssnText = null;
                    }
                } else {
                    ssnText = null;
                    ssn = null;
                }
                if ((dirtyFlags & 0x80042100L) != 0L) {
                    if (formState != null) {
                        addressLine2 = formState.getAddressLine2();
                    } else {
                        addressLine2 = null;
                    }
                    ObservableField<String> addressLine2Value;
                    if (addressLine2 != null) {
                        addressLine2Value = addressLine2.getValue();
                    } else {
                        addressLine2Value = null;
                    }
                    updateRegistration(13, addressLine2Value);
                    if (addressLine2Value != null) {
                        addressLine2Text = addressLine2Value.get();
                    } else {
                        addressLine2Text = null;
                    }
                } else {
                    addressLine2Text = null;
                    addressLine2 = null;
                }
                if ((dirtyFlags & 0x80041100L) != 0L) {
                    if (formState != null) {
                        zip = formState.getZip();
                    } else {
                        zip = null;
                    }
                    ObservableField zipValue;
                    if (zip != null) {
                        zipValue = zip.getValue();
                    } else {
                        zipValue = null;
                    }
                    updateRegistration(12, zipValue);
                    if (zipValue != null) {
                        zipText = (String) zipValue.get();
                    } else {
                        zipText = null;
                    }
                } else {
                    zipText = null;
                    zip = null;
                }
                if ((dirtyFlags & 0x80048100L) != 0L) {
                    if (formState != null) {
                        lastName = formState.getLastName();
                    } else {
                        lastName = null;
                    }
                    ObservableField lastNameValue;
                    if (lastName != null) {
                        lastNameValue = lastName.getValue();
                    } else {
                        lastNameValue = null;
                    }
                    updateRegistration(15, lastNameValue);
                    if (lastNameValue != null) {
                        lastNameText = (String) lastNameValue.get();
                    } else {
                        lastNameText = null;
                    }
                } else {
                    lastName = null;
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
                firstNameText = null;
                addressLine1Text = null;
                birthDateString = null;
                zip = null;
                formState = null;
                zipText = null;
                city = null;
                ssnText = null;
                relationshipLabel = null;
                dependentName = null;
                addressLine1 = null;
                addressLine1Error = null;
                firstName = null;
                addressLine1ErrorShown = false;
                ssn = null;
                addressLine2 = null;
                lastName = null;
                stateName = null;
                addressLine2Text = null;
                cityText = null;
            }
        } else {
            lastNameText = null;
            submitButtonText = null;
            relationshipEmpty = false;
            firstNameText = null;
            addressLine1Text = null;
            addressLine2Text = null;
            cityText = null;
            stateEmpty = false;
            viewState = null;
            birthDateString = null;
            zip = null;
            formState = null;
            zipErrorEnabled = false;
            zipText = null;
            city = null;
            isNew = false;
            ssnText = null;
            errors = null;
            relationshipLabel = null;
            dependentName = null;
            birthDateErrorEnabled = false;
            ssnErrorEnabled = false;
            dependentSelectorHidden = false;
            firstNameErrorEnabled = false;
            addressLine1 = null;
            addressLine1Error = null;
            cityErrorEnabled = false;
            lastNameErrorEnabled = false;
            addressErrorEnabled = false;
            firstName = null;
            addressLine1ErrorShown = false;
            ssn = null;
            addressLine2 = null;
            lastName = null;
            stateName = null;
        }
        boolean birthDateEmpty;
        // Bit 39, which is set only when birthDateErrorEnabled is true, decides whether the errors
        // list is checked for BIRTH_DATE_EMPTY.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (viewModel != null) {
                errors = viewModel.errors;
            }
            // Registers slot 1 again in case the first errors block was skipped because 0x80040002
            // was clear, for example when only view-state property 22 (bit 23) changed.
            updateRegistration(1, errors);
            if (errors != null) {
                birthDateEmpty = errors.contains(DependentErrorState.BIRTH_DATE_EMPTY);
            } else {
                birthDateEmpty = false;
            }
        } else {
            birthDateEmpty = false;
        }
        boolean cityErrorShown;
        boolean ssnErrorShown;
        boolean zipErrorShown;
        boolean firstNameErrorShown;
        boolean lastNameErrorShown;
        // 0x20a0080000000000 is bits 61, 55, 53 and 43, and 0x28 in dirtyFlags2 is bits 5 and 3:
        // the enabled marks for first name, address, last name, zip, SSN and city. Error
        // observables are read and registered only for fields whose error switch is on.
        if ((dirtyFlags & 0x20a0080000000000L) == 0L && (dirtyFlags2 & 0x28L) == 0L) {
            cityErrorShown = false;
            ssnErrorShown = false;
            zipErrorShown = false;
            firstNameErrorShown = false;
            lastNameErrorShown = false;
        } else {
            // formState may still be null if the form-state block was skipped, so it is fetched
            // again from the view model and slot 8 is refreshed.
            if (viewModel != null) {
                formState = viewModel.formState;
            }
            updateRegistration(8, formState);
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (formState != null) {
                    firstName = formState.firstName;
                }
                BooleanField firstNameError;
                if (firstName != null) {
                    firstNameError = firstName.error;
                } else {
                    firstNameError = null;
                }
                updateRegistration(0, firstNameError);
                if (firstNameError != null) {
                    firstNameErrorShown = firstNameError.get();
                } else {
                    firstNameErrorShown = false;
                }
            } else {
                firstNameErrorShown = false;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                if (formState != null) {
                    addressLine1 = formState.addressLine1;
                }
                if (addressLine1 != null) {
                    addressLine1Error = addressLine1.error;
                }
                updateRegistration(2, addressLine1Error);
                if (addressLine1Error != null) {
                    addressLine1ErrorShown = addressLine1Error.get();
                }
                if ((dirtyFlags & 0x80060104L) != 0L) {
                    dirtyFlags |= addressLine1ErrorShown ? Long.MIN_VALUE : 4611686018427387904L;
                }
            }
            // City follows the same pattern as first name: dirtyFlags2 bit 3 with slot 16. SSN
            // uses dirtyFlags2 bit 5 with slot 6, zip uses bit 43 with slot 10, and last name uses
            // bit 53 with slot 14.
            if ((dirtyFlags2 & 8L) != 0L) {
                if (formState != null) {
                    city = formState.city;
                }
                BooleanField cityError;
                if (city != null) {
                    cityError = city.error;
                } else {
                    cityError = null;
                }
                updateRegistration(16, cityError);
                if (cityError != null) {
                    cityErrorShown = cityError.get();
                } else {
                    cityErrorShown = false;
                }
            } else {
                cityErrorShown = false;
            }
            if ((dirtyFlags2 & 0x20L) != 0L) {
                if (formState != null) {
                    ssn = formState.ssn;
                }
                BooleanField ssnError;
                if (ssn != null) {
                    ssnError = ssn.error;
                } else {
                    ssnError = null;
                }
                updateRegistration(6, ssnError);
                if (ssnError != null) {
                    ssnErrorShown = ssnError.get();
                } else {
                    ssnErrorShown = false;
                }
            } else {
                ssnErrorShown = false;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (formState != null) {
                    zip = formState.zip;
                }
                BooleanField zipError;
                if (zip != null) {
                    zipError = zip.error;
                } else {
                    zipError = null;
                }
                updateRegistration(10, zipError);
                if (zipError != null) {
                    zipErrorShown = zipError.get();
                } else {
                    zipErrorShown = false;
                }
            } else {
                zipErrorShown = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (formState != null) {
                    lastName = formState.lastName;
                }
                BooleanField lastNameError;
                if (lastName != null) {
                    lastNameError = lastName.error;
                } else {
                    lastNameError = null;
                }
                updateRegistration(14, lastNameError);
                if (lastNameError != null) {
                    lastNameErrorShown = lastNameError.get();
                } else {
                    lastNameErrorShown = false;
                }
            } else {
                lastNameErrorShown = false;
            }
        }
        // Bit 46 means the selector is not hidden, so the container's visibility depends on isNew.
        // isNew is read here because the dependent mask includes bit 22 (property 48), which the
        // submit mask lacks.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (viewState != null) {
                isNew = viewState.isNew;
            }
            if ((dirtyFlags & 0x800c0028L) != 0L) {
                // Records the isNew branch again as bit 51 or 50 when the submit mask is dirty,
                // matching what the submit block would have set.
                dirtyFlags |= !isNew ? 1125899906842624L : isNewBit;
            }
        }
        // True only when its mask is dirty, birthDateErrorEnabled is on and the errors list
        // contains BIRTH_DATE_EMPTY; in every other case it is false.
        boolean birthDateErrorVisible = (dirtyFlags & 0x8084002aL) != 0L ? !birthDateErrorEnabled ? false : birthDateEmpty : false;
        long zipBits = dirtyFlags & 0x88040528L;
        if (zipBits != 0L) {
            // zipErrorShown was read from zip.error only when errors were enabled, and it is
            // forced false when the switch is off. Bit 35 (shown) later fetches the zip error
            // resource, and bit 34 records that none is shown.
            if (!zipErrorEnabled) {
                zipErrorShown = false;
            }
            if (zipBits != 0L) {
                dirtyFlags |= zipErrorShown ? 34359738368L : 17179869184L;
            }
        } else {
            zipErrorShown = false;
        }
        int dependentContainerVisibility;
        if ((dirtyFlags & 0x804c0028L) != 0L) {
            // 8 and 0 are View.GONE and View.VISIBLE. The container is hidden if the view state
            // hides the selector or the dependent is new; for example, hidden false and isNew true
            // give 8.
            dependentContainerVisibility = (dependentSelectorHidden ? true : isNew) ? 8 : 0;
        } else {
            dependentContainerVisibility = 0;
        }
        long lastNameBits = dirtyFlags & 0x80244128L;
        if (lastNameBits != 0L) {
            if (!lastNameErrorEnabled) {
                lastNameErrorShown = false;
            }
            if (lastNameBits != 0L) {
                // Bit 33 (shown) later fetches getLastNameErrorRes(); bit 32 records that no
                // last-name error is shown.
                dirtyFlags |= lastNameErrorShown ? 8589934592L : 4294967296L;
            }
        } else {
            lastNameErrorShown = false;
        }
        long addressBits = dirtyFlags & 0x8206012cL;
        boolean addressErrorShown;
        if (addressBits != 0L) {
            if (addressErrorEnabled) {
                addressErrorShown = addressLine1ErrorShown;
            } else {
                addressErrorShown = false;
            }
            if (addressBits != 0L) {
                dirtyFlags |= addressErrorShown ? 2199023255552L : 1099511627776L;
            }
        } else {
            addressErrorShown = false;
        }
        // Same pattern as above: first name uses bits 49 and 48, city 57 and 56, and SSN 37 and
        // 36. The shown bit of each later fetches that field's error resource.
        long firstNameBits = dirtyFlags & 0x80140129L;
        if (firstNameBits != 0L) {
            if (!firstNameErrorEnabled) {
                firstNameErrorShown = false;
            }
            if (firstNameBits != 0L) {
                dirtyFlags |= firstNameErrorShown ? 562949953421312L : 281474976710656L;
            }
        } else {
            firstNameErrorShown = false;
        }
        long cityBits = dirtyFlags & 0x84050128L;
        if (cityBits != 0L) {
            if (!cityErrorEnabled) {
                cityErrorShown = false;
            }
            if (cityBits != 0L) {
                dirtyFlags |= cityErrorShown ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            cityErrorShown = false;
        }
        long ssnBits = dirtyFlags & 0x81040168L;
        if (ssnBits != 0L) {
            if (!ssnErrorEnabled) {
                ssnErrorShown = false;
            }
            if (ssnBits != 0L) {
                dirtyFlags |= ssnErrorShown ? 137438953472L : 68719476736L;
            }
        } else {
            ssnErrorShown = false;
        }
        int firstNameErrorRes;
        int lastNameErrorRes;
        int cityErrorRes;
        int zipErrorRes;
        int ssnErrorRes;
        boolean addressLine2ErrorShown;
        if ((dirtyFlags & 0x4202012a00000000L) != 0L) {
            if (viewModel != null) {
                formState = viewModel.getFormState();
            }
            updateRegistration(8, formState);
            // A field whose shown bit is clear gets resource id 0, and its getter is not called.
            firstNameErrorRes = (dirtyFlags & 0x2000000000000L) != 0L && formState != null ? formState.getFirstNameErrorRes() : 0;
            lastNameErrorRes = (dirtyFlags & 0x200000000L) != 0L && formState != null ? formState.getLastNameErrorRes() : 0;
            cityErrorRes = (dirtyFlags & 0x200000000000000L) != 0L && formState != null ? formState.getCityErrorRes() : 0;
            if ((dirtyFlags & 0x4000010000000000L) != 0L) {
                if (formState != null) {
                    addressLine2 = formState.getAddressLine2();
                }
                BooleanField addressLine2Error;
                if (addressLine2 != null) {
                    addressLine2Error = addressLine2.getError();
                } else {
                    addressLine2Error = null;
                }
                updateRegistration(17, addressLine2Error);
                if (addressLine2Error != null) {
                    addressLine2ErrorShown = addressLine2Error.get();
                } else {
                    addressLine2ErrorShown = false;
                }
            } else {
                addressLine2ErrorShown = false;
            }
            zipErrorRes = (dirtyFlags & 0x800000000L) != 0L && formState != null ? formState.getZipErrorRes() : 0;
            if ((dirtyFlags & 0x2000000000L) != 0L && formState != null) {
                ssnErrorRes = formState.getSsnErrorRes();
            } else {
                ssnErrorRes = 0;
            }
        } else {
            addressLine2ErrorShown = false;
            zipErrorRes = 0;
            firstNameErrorRes = 0;
            lastNameErrorRes = 0;
            cityErrorRes = 0;
            ssnErrorRes = 0;
        }
        // A field that is dirty but not showing an error gets resource id 0, and that is the value
        // its row's setErrorRes() call receives.
        if ((dirtyFlags & 0x80244128L) == 0L || !lastNameErrorShown) {
            lastNameErrorRes = 0;
        }
        if ((dirtyFlags & 0x88040528L) == 0L || !zipErrorShown) {
            zipErrorRes = 0;
        }
        if ((dirtyFlags & 0x81040168L) == 0L || !ssnErrorShown) {
            ssnErrorRes = 0;
        }
        long addressErrorBits = dirtyFlags & 0x8206012cL;
        int addressErrorVisibility;
        if (addressErrorBits != 0L) {
            boolean showAddressError;
            if (addressErrorShown) {
                showAddressError = true;
            } else {
                showAddressError = addressLine2ErrorShown;
            }
            if (addressErrorBits != 0L) {
                dirtyFlags |= showAddressError ? 35184372088832L : 17592186044416L;
            }
            if (!showAddressError) {
                addressErrorVisibility = 8;
            } else {
                addressErrorVisibility = 0;
            }
        } else {
            addressErrorVisibility = 0;
        }
        if ((dirtyFlags & 0x80140129L) == 0L || !firstNameErrorShown) {
            firstNameErrorRes = 0;
        }
        if ((dirtyFlags & 0x84050128L) == 0L || !cityErrorShown) {
            cityErrorRes = 0;
        }
        long addressLine1Bits = dirtyFlags & 0x80060104L;
        if (addressLine1Bits != 0L) {
            if (addressLine1ErrorShown) {
                addressLine2ErrorShown = true;
            }
            if (addressLine1Bits != 0L) {
                dirtyFlags |= addressLine2ErrorShown ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            addressLine2ErrorShown = false;
        }
        // Bit 59 fetches the address error resource from formState. A dirty mask with no error on
        // either line gives R.string.empty, and a clean mask leaves 0, which is never written
        // because the text write checks the same mask.
        int addressErrorTextRes = (dirtyFlags & 0x800000000000000L) != 0L && formState != null ? formState.getAddressErrorRes() : 0;
        long addressErrorTextBits = dirtyFlags & 0x80060104L;
        if (addressErrorTextBits != 0L) {
            if (!addressLine2ErrorShown) {
                addressErrorTextRes = R.string.empty;
            }
        } else {
            addressErrorTextRes = 0;
        }
        // static labels and listeners, bound once
        if ((dirtyFlags & 0x80000000L) != 0L) {
            this.birthDateContainer.setError(LocalizedStrings.getString("dependent_editor_error_birth_required"));
            this.birthDateContainer.setLabel(LocalizedStrings.getString("add_dependents_date_of_birth"));
            InputRowAdapter.setLabel(this.ssnRow, LocalizedStrings.getString("add_dependents_ssn"));
            TextBindingAdapter.setTextListener(this.address1Input, addressLine1Listener);
            TextBindingAdapter.setTextListener(this.address2Input, addressLine2Listener);
            this.dependentContainer.setLabel(LocalizedStrings.getString("add_dependent"));
            this.dependentContainer.setError(LocalizedStrings.getString("dependent_editor_error_relationship_required"));
            TextBindingAdapter.setText(this.cancelButton, LocalizedStrings.getString("cancel"));
            TextBindingAdapter.setTextListener(this.cityInput, cityListener);
            InputRowAdapter.setLabel(this.cityRow, LocalizedStrings.getString("profile_city"));
            this.stateContainer.setLabel(LocalizedStrings.getString("add_dependents_state"));
            this.stateContainer.setError(LocalizedStrings.getString("dependent_editor_error_state"));
            TextBindingAdapter.setTextListener(this.firstNameInput, stateListener);
            InputRowAdapter.setLabel(this.firstNameRow, LocalizedStrings.getString("add_beneficiary_first_name"));
            TextBindingAdapter.setTextListener(this.lastNameInput, firstNameListener);
            InputRowAdapter.setLabel(this.lastNameRow, LocalizedStrings.getString("add_beneficiary_last_name"));
            // The click listener is the ClickCallback with id 1 created in the constructor; its
            // clicks arrive in _internalCallbackOnClick().
            this.copyPrimaryAddressButton.setOnClickListener(copyPrimaryAddressListener);
            TextBindingAdapter.setText(this.copyPrimaryAddressButton, LocalizedStrings.getString("add_dependents_copy_primary_address"));
            InputRowAdapter.setLabel(this.address1Row, LocalizedStrings.getString("add_dependents_address_1"));
            InputRowAdapter.setLabel(this.address2Row, LocalizedStrings.getString("add_dependents_address_2"));
            this.relationshipField.setLabel(LocalizedStrings.getString("add_dependents_relationship"));
            this.relationshipField.setError(LocalizedStrings.getString("dependent_editor_error_relationship_required"));
            TextBindingAdapter.setTextListener(this.ssnInput, lastNameListener);
            this.titledLayout.setTitle(LocalizedStrings.getString("primary"));
            TextBindingAdapter.setTextListener(this.zipInput, zipListener);
            InputRowAdapter.setLabel(this.zipRow, LocalizedStrings.getString("add_dependents_zip"));
        }
        // Each view is written only when the mask that computed its value is dirty, so a view
        // whose inputs did not change keeps what it currently shows.
        if ((dirtyFlags & 0x8084002aL) != 0L) {
            this.birthDateContainer.setErrorVisible(birthDateErrorVisible);
        }
        if ((dirtyFlags & 0x800c0028L) != 0L) {
            TextBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x81040168L) != 0L) {
            InputRowAdapter.setErrorRes(this.ssnRow, ssnErrorRes);
        }
        if ((dirtyFlags & 0x80040900L) != 0L) {
            TextBindingAdapter.setText(this.address1Input, addressLine1Text);
        }
        if ((0x80042100L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.address2Input, addressLine2Text);
        }
        if ((dirtyFlags & 0x80040100L) != 0L) {
            TextBindingAdapter.setText(this.birthDateText, birthDateString);
        }
        if ((dirtyFlags & 0x804c0028L) != 0L) {
            this.dependentContainer.setVisibility(dependentContainerVisibility);
        }
        if ((0x80040110L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.cityInput, cityText);
        }
        if ((dirtyFlags & 0x84050128L) != 0L) {
            InputRowAdapter.setErrorRes(this.cityRow, cityErrorRes);
        }
        // Both visibilities come from a single read of the errors list, controlled by 0x80040002.
        if ((dirtyFlags & 0x80040002L) != 0L) {
            this.stateContainer.setErrorVisible(stateEmpty);
            this.relationshipField.setErrorVisible(relationshipEmpty);
        }
        if ((dirtyFlags & 0x80040300L) != 0L) {
            TextBindingAdapter.setText(this.firstNameInput, firstNameText);
        }
        if ((dirtyFlags & 0x80140129L) != 0L) {
            InputRowAdapter.setErrorRes(this.firstNameRow, firstNameErrorRes);
        }
        if ((0x80048100L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.lastNameInput, lastNameText);
        }
        if ((dirtyFlags & 0x80244128L) != 0L) {
            InputRowAdapter.setErrorRes(this.lastNameRow, lastNameErrorRes);
        }
        if (addressErrorTextBits != 0L) {
            this.birthDateTextView.setText(addressErrorTextRes);
        }
        if ((dirtyFlags & 0x8206012cL) != 0L) {
            this.birthDateTextView.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x90040100L) != 0L) {
            TextBindingAdapter.setText(this.nameLabelView, dependentName);
        }
        if ((0xa0040100L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.relationshipText, relationshipLabel);
        }
        if ((0x80040180L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.ssnInput, ssnText);
        }
        if ((0xc0040100L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.stateText, stateName);
        }
        if ((0x80041100L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.zipInput, zipText);
        }
        if ((dirtyFlags & 0x88040528L) != 0L) {
            InputRowAdapter.setErrorRes(this.zipRow, zipErrorRes);
        }
    }

    /**
     * sourceId is not checked; the only ClickCallback created here has id 1 and is attached to the
     * copy-address button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // copies the primary user's address into the dependent form
        ViewBeneficiariesViewModel viewModel = mViewModel;
        // Only the view model is null-checked; formState and its addressLine1, addressLine2, city
        // and zip holders must exist whenever a view model is set.
        if (viewModel != null) {
            ViewBeneficiariesViewModel.DependentFormState viewModelFormState = viewModel.formState;
            ObservableField<String> addressLine1Value = viewModelFormState.addressLine1.value;
            ProfileUser profileUser = viewModel.profileUser;
            String zipValue = "";
            String addressLine1;
            // A profile value that is missing, or whose profile is missing, is stored as an empty
            // string, so the form field is cleared rather than left with its old text.
            if (profileUser == null || (addressLine1 = profileUser.getAddressLine1()) == null) {
                addressLine1 = "";
            }
            // Setting these observable values fires slots 11, 13, 4 and 12 once they are
            // registered, so the next pass refreshes the address, city and zip inputs.
            addressLine1Value.set(addressLine1);
            ObservableField<String> addressLine2Value = viewModelFormState.addressLine2.value;
            ProfileUser profileUser2 = viewModel.profileUser;
            String addressLine2;
            if (profileUser2 == null || (addressLine2 = profileUser2.getAddressLine2()) == null) {
                addressLine2 = "";
            }
            addressLine2Value.set(addressLine2);
            ObservableField<String> cityValue = viewModelFormState.city.value;
            ProfileUser profileUser3 = viewModel.profileUser;
            String city;
            if (profileUser3 == null || (city = profileUser3.getCity()) == null) {
                city = "";
            }
            cityValue.set(city);
            ProfileUser profileUser4 = viewModel.profileUser;
            String state;
            if (profileUser4 != null) {
                state = profileUser4.getState();
            } else {
                state = null;
            }
            // State is passed to setState() on the form state instead of being set on an
            // observable value; the state text view rebinds on form-state property 82 (bit 30).
            viewModelFormState.setState(state == null ? "" : state);
            ObservableField<String> zipField = viewModelFormState.zip.value;
            ProfileUser profileUser5 = viewModel.profileUser;
            if (profileUser5 != null) {
                String zip = profileUser5.getZip();
                if (zip != null) {
                    zipValue = zip;
                }
            }
            zipField.set(zipValue);
            // The view model's onAddressCopied hook runs last, after all five fields are set, and
            // is skipped when it is null.
            Function0<Unit> onAddressCopied = viewModel.onAddressCopied;
            if (onAddressCopied != null) {
                onAddressCopied.invoke();
            }
        }
    }
}
