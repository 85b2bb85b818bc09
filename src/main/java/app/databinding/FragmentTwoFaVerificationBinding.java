package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.extensions.LocalizedStrings;

import app.signup.coroutines.OtpVerificationState;
import com.flex.fismobile.R;

/**
 * Binding of fragment_two_fa_verification, the screen that chooses where a two-factor code is
 * sent. Three screens inflate it and each looks up its own set of views: the two-factor base
 * screen (toolbar back button, progress bar, checkbox1 to checkbox3, send button), the opportunity
 * flow (deliveryOption1 to deliveryOption3, send code button, link for a failed code) and sign-up
 * verification (SMS, voice and email checkboxes, continue and resend buttons); the layout holds
 * all of them. Each screen sets its own variable (model, verificationState or otpState) and wires
 * the views itself; the binding only labels the two-factor screen's checkboxes from its model.
 */
public class FragmentTwoFaVerificationBinding extends TwoFaVerificationBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back_button, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.checkbox1, 3);
        sViewsWithIds.put(R.id.checkbox2, 4);
        sViewsWithIds.put(R.id.checkbox3, 5);
        sViewsWithIds.put(R.id.send_call_button, 6);
        sViewsWithIds.put(R.id.delivery_option1, 7);
        sViewsWithIds.put(R.id.delivery_option2, 8);
        sViewsWithIds.put(R.id.delivery_option3, 9);
        sViewsWithIds.put(R.id.send_code_button, 10);
        sViewsWithIds.put(R.id.select_otp_fails, 11);
        sViewsWithIds.put(R.id.sms_check_box, 12);
        sViewsWithIds.put(R.id.voice_check_box, 13);
        sViewsWithIds.put(R.id.email_check_box, 14);
        sViewsWithIds.put(R.id.continue_button, 15);
        sViewsWithIds.put(R.id.resend_button, 16);
    }

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    public FragmentTwoFaVerificationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentTwoFaVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                2,
                (ImageView) bindings[1],
                (ProgressBar) bindings[2],
                (CheckBox) bindings[3],
                (CheckBox) bindings[4],
                (CheckBox) bindings[5],
                (Button) bindings[6],
                (CheckBox) bindings[7],
                (CheckBox) bindings[8],
                (CheckBox) bindings[9],
                (Button) bindings[10],
                (TextView) bindings[11],
                (CheckBox) bindings[12],
                (CheckBox) bindings[13],
                (CheckBox) bindings[14],
                (Button) bindings[15],
                (Button) bindings[16]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public void setModel(Object model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void setVerificationState(Object verificationState) {
        this.verificationState = verificationState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOtpState(OtpVerificationState otpState) {
        this.otpState = otpState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: the model's emailInput, 1: its smsNumbers.
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x10L : 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two-factor screen's model: checkbox1 is the e-mail (FormOptionListener's position 0)
        // and checkbox2/checkbox3 the SMS numbers in their order, each shown masked; a box with
        // nothing to send to is hidden.
        if ((dirtyFlags & 0x39L) != 0 && model instanceof OtpVerificationState) {
            OtpVerificationState state = (OtpVerificationState) model;
            updateRegistration(0, state.emailInput);
            updateRegistration(1, state.smsNumbers);
            List<String> numbers = state.smsNumbers.get();
            bindOption(checkbox1, LocalizedStrings.maskEmailAddress(state.emailInput.get()));
            bindOption(checkbox2, numbers != null && numbers.size() > 0 ? LocalizedStrings.maskPhoneNumberDigits(numbers.get(0)) : null);
            bindOption(checkbox3, numbers != null && numbers.size() > 1 ? LocalizedStrings.maskPhoneNumberDigits(numbers.get(1)) : null);
        }
        // The opportunity flow's delivery screen binds the same state as verificationState, shown
        // in deliveryOption1..3 the same way (DeliveryOptionCheckedListener's positions).
        if ((dirtyFlags & 0x3AL) != 0 && model == null && verificationState instanceof OtpVerificationState) {
            OtpVerificationState state = (OtpVerificationState) verificationState;
            updateRegistration(0, state.emailInput);
            updateRegistration(1, state.smsNumbers);
            List<String> numbers = state.smsNumbers.get();
            bindOption(deliveryOption1, LocalizedStrings.maskEmailAddress(state.emailInput.get()));
            bindOption(deliveryOption2, numbers != null && numbers.size() > 0 ? LocalizedStrings.maskPhoneNumberDigits(numbers.get(0)) : null);
            bindOption(deliveryOption3, numbers != null && numbers.size() > 1 ? LocalizedStrings.maskPhoneNumberDigits(numbers.get(1)) : null);
        }
    }

    private static void bindOption(CheckBox box, String label) {
        box.setText(label);
        box.setVisibility(label == null ? View.GONE : View.VISIBLE);
    }

    public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
    }

    public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification, null, false, null);
    }

    public static FragmentTwoFaVerificationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
