/*
 * Exposes the views of fragment_two_fa_verification as final fields and keeps three bound
 * variables, two typed Object and one OtpVerificationState, behind getters and abstract setters
 * that a concrete subclass implements. The static methods produce instances: the two inflate
 * overloads inflate the layout, one into an optional parent and the other detached, and bind wraps
 * a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.signup.coroutines.OtpVerificationState;
import com.flex.fismobile.R;

/**
 * The two-factor delivery choice screen (fragment_two_fa_verification) as the screens that inflate
 * it read it. The model and verificationState variables hold the state objects of the two-factor
 * and opportunity view models, whose classes are not in the tree; they are typed Object and bound
 * to nothing.
 */
public abstract class TwoFaVerificationBinding extends ViewDataBinding {

    public final ImageView toolbarBackButton;
    public final ProgressBar progressBar;
    public final CheckBox checkbox1;
    public final CheckBox checkbox2;
    public final CheckBox checkbox3;
    public final Button sendCallButton;
    public final CheckBox deliveryOption1;
    public final CheckBox deliveryOption2;
    public final CheckBox deliveryOption3;
    public final Button sendCodeButton;
    public final TextView selectOtpFails;
    public final CheckBox smsCheckBox;
    public final CheckBox voiceCheckBox;
    public final CheckBox emailCheckBox;
    public final Button continueButton;
    public final Button resendButton;
    protected Object model;
    protected Object verificationState;
    protected OtpVerificationState otpState;

    /**
     * Each view argument is stored in the field of the same name, and localFieldCount is handed to
     * the base class unchanged.
     */
    protected TwoFaVerificationBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView toolbarBackButton,
            ProgressBar progressBar,
            CheckBox checkbox1,
            CheckBox checkbox2,
            CheckBox checkbox3,
            Button sendCallButton,
            CheckBox deliveryOption1,
            CheckBox deliveryOption2,
            CheckBox deliveryOption3,
            Button sendCodeButton,
            TextView selectOtpFails,
            CheckBox smsCheckBox,
            CheckBox voiceCheckBox,
            CheckBox emailCheckBox,
            Button continueButton,
            Button resendButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBackButton = toolbarBackButton;
        this.progressBar = progressBar;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.sendCallButton = sendCallButton;
        this.deliveryOption1 = deliveryOption1;
        this.deliveryOption2 = deliveryOption2;
        this.deliveryOption3 = deliveryOption3;
        this.sendCodeButton = sendCodeButton;
        this.selectOtpFails = selectOtpFails;
        this.smsCheckBox = smsCheckBox;
        this.voiceCheckBox = voiceCheckBox;
        this.emailCheckBox = emailCheckBox;
        this.continueButton = continueButton;
        this.resendButton = resendButton;
    }

    /**
     * Returns whatever the model field holds, which stays null until a subclass stores a value.
     */
    public Object getModel() {
        return model;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and when a rebind is
     * requested.
     */
    public abstract void setModel(Object model);

    public Object getVerificationState() {
        return verificationState;
    }

    public abstract void setVerificationState(Object verificationState);

    public OtpVerificationState getOtpState() {
        return otpState;
    }

    /**
     * Takes the concrete OtpVerificationState type, so only that type can be passed, unlike the
     * Object setters above.
     */
    public abstract void setOtpState(OtpVerificationState otpState);

    public static TwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification, root, attachToRoot, null);
    }

    public static TwoFaVerificationBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_fa_verification, null, false, null);
    }

    public static TwoFaVerificationBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout; the result of
        // DataBindingUtil.bind is cast to this type by generic inference.
        return DataBindingUtil.bind(view);
    }
}
