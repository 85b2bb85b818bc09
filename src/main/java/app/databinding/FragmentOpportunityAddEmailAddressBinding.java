/*
 * Binding of fragment_opportunity_add_email_address (base OnboardingBinding), the entry of an e-mail
 * address for alerts. The view model's email field fills the e-mail input and typing writes back
 * into it; isEmailValid enables the primary button. AddEmailAddressFragment sets the titles, the
 * button text and the clicks itself. Dirty bits: 0x1 isEmailValid, 0x2 email, 0x4 view model, 0x8
 * full rebind (which also attaches the text watcher).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.taxform.AddEmailAddressViewModel;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public class FragmentOpportunityAddEmailAddressBinding extends OnboardingBinding {

    /**
     * Only the title and the skip button are found by id, in slots 3 and 4. Slots 0 to 2
     * (container, e-mail field and primary button) come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    private final EditText mboundView1;
    /** Writes the typed text into viewModel.email; dropped while there is no view model. */
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding path: the typed text flows from the field into the view model.
            String value = TextViewBindingAdapter.getTextString(mboundView1);
            AddEmailAddressViewModel viewModel = FragmentOpportunityAddEmailAddressBinding.this.viewModel;
            // Both checks keep typing from failing before a view model, or its email field, is
            // present.
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(value);
            }
        }
    };
    /**
     * Starts with all bits set so the binding is pending until the constructor's invalidateAll
     * narrows the flags to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityAddEmailAddressBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root container, the e-mail field, the primary button, the title and the
        // skip button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentOpportunityAddEmailAddressBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // OnboardingBinding receives the shared views: the primary button (slot 2), the title
        // (slot 3), the skip button (slot 4) and the root container (slot 0).
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[3],
                (OnboardingSkipButtonView) bindings[4], (TitledLinearLayout) bindings[0]);
        this.mboundView1 = (EditText) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.titledContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AddEmailAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x4 makes the next executeBindings re-read both observables and move its
            // listeners from the old view model's fields to the new one's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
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
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x8 is the only one that reattaches the text watcher. A
            // setViewModel alone refreshes values but leaves the watcher as it is.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) of the registered observables are handled.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is the isEmailValid observable and local field 1 is the email observable,
        // matching the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEmailAddressViewModel viewModel = this.viewModel;
        boolean isEmailValid = false;
        String email = null;
        // 0xd is 0x1, 0x4 and 0x8 together. For example, a change to email alone gives dirtyFlags
        // 0x2, and 0x2 & 0xd is 0, so the button's enabled state is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean isEmailValidField = viewModel != null ? viewModel.isEmailValid : null;
            // Registering null when there is no view model drops any listener on a previous
            // isEmailValid.
            updateRegistration(0, isEmailValidField);
            if (isEmailValidField != null) {
                isEmailValid = isEmailValidField.get();
            }
        }
        // 0xe is 0x2, 0x4 and 0x8 together: an email change, a new view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> emailField = viewModel != null ? viewModel.email : null;
            updateRegistration(1, emailField);
            if (emailField != null) {
                email = emailField.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Typing writes email, which marks 0x2 and sets the same text back here. The adapter
            // leaves the field alone when the text is unchanged, so the round trip ends.
            TextViewBindingAdapter.setText(this.mboundView1, email);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind, so each invalidateAll installs it
            // once rather than on every keystroke.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null,
                    mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, isEmailValid stays false and the button is disabled.
            this.primaryButton.setEnabled(isEmailValid);
        }
    }
}
