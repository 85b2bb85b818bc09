package app.signup.coroutines;

import java.util.List;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtpVerificationState {

    public VerificationMethod verificationMethod;

    /**
     * This chained assignment also sets verificationMethod to NONE. Without it, verificationMethod
     * starts as null.
     */
    public VerificationMethod pendingMethod = verificationMethod = VerificationMethod.NONE;

    public final ObservableField<String> emailInput = new ObservableField<>();

    public final ObservableField<String> smsCodeInput = new ObservableField<>();

    public final ObservableField<Boolean> emailEnabled = new ObservableField<>();

    public final ObservableField<Boolean> smsEnabled = new ObservableField<>();

    // Complete once exactly six characters have been entered.
    public final ObservableBoolean codeComplete = new ObservableBoolean(new Observable[]{smsCodeInput}) {
        @Override
        public final boolean get() {
            String code = OtpVerificationState.this.smsCodeInput.get();
            return code != null && code.length() == 6;
        }
    };

    public final ObservableField<List<String>> smsNumbers = new ObservableField<>();

    public final ObservableInt sendEnabled = new ObservableInt(0);

    public final ObservableField<String> codeInput = new ObservableField<>();

    public String emailAddress = "";

    public String phoneNumber = "";

    public final ObservableField<String> message = new ObservableField<>();

    /**
     * A null smsEnabled always gives false. With TRUE, it needs some smsNumbers entry that is not
     * blank. With FALSE, such an entry or a non-null emailInput that is not blank is enough.
     */
    public final boolean canContinue() {
        if (Intrinsics.areEqual(smsEnabled.get(), Boolean.TRUE)) {
            List<String> numbers = smsNumbers.get();
            boolean hasNumber = false;
            if (numbers != null) {
                for (String number : numbers) {
                    if (!StringsKt.isBlank(number)) {
                        hasNumber = true;
                        break;
                    }
                }
            }
            if (hasNumber) {
                // Side effect: emailInput is set to "" whenever the TRUE branch returns true.
                emailInput.set("");
                return true;
            }
        }
        if (Intrinsics.areEqual(smsEnabled.get(), Boolean.FALSE)) {
            List<String> numbers = smsNumbers.get();
            boolean hasNumber = false;
            if (numbers != null) {
                for (String number : numbers) {
                    if (!StringsKt.isBlank(number)) {
                        hasNumber = true;
                        break;
                    }
                }
            }
            if (!hasNumber) {
                CharSequence email = emailInput.get();
                if (email == null || StringsKt.isBlank(email)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * EMAIL needs an emailInput that is not blank. SMS needs a non-empty smsNumbers
     * list, whose entries are not inspected. BOTH passes if either holds, and NONE or null gives
     * false.
     */
    public final boolean canSend() {
        var method = this.verificationMethod;
        if (method == VerificationMethod.EMAIL || method == VerificationMethod.BOTH) {
            CharSequence value = this.emailInput.get();
            if (value != null && !StringsKt.isBlank(value)) {
                return true;
            }
        }
        var current = this.verificationMethod;
        if (current != VerificationMethod.SMS && current != VerificationMethod.BOTH) {
            return false;
        }
        List<String> numbers = this.smsNumbers.get();
        if (numbers == null || numbers.isEmpty()) {
            return false;
        }
        return true;
    }
    /**
     * Whether a code can go by [method] (SMS or EMAIL): the state's method allows it (or BOTH) and
     * there is a number, or an e-mail address that is not blank, to send it to.
     */
    public final boolean isVerificationMethodAvailable(VerificationMethod method) {
        if (verificationMethod != method && verificationMethod != VerificationMethod.BOTH) {
            return false;
        }
        if (method == VerificationMethod.EMAIL) {
            CharSequence email = emailInput.get();
            return email != null && !StringsKt.isBlank(email);
        }
        List<String> numbers = smsNumbers.get();
        return method == VerificationMethod.SMS && numbers != null && !numbers.isEmpty();
    }

    /** Whether a code may be asked for at all: by SMS or by e-mail. */
    public final boolean mayRequestVerificationCode() {
        return isVerificationMethodAvailable(VerificationMethod.SMS) || isVerificationMethodAvailable(VerificationMethod.EMAIL);
    }
}
