/*
 * Connects the code-entry layout's views to fields and keeps the code input and
 * viewState.smsCodeInput in step. The constructor fills ten slots from mapBindings and calls
 * invalidateAll, so the first executeBindings writes the typed code, sets the input's visibility
 * and adds the text watcher. From then on, setViewState and changes to the registered smsCodeInput
 * raise dirty bits, and executeBindings rewrites only the parts those bits touch. The watcher
 * sends each edit back into smsCodeInput.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import app.signup.coroutines.OtpVerificationState;
import app.signup.coroutines.VerificationMethod;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding of fragment_two_fa_verification_confirmation, the screen where a two-factor code is
 * entered. The screen sets the texts, the countdown and the listeners itself. The viewState
 * variable (the one-time password state of its view model) is bound two ways to the code input:
 * the typed code is viewState.smsCodeInput, and the input is shown once a code was sent
 * (pendingMethod EMAIL or SMS). Bits: 1 viewState, 2 listener setup (invalidateAll), 4 typed code.
 */
public class FragmentTwoFaVerificationConfirmationBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_confirmation_title, 1);
        sViewsWithIds.put(R.id.verification_confirmation_sent_to, 2);
        sViewsWithIds.put(R.id.enter_code_text, 3);
        sViewsWithIds.put(R.id.otp_input, 4);
        sViewsWithIds.put(R.id.resend_otp_text, 5);
        sViewsWithIds.put(R.id.remove_otp_view, 6);
        sViewsWithIds.put(R.id.l_change_code, 7);
        sViewsWithIds.put(R.id.human_support_button, 8);
        sViewsWithIds.put(R.id.two_fa_help_link, 9);
    }

    public final ScrollView verificationConfirmationScrollView;
    public final TitledLinearLayout verificationConfirmationTitle;
    public final TextView verificationConfirmationSentTo;
    public final TextView enterCodeText;
    public final ConfirmationCodeEditView otpInput;
    public final TextView resendOtpText;
    public final ImageView removeOtpView;
    public final TextView lChangeCode;
    public final Button humanSupportButton;
    public final TextView twoFaHelpLink;
    /**
     * May be null; every read in executeBindings and in the watcher checks for that first.
     */
    protected OtpVerificationState viewState;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTwoFaVerificationConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which executeBindings registers on
        // smsCodeInput.
        super(bindingComponent, root, 1);
        this.verificationConfirmationScrollView = (ScrollView) bindings[0];
        this.verificationConfirmationTitle = (TitledLinearLayout) bindings[1];
        this.verificationConfirmationSentTo = (TextView) bindings[2];
        this.enterCodeText = (TextView) bindings[3];
        this.otpInput = (ConfirmationCodeEditView) bindings[4];
        this.resendOtpText = (TextView) bindings[5];
        this.removeOtpView = (ImageView) bindings[6];
        this.lChangeCode = (TextView) bindings[7];
        this.humanSupportButton = (Button) bindings[8];
        this.twoFaHelpLink = (TextView) bindings[9];
        this.verificationConfirmationScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Only marks bit 1 and requests a rebind; the new state's code and visibility reach the views
     * on the next executeBindings.
     */
    public void setViewState(OtpVerificationState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public OtpVerificationState getViewState() {
        return viewState;
    }

    /**
     * Local id 0 is the smsCodeInput registration; a change there sets bit 4, and returning true
     * lets the library schedule the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpVerificationState state = this.viewState;
        if ((dirtyFlags & 0x7L) != 0) {
            // With no state, the registration is set to null, which drops any observer left on a
            // previous state's field.
            ObservableField<String> typedCode = state != null ? state.smsCodeInput : null;
            updateRegistration(0, typedCode);
            String code = typedCode != null ? typedCode.get() : null;
            // A missing code counts as empty, so the input is cleared rather than left with stale
            // digits.
            if (code == null) {
                code = "";
            }
            // Written only when it differs, so a typed digit coming back through the field does
            // not reset the cursor.
            if (!code.equals(this.otpInput.inputView.getText().toString())) {
                this.otpInput.inputView.setText(code);
            }
        }
        // Mask 0x3 means a typed digit alone (bit 4) never changes visibility, and with no state
        // the visibility is left as it was. For example, pendingMethod SMS shows the input, and
        // any value other than EMAIL or SMS, null included, hides it.
        if ((dirtyFlags & 0x3L) != 0 && state != null) {
            boolean codeSent = state.pendingMethod == VerificationMethod.EMAIL || state.pendingMethod == VerificationMethod.SMS;
            this.otpInput.setVisibility(codeSent ? View.VISIBLE : View.GONE);
        }
        // Bit 2 is set only by invalidateAll, so the watcher is added on the first executeBindings
        // and once more after each later invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {
            this.otpInput.inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field at edit time, so after setViewState the edits go to the new
                    // state without a new watcher.
                    OtpVerificationState current = FragmentTwoFaVerificationConfirmationBinding.this.viewState;
                    if (current != null) {
                        // Closes the loop: typing 12 sets smsCodeInput to 12, onFieldChange sets
                        // bit 4, and the next executeBindings finds the code equal to the input's
                        // text and writes nothing.
                        current.smsCodeInput.set(s.toString());
                    }
                }
            });
        }
    }

    /**
     * With a parent, inflate uses it for layout parameters and attaches only when attachToRoot is
     * true; both variants pass a null component, so the default one applies.
     */
    public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, root, attachToRoot, null);
    }

    public static FragmentTwoFaVerificationConfirmationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification_confirmation, null, false, null);
    }

    /**
     * Returns the binding already tagged on an inflated view of this layout, or creates one.
     */
    public static FragmentTwoFaVerificationConfirmationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
