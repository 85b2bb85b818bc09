/*
 * Holds every observable field of the sign-up form, each paired with a group of validation rules,
 * and derives UI values from them. These are whether the form can be submitted, which user ID
 * error string to show, and a text color for each password and user ID check. Each derived value
 * is an anonymous ObservableBoolean or ObservableInt that recomputes in get() and lists the
 * observables it depends on, so bound views refresh when those change. Every color getter resolves
 * through the application instance, which must exist before it runs. The class also owns an
 * OtpVerificationState, partly reset by resetOtpState, while clearInputs blanks the fields
 * canSubmit reads.
 */
package app.signup.coroutines;

import com.zenrador.fismobile.SmartHsaApplication;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.extensions.ContainsValueValidator;
import app.extensions.CustomValidator;
import app.extensions.EmailPredicate;
import app.extensions.NonBlankOrValidPredicate;
import app.extensions.EqualTextValidator;
import app.extensions.ObservableString;
import app.extensions.ValidatorsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SignUpFormState {

    /**
     * These bounds serve the user ID, not the password. They are read once when the user ID length
     * rule is built below (6 to 12) and again on every userIdLengthColor read, so changing them
     * after construction moves only the color's bounds.
     */
    public int minPasswordLength = 6;

    public int maxPasswordLength = 12;

    public final ObservableString<String> userIdInput;

    public final ObservableString<String> passwordInput;

    public final ObservableString<String> userIdRules;

    public final ObservableBoolean userIdEnabled;

    public final ObservableBoolean passwordEnabled;

    public final ObservableBoolean confirmEnabled;

    public final ObservableString<String> passwordRules;

    public final ObservableField<String> passwordMessage;

    public final ObservableString<String> emailInput;

    public final ObservableBoolean useEmail;

    public final ObservableField<List<String>> securityAnswers;

    public final ObservableString<String> securityAnswerRules;

    public final ObservableString<String> answerInput;

    public final ObservableString<String> answerRules;

    public final ObservableString<String> confirmInput;

    public final ObservableString<String> userIdValidation;

    public final ObservableString<String> passwordValidation;

    public final ObservableString<String> passwordMatchRules;

    public final ObservableBoolean canSubmit;

    public final OtpVerificationState otpState;

    /**
     * The new user's name, birth date and zip code, sent with the creation of the user.
     */
    public final ObservableString<String> firstNameInput;

    public final ObservableString<String> lastNameInput;

    public final ObservableString<String> birthDateInput;

    public final ObservableString<String> zipCodeInput;

    public final ObservableInt passwordColor;

    public final ObservableInt userIdLengthColor;

    public final ObservableInt uppercaseColor;

    public final ObservableInt lowercaseColor;

    public final ObservableInt digitColor;

    public final ObservableInt specialColor;

    public final ObservableInt userIdSpecialColor;

    public final ObservableInt userIdAllowedColor;

    public final ObservableInt userIdErrorMessage;

    public SignUpFormState() {
        super();

        this.userIdInput = ValidatorsKt.notBlankGroup();
        this.passwordInput = ValidatorsKt.notBlankGroup();
        // Each rule group gets a fresh list, reassigned before the next group is built, so no two
        // fields share a rule list.
        ArrayList rules = new ArrayList();
        rules.add(ValidatorsKt.notBlankRule());
        this.userIdRules = new ObservableString(rules, null);
        this.userIdEnabled = new ObservableBoolean(false);
        this.passwordEnabled = new ObservableBoolean(false);
        this.confirmEnabled = new ObservableBoolean(false);
        rules = new ArrayList();
        rules.add(ValidatorsKt.cardFormat);
        rules.add(ValidatorsKt.combinedCardFormat);
        this.passwordRules = new ObservableString(rules, null);
        this.passwordMessage = new ObservableField<>();
        this.emailInput = ValidatorsKt.notBlankGroup();
        this.useEmail = new ObservableBoolean(false);
        this.securityAnswers = new ObservableField<>();
        rules = new ArrayList();
        rules.add(ValidatorsKt.notBlankRule());
        // The validator receives the securityAnswers field itself, not a snapshot of its current
        // list.
        rules.add(new ContainsValueValidator(this.securityAnswers));
        this.securityAnswerRules = new ObservableString(rules, null);
        this.answerInput = ValidatorsKt.notBlankGroup();
        rules = new ArrayList();
        rules.add(ValidatorsKt.notBlankRule());
        // answerRules gets not blank plus a length range of 14 to 14. canSubmit checks
        // answerInput, not this group.
        rules.add(ValidatorsKt.lengthRangeRule(new IntRange(14, 14)));
        this.answerRules = new ObservableString(rules, null);
        rules = new ArrayList();
        rules.add(new CustomValidator("EMAIL", EmailPredicate.instance));
        this.confirmInput = new ObservableString(rules, null);
        rules = new ArrayList();
        rules.add(ValidatorsKt.notBlankRule());
        rules.add(ValidatorsKt.lengthRangeRule(new IntRange(this.minPasswordLength, this.maxPasswordLength)));
        // The regex accepts only ASCII letters, digits and underscore: john_doe1 matches, john.doe
        // does not.
        rules.add(new CustomValidator("ALLOWED_SYMBOLS_TAG", new NonBlankOrValidPredicate(new Regex("^[a-zA-Z0-9_]*$"))));
        this.userIdValidation = new ObservableString(rules, null);

        // Holds a string resource id, recomputed whenever userIdValidation's ruleValidator
        // changes. Rules are checked in priority order, so only the first failing one picks the
        // message.
        this.userIdErrorMessage = new ObservableInt(new Observable[]{this.userIdValidation.ruleValidator}) {
            @Override
            public final int get() {
                SignUpFormState state = SignUpFormState.this;
                // Blank input gives the general error. ab passes NOT_BLANK but fails RANGE_LENGTH,
                // so it gives the length error. Any text passing both gives the alphanumeric
                // error, even when the symbol rule passes too.
                return !state.userIdValidation.createRule("NOT_BLANK").get()
                        ? R.string.sign_up_credentials_user_id_error
                        : (!state.userIdValidation.createRule("RANGE_LENGTH").get()
                        ? R.string.sign_up_credentials_user_id_length_error
                        : R.string.sign_up_credentials_user_id_alphanumeric_error);
            }
        };

        rules = new ArrayList();
        // The password rules are length 8 to 16 plus at least one each of uppercase, lowercase,
        // digit and special character. The color getters below look these up by key.
        rules.add(ValidatorsKt.lengthRangeRule(new IntRange(8, 16)));
        rules.add(ValidatorsKt.uppercaseRule);
        rules.add(ValidatorsKt.lowercaseRule);
        rules.add(ValidatorsKt.digitRule);
        rules.add(ValidatorsKt.specialCharRule);
        this.passwordValidation = new ObservableString(rules, null);
        rules = new ArrayList();
        // The validator is given the password's observable value field rather than its current
        // text.
        rules.add(new EqualTextValidator(this.passwordValidation.value));
        this.passwordMatchRules = new ObservableString(rules, null);

        this.canSubmit = new ObservableBoolean(new Observable[]{this.emailInput.value, this.answerInput.value, this.securityAnswerRules.value, this.useEmail}) {
            @Override
            public final boolean get() {
                SignUpFormState state = SignUpFormState.this;
                // useEmail switches which field must be valid: true checks securityAnswerRules,
                // false checks emailInput. answerInput must be valid in both cases, so useEmail
                // false with a valid emailInput but an invalid answerInput gives false.
                return (state.useEmail.get() ? state.securityAnswerRules : state.emailInput).isValid() && state.answerInput.isValid();
            }
        };
        this.otpState = new OtpVerificationState();
        this.firstNameInput = ValidatorsKt.notBlankGroup();
        this.lastNameInput = ValidatorsKt.notBlankGroup();
        this.birthDateInput = ValidatorsKt.notBlankGroup();
        this.zipCodeInput = ValidatorsKt.notBlankGroup();

        // Gray until the password field is touched, then green or red by the 8-to-16 length rule
        // alone. The other password rules have their own colors below.
        this.passwordColor = new ObservableInt(new Observable[]{this.passwordValidation.value}) {
            @Override
            public final int get() {
                // Colors are resolved through the application context on each read, not cached.
                SmartHsaApplication app = SmartHsaApplication.Companion.getInstance();
                SignUpFormState state = SignUpFormState.this;
                int resId = !state.passwordValidation.touched.get() ? R.color.label_gray
                        : state.passwordValidation.createRule("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red;
                return ContextCompat.getColor(app, resId);
            }
        };

        this.userIdLengthColor = new ObservableInt(new Observable[]{this.userIdValidation.value}) {
            @Override
            public final int get() {
                SignUpFormState state = SignUpFormState.this;
                SmartHsaApplication app = SmartHsaApplication.Companion.getInstance();
                ObservableString<String> field = state.userIdValidation;
                int resId;
                if (!field.touched.get()) {
                    resId = R.color.label_gray;
                } else if (StringsKt.trim((CharSequence) String.valueOf(field.value.get())).toString().length() == 0) {
                    resId = R.color.label_gray;
                } else {
                    String text = String.valueOf(field.value.get());
                    // Uses the same 6 and 12 bounds as the user ID length rule: 5 characters is
                    // red, 12 is green and 13 is red. Length here is taken without trimming.
                    resId = text.length() < state.minPasswordLength || text.length() > state.maxPasswordLength
                            ? R.color.error_red
                            : R.color.green;
                }
                return ContextCompat.getColor(app, resId);
            }
        };

        this.uppercaseColor = new ObservableInt(new Observable[]{this.passwordValidation.value}) {
            @Override
            public final int get() {
                return SignUpFormState.colorForRule(SignUpFormState.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };

        this.lowercaseColor = new ObservableInt(new Observable[]{this.passwordValidation.value}) {
            @Override
            public final int get() {
                return SignUpFormState.colorForRule(SignUpFormState.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };

        this.digitColor = new ObservableInt(new Observable[]{this.passwordValidation.value}) {
            @Override
            public final int get() {
                return SignUpFormState.colorForRule(SignUpFormState.this, "AT_LEAST_ONE_DIGIT");
            }
        };

        this.specialColor = new ObservableInt(new Observable[]{this.passwordValidation.value}) {
            @Override
            public final int get() {
                return SignUpFormState.colorForRule(SignUpFormState.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };

        // The gray cases match the length color. Otherwise the color is green only if every
        // character is a letter, a digit or one of @ . - _.
        this.userIdSpecialColor = new ObservableInt(new Observable[]{this.userIdValidation.value}) {
            @Override
            public final int get() {
                SignUpFormState state = SignUpFormState.this;
                SmartHsaApplication app = SmartHsaApplication.Companion.getInstance();
                ObservableString<String> field = state.userIdValidation;
                int resId;
                if (!field.touched.get()) {
                    resId = R.color.label_gray;
                } else if (StringsKt.trim((CharSequence) String.valueOf(field.value.get())).toString().length() == 0) {
                    resId = R.color.label_gray;
                } else {
                    String text = String.valueOf(field.value.get());
                    List allowed = CollectionsKt.listOf(new Character[]{'@', '.', '-', '_'});
                    // Any character that is neither a letter, a digit nor one of the allowed symbols fails the check.
                    boolean hasInvalid = false;
                    // Scans the untrimmed text, so surrounding spaces count: " ab" passes the
                    // blank check after trimming, but its leading space makes it red.
                    for (int i = 0; i < text.length(); i++) {
                        char charValue = text.charAt(i);
                        if (!Character.isLetterOrDigit(charValue) && !allowed.contains(Character.valueOf(charValue))) {
                            hasInvalid = true;
                            break;
                        }
                    }
                    if (!hasInvalid) {
                        resId = R.color.green;
                    } else {
                        resId = R.color.error_red;
                    }
                }
                return ContextCompat.getColor(app, resId);
            }
        };

        // The gray cases match the other user ID colors. Otherwise the color is green when the
        // trimmed text holds only letters, digits and underscore, and blue otherwise: a_b is
        // green, a.b is blue.
        this.userIdAllowedColor = new ObservableInt(new Observable[]{this.userIdValidation.value}) {
            @Override
            public final int get() {
                SignUpFormState state = SignUpFormState.this;
                SmartHsaApplication app = SmartHsaApplication.Companion.getInstance();
                ObservableString<String> field = state.userIdValidation;
                int resId;
                if (!field.touched.get()) {
                    resId = R.color.label_gray;
                } else if (StringsKt.trim((CharSequence) String.valueOf(field.value.get())).toString().length() == 0) {
                    resId = R.color.label_gray;
                } else {
                    // Unlike the symbol color, this one trims first, so " ab " is green.
                    String text = StringsKt.trim((CharSequence) String.valueOf(field.value.get())).toString();
                    boolean allAllowed = true;
                    for (int i = 0; i < text.length(); i++) {
                        char charValue = text.charAt(i);
                        // isLetterOrDigit is Unicode-aware, so letters such as é pass here, though
                        // the ASCII regex in the user ID rule rejects them.
                        if (!Character.isLetterOrDigit(charValue) && charValue != '_') {
                            allAllowed = false;
                            break;
                        }
                    }
                    if (allAllowed) {
                        resId = R.color.green;
                    } else {
                        resId = R.color.blue;
                    }
                }
                return ContextCompat.getColor(app, resId);
            }
        };
    }

    /**
     * Returns the color for one password rule key. It is gray until the field is touched and green
     * when that rule passes. Otherwise it is blue if isPasswordValid still holds, and red if not.
     */
    public static final int colorForRule(SignUpFormState state, String ruleKey) {
        var app = SmartHsaApplication.Companion.getInstance();
        var field = state.passwordValidation;
        int resId;
        if (!field.touched.get()) {
            resId = R.color.label_gray;
        } else {
            // Example: a touched Password1 (9 characters, no special character) fails the special
            // rule. The length rule passes, so if ruleValidator's list holds at most one entry,
            // isPasswordValid is true and the special color is blue.
            resId = field.createRule(ruleKey).get() ? R.color.correct_green
                    : state.isPasswordValid() ? R.color.blue : R.color.error_red;
        }
        return ContextCompat.getColor(app, resId);
    }

    /**
     * Nulls the three values canSubmit depends on, so bound views of canSubmit are notified.
     */
    public final void clearInputs() {
        answerInput.value.set(null);
        emailInput.value.set(null);
        securityAnswerRules.value.set(null);
    }

    /**
     * True when the length rule passes and the list in ruleValidator has at most one entry, so one
     * other entry is tolerated. colorForRule uses this to choose blue over red.
     */
    public final boolean isPasswordValid() {
        if (!passwordValidation.createRule("RANGE_LENGTH").get()) {
            return false;
        } else {
            return ((List) passwordValidation.ruleValidator.get()).size() <= 1;
        }
    }

    /**
     * Forgets the code delivery of the verification step: the chosen method, the sent code and
     * where it went. The contacts found by the search (email, phone numbers) are kept.
     */
    public final void resetOtpState() {
        // With the method set to NONE, OtpVerificationState's canSend and
        // mayRequestVerificationCode return false until a method is set again.
        otpState.verificationMethod = VerificationMethod.NONE;
        otpState.pendingMethod = VerificationMethod.NONE;
        // A null code also makes codeComplete false.
        otpState.smsCodeInput.set(null);
        otpState.emailAddress = "";
        otpState.phoneNumber = "";
        otpState.message.set(null);
    }
}
