package app.signup.coroutines;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationState {

    public VerificationMethod verificationMethod;

    /**
     * This chained assignment also sets verificationMethod to NONE. Without it, verificationMethod
     * starts as null.
     */
    public VerificationMethod pendingMethod = verificationMethod = VerificationMethod.NONE;

    public final androidx.databinding.q_2<String> emailInput = new androidx.databinding.q_2<>();

    public final androidx.databinding.q_2<String> smsCodeInput = new androidx.databinding.q_2<>();

    public final androidx.databinding.q_2<Boolean> emailEnabled = new androidx.databinding.q_2<>();

    public final androidx.databinding.q_2<Boolean> smsEnabled = new androidx.databinding.q_2<>();

    // Complete once exactly six characters have been entered.
    public final androidx.databinding.o_2 codeComplete = new androidx.databinding.o_2(new androidx.databinding.l_2[]{smsCodeInput}) {
        @Override
        public final boolean get() {
            String code = OtpVerificationState.this.smsCodeInput.get();
            return code != null && code.length() == 6;
        }
    };

    public final androidx.databinding.q_2<List<String>> smsNumbers = new androidx.databinding.q_2<>();

    public final androidx.databinding.r_2 sendEnabled = new androidx.databinding.r_2(0);

    public final androidx.databinding.q_2<String> codeInput = new androidx.databinding.q_2<>();

    public String emailAddress = "";

    public String phoneNumber = "";

    public final androidx.databinding.q_2<String> message = new androidx.databinding.q_2<>();

    /**
     * A null smsEnabled always gives false. With TRUE, it needs some smsNumbers entry for which
     * fi.k_2.H0 is false. With FALSE, such an entry or a non-null emailInput for which fi.k_2.H0
     * is false is enough.
     */
    public final boolean canContinue() {
        if (Intrinsics.areEqual(smsEnabled.get(), Boolean.TRUE)) {
            List<String> numbers = smsNumbers.get();
            boolean hasNumber = false;
            if (numbers != null) {
                for (String number : numbers) {
                    if (!fi.k_2.H0(number)) {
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
                    if (!fi.k_2.H0(number)) {
                        hasNumber = true;
                        break;
                    }
                }
            }
            if (!hasNumber) {
                CharSequence email = emailInput.get();
                if (email == null || fi.k_2.H0(email)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * EMAIL needs an emailInput for which fi.k_2.H0 is false. SMS needs a non-empty smsNumbers
     * list, whose entries are not inspected. BOTH passes if either holds, and NONE or null gives
     * false.
     */
    public final boolean canSend() {
        var method = this.verificationMethod;
        if (method == VerificationMethod.EMAIL || method == VerificationMethod.BOTH) {
            CharSequence value = this.emailInput.get();
            if (value != null && !fi.k_2.H0(value)) {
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
}
