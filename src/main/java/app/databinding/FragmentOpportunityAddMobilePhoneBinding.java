/*
 * Two-way binds a phone-entry screen to AddMobilePhoneViewModel. The view model's phone field
 * fills the phone edit text, typing writes back into that field through an inverse listener, and
 * isPhoneValid enables the continue button. setViewModel marks bit 4; executeBindings then
 * registers the two observables as local fields 0 and 1, so their changes return through p, which
 * marks bit 1 or 2. The inverse listener is attached on a pass carrying bit 8, which invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.taxform.AddMobilePhoneViewModel;
import app.extensions.PhoneTextWatcher;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentOpportunityAddMobilePhoneBinding extends FragmentAddMobilePhoneBinding {

    /**
     * Slots 3 to 6 hold views with no expressions, found by id: the prompt, two confirmation texts
     * and the skip button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reads the edit text's current value and writes it to viewModel.phone, and does nothing when
     * the view model or its phone field is null. Setting the field fires the observable, which
     * comes back through p as bit 2.
     */
    public final InverseBindingListener phoneNumberListener;
    // 1: phone validity, 2: phone text, 4: view model, 8: listener setup
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.prompt, 3);
        sViewsWithIds.put(R.id.yes_to_confirm, 4);
        sViewsWithIds.put(R.id.yes_to_accept, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
    }

    public FragmentOpportunityAddMobilePhoneBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds ));
    }

    private FragmentOpportunityAddMobilePhoneBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 0 to 2 are the tagged views, namely layout, phone edit text and continue button;
        // the rest come from sViewsWithIds.
        super(bindingComponent, root, (PhoneNumberEditText) bindings[ 1 ], (TextView) bindings[ 3 ],
                (Button) bindings[ 2 ], (OnboardingSkipButtonView) bindings[ 6 ],
                (TitledLinearLayout) bindings[ 0 ], (TextView) bindings[ 5 ], (TextView) bindings[ 4 ]);
        this.addMobilePhoneFragmentPhoneNumberEditText.setTag( null );
        this.continueButton.setTag( null );
        this.titledLayout.setTag( null );
        root.setTag( R.id.dataBinding, this );
        this.phoneNumberListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                FragmentOpportunityAddMobilePhoneBinding binding = FragmentOpportunityAddMobilePhoneBinding.this;
                String phoneValue = binding.addMobilePhoneFragmentPhoneNumberEditText.getValue();
                AddMobilePhoneViewModel addMobilePhoneViewModel = binding.viewModel;
                boolean addMobilePhoneFragmentViewModelBoolean = addMobilePhoneViewModel != null ? true : false;
                boolean hasPhoneField = false;
                if (addMobilePhoneFragmentViewModelBoolean) {
                    ObservableField<String> viewModelPhone = addMobilePhoneFragmentViewModelBoolean ? addMobilePhoneViewModel.phone : null;
                    if (viewModelPhone != null) {
                        hasPhoneField = true;
                    }
                    if (hasPhoneField) {
                        viewModelPhone.set(phoneValue);
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public final void setViewModel(AddMobilePhoneViewModel addMobilePhoneFragmentViewModel) {
        this.viewModel = addMobilePhoneFragmentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged( 89 );
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isPhoneValid = false;
        AddMobilePhoneViewModel addMobilePhoneFragmentViewModel = this.viewModel;
        String phoneValue = null;
        // Mask 15 is every bit; 13 (8|4|1) covers the validity flag and 14 (8|4|2) the phone text.
        // Each branch re-registers the current observable under the same local id before reading
        // it.
        long j2 = dirtyFlags & 15L;
        if (j2 != 0) {
            if ((dirtyFlags & 13L) != 0) {
                ObservableBoolean observablebooleanViewModelIsPhoneValid = addMobilePhoneFragmentViewModel != null ? addMobilePhoneFragmentViewModel.isPhoneValid : null;
                updateRegistration(0, observablebooleanViewModelIsPhoneValid);
                if (observablebooleanViewModelIsPhoneValid != null) {
                    isPhoneValid = observablebooleanViewModelIsPhoneValid.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> viewModelPhone = addMobilePhoneFragmentViewModel != null ? addMobilePhoneFragmentViewModel.phone : null;
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    phoneValue = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 14L) != 0) {
            PhoneNumberEditText addMobilePhoneFragmentPhoneNumberEditText = this.addMobilePhoneFragmentPhoneNumberEditText;
            // Writes to the edit text only when the value differs from what it already shows, so
            // typed text echoed back through the listener and field does not reset the view.
            // Example: after typing, getValue equals phone and setPhoneNumber is skipped, while a
            // null phone against a shown "" differs and writes "".
            if (!Intrinsics.areEqual(phoneValue, addMobilePhoneFragmentPhoneNumberEditText.getValue())) {
                if (phoneValue == null) {
                    phoneValue = "";
                }
                addMobilePhoneFragmentPhoneNumberEditText.setPhoneNumber(phoneValue);
            }
        }
        // j2 keeps bit 8 of dirtyFlags, so this runs only after invalidateAll; a PhoneTextWatcher
        // wrapping the inverse listener is added to the inner phoneNumberEditText.
        if ((j2 & 8L) != 0) {
            PhoneNumberEditText addMobilePhoneFragmentPhoneNumberEditText = this.addMobilePhoneFragmentPhoneNumberEditText;
            InverseBindingListener phoneNumberListener = this.phoneNumberListener;
            if (phoneNumberListener != null) {
                TextView phoneNumberEditText = addMobilePhoneFragmentPhoneNumberEditText.getBinding().phoneNumberEditText;
                phoneNumberEditText.addTextChangedListener(new PhoneTextWatcher(phoneNumberListener));
            }
        }
        // The button mirrors isPhoneValid, which stays false when the view model or its flag is
        // null.
        if ((dirtyFlags & 13L) != 0) {
            this.continueButton.setEnabled(isPhoneValid);
        }
    }

}
