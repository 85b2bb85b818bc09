/*
 * Drives the sign-in screens: user id and password fields whose setters clear the login error,
 * plus derived observables that enable login, show the biometric option, check a new password
 * against length and character rules, color each rule and report whether the confirmation matches.
 * Data flows from newPasswordInput into passwordValidation and from there into the rule colors and
 * confirmMatchState, while showValidation decides whether the colors show results or stay gray.
 * Results reach the screen through sticky events. It also saves credentials for the typed user id
 * and turns a language strings XML into JSON kept in the language preferences.
 */
package app.signin;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair;
import com.zenrador.fismobile.repository.model.login.LanguageStringData;
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse;
import com.flex.fismobile.R;
import com.google.gson.Gson;


import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.provider.LanguageStringsProvider;

import app.extensions.AuthenticationProvider;
import app.extensions.DeviceUtils;
import app.extensions.StickyEventLiveData;
import app.extensions.StringConverter;

import app.login.LoginService;
import app.login.ParametersProvider;
import app.viewmodel.SingleEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LoginViewModel extends ViewModel {
    public int failedAttempts;
    /**
     * Defaults to false and must be true, together with the user's saved biometric setting, before
     * biometricVisibility returns the visible value; that observable lists only userIdField as its
     * dependency.
     */
    public boolean useBiometric;
    public final LoginService loginService;
    public final LanguageStringsProvider languageStringsProvider;
    public final AuthenticationProvider authenticationProvider;
    public final StickyEventLiveData<Unit> navigateEvent;
    // LoginService.login yields no result in this tree (it returns Unit), so the event carries Unit.
    public final StickyEventLiveData<Unit> loginResultEvent;
    public final StickyEventLiveData<Unit> errorEvent;
    public final StickyEventLiveData<AnalyzeResponse> analyzeResponseEvent;
    public final StickyEventLiveData<Unit> successEvent;
    public final StickyEventLiveData<String> messageEvent;
    public final StickyEventLiveData<String> errorMessageEvent;
    /**
     * Keeps entries across calls to saveLanguageStrings; only a clearExisting of Boolean.TRUE
     * empties it, so otherwise repeated calls append the same names again and all of them are
     * saved.
     */
    public final ArrayList languageStrings;
    public final UserIdField userIdField;
    public final PasswordField passwordField;
    public final ObservableField<CharSequence> loginErrorText;
    /**
     * The visibility (View.VISIBLE or View.GONE) of the sign-in screen's progress indicator, which
     * the sign-in layout binds; it starts hidden.
     */
    public final ObservableInt isBusy;
    public final ObservableBoolean canLogin;
    public final ObservableInt biometricVisibility;
    public final ObservableField<String> newPasswordInput;
    public final ObservableBoolean showValidation;
    public final ObservableField<String> confirmPasswordInput;
    public List<QuestionAnswerPair> challengeQuestions;
    public final ObservableBoolean userIdValid;
    /**
     * Starts in CREDENTIALS_LOGIN, and challengeType likewise starts as CHALLENGE.
     */
    public LoginType loginMode;
    public ChallengeType challengeType;
    public final ObservableField<PasswordValidationResult> passwordValidation;
    public final ObservableInt charactersColor;
    public final ObservableInt uppercaseColor;
    public final ObservableInt lowercaseColor;
    public final ObservableInt numberColor;
    public final ObservableInt specialColor;
    public final ObservableInt confirmMatchState;
    /**
     * The "remember me" choice: passed on when sign-in proceeds, and saved as SAVE_USER when the
     * main screen is launched.
     */
    public final ObservableBoolean saveUsername;
    /**
     * Results of AnalyzeCoroutine (analysis, then login when the status shows a password), of
     * LoginWithBootstrapCoroutine, ChangePasswordCoroutine and ForgotUsernameCoroutine, and of the
     * language strings and assets fetches. Each state is handed on once, so a screen created again does not
     * act on an earlier result.
     */
    public final SingleEvent<LoginService.AnalyzeCustomResponse> analyzeResult;
    public final SingleEvent<Unit> loginOperation;
    public final SingleEvent<Unit> changePasswordOperation;
    public final SingleEvent<Unit> forgotUsernameAction;
    public final SingleEvent<String> languageStringsRequest;
    public final SingleEvent<String> assetsRequest;

    public LoginViewModel(LoginService loginService, LanguageStringsProvider languageStringsProvider, AuthenticationProvider authenticationProvider) {
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(languageStringsProvider, "languageStringsProvider");
        Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
        this.loginService = loginService;
        this.languageStringsProvider = languageStringsProvider;
        this.authenticationProvider = authenticationProvider;
        this.navigateEvent = new StickyEventLiveData<>();
        this.loginResultEvent = new StickyEventLiveData<>();
        this.errorEvent = new StickyEventLiveData<>();
        this.analyzeResponseEvent = new StickyEventLiveData<>();
        this.successEvent = new StickyEventLiveData<>();
        this.messageEvent = new StickyEventLiveData<>();
        this.errorMessageEvent = new StickyEventLiveData<>();
        this.languageStrings = new ArrayList<>();
        this.saveUsername = new ObservableBoolean(false);
        ParametersProvider parametersProvider = loginService.getParametersProvider();
        this.analyzeResult = new SingleEvent<>(parametersProvider);
        this.loginOperation = new SingleEvent<>(parametersProvider);
        this.changePasswordOperation = new SingleEvent<>(parametersProvider);
        this.forgotUsernameAction = new SingleEvent<>(parametersProvider);
        this.languageStringsRequest = new SingleEvent<>(parametersProvider);
        this.assetsRequest = new SingleEvent<>(parametersProvider);
        this.userIdField = new UserIdField(this);
        this.passwordField = new PasswordField(this);
        this.loginErrorText = new ObservableField<>();
        this.isBusy = new ObservableInt(8);
        // Only emptiness is checked, not blanks: a user id of a single space with any password
        // enables login, unlike the challenge screen's answer check. Both fields are dependencies,
        // so canLogin notifies whenever either is set.
        this.canLogin = new ObservableBoolean(this.userIdField, this.passwordField) {
            @Override
            public boolean get() {
                LoginViewModel viewModel = LoginViewModel.this;
                boolean z = false;
                CharSequence userId = viewModel.userIdField.get();
                if (!(userId == null || userId.length() == 0)) {
                    CharSequence str = viewModel.passwordField.get();
                    if (!(str == null || str.length() == 0)) {
                        z = true;
                    }
                }
                return z;
            }
        };
        this.biometricVisibility = new ObservableInt(new Observable[]{this.userIdField}) {
            @Override
            public int get() {
                LoginViewModel viewModel = LoginViewModel.this;
                // Settings are looked up for the trimmed user id, so " jdoe " and "jdoe" resolve
                // to the same user; an unknown user gives null settings and therefore the hidden
                // value, whatever useBiometric says.
                UserSettings settings = DeviceUtils.getUserSettings(StringConverter.trimmedText(viewModel.userIdField), false);
                // View.VISIBLE only when biometric login is enabled for this user and allowed
                return (settings != null && settings.getUseBiometric() && viewModel.useBiometric) ? 0 : 8;
            }
        };
        this.newPasswordInput = new ObservableField<>();
        this.showValidation = new ObservableBoolean(false);
        this.confirmPasswordInput = new ObservableField<>();
        this.challengeQuestions = CollectionsKt.emptyList();
        this.userIdValid = new ObservableBoolean(false);
        this.loginMode = LoginType.CREDENTIALS_LOGIN;
        this.challengeType = ChallengeType.CHALLENGE;
        // Recomputed from newPasswordInput on every get and never stored; a null input is checked
        // as the empty string, which fails the length rule and every character rule.
        this.passwordValidation = new ObservableField<PasswordValidationResult>(this.newPasswordInput) {
            @Override
            public PasswordValidationResult get() {
                String password = LoginViewModel.this.newPasswordInput.get();
                if (password == null) {
                    password = "";
                }
                int length = password.length();
                // Length must be 8 to 16 inclusive: 16 characters pass, while 7 and 17 fail.
                boolean charactersValid = 8 <= length && length < 17;
                boolean uppercaseValid = false;
                boolean lowercaseValid = false;
                boolean numberValid = false;
                boolean specialValid = false;
                for (int i = 0; i < password.length(); i++) {
                    char charAt = password.charAt(i);
                    // Letters in any script count, so "É" meets the uppercase rule and "é" the
                    // lowercase one; digits and symbols meet neither.
                    if (Character.isLetter(charAt) && Character.isUpperCase(charAt)) {
                        uppercaseValid = true;
                    }
                    if (Character.isLetter(charAt) && Character.isLowerCase(charAt)) {
                        lowercaseValid = true;
                    }
                    if (Character.isDigit(charAt)) {
                        numberValid = true;
                    }
                    // Anything that is neither a letter nor a digit counts as special, including a
                    // space, so "Password 1" meets the special rule through its space.
                    if (!Character.isLetterOrDigit(charAt)) {
                        specialValid = true;
                    }
                }
                // a valid password has the right length and at least three of the four character kinds
                boolean passwordValid;
                // Length is a gate and the four kinds are a vote: "abcdefG1" is 8 long with three
                // kinds and passes, "abcdefgh" has one kind and fails, and "Ab1!" has all four
                // kinds but only 4 characters and fails.
                if (charactersValid) {
                    Iterable checks = (Iterable) CollectionsKt.listOf(new Boolean[]{uppercaseValid, lowercaseValid, numberValid, specialValid});
                    int count;
                    if (checks instanceof Collection && ((Collection) checks).isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        for (Boolean check : (Iterable<Boolean>) checks) {
                            if (check && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    passwordValid = count >= 3;
                } else {
                    passwordValid = false;
                }
                // Arguments follow the constructor's order: length, uppercase, lowercase, number,
                // special, then the overall result.
                return new PasswordValidationResult(charactersValid, uppercaseValid, lowercaseValid, numberValid, specialValid, passwordValid);
            }
        };
        // While showValidation is false every rule color is label_gray; once it is true the length
        // rule can only be green or red, never blue, because a password of the wrong length is
        // never valid overall.
        this.charactersColor = new ObservableInt(new Observable[]{this.passwordValidation, this.showValidation}) {
            @Override
            public int get() {
                SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                LoginViewModel viewModel = LoginViewModel.this;
                int color = !viewModel.showValidation.get() ? R.color.label_gray
                        : viewModel.passwordValidation.get().charactersValid ? R.color.correct_green : R.color.error_red;
                return ContextCompat.getColor(application, color);
            }
        };
        // Scheme shared by the four character-kind colors: green when this kind is present, blue
        // when it is missing but the password is already valid through the other three kinds, red
        // otherwise; "abcdefg1!" has no uppercase yet is valid, so this is blue, while "abcdefgh"
        // makes it red.
        this.uppercaseColor = new ObservableInt(new Observable[]{this.passwordValidation, this.showValidation}) {
            @Override
            public int get() {
                SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                LoginViewModel viewModel = LoginViewModel.this;
                int color;
                if (!viewModel.showValidation.get()) {
                    color = R.color.label_gray;
                } else {
                    ObservableField<PasswordValidationResult> validation = viewModel.passwordValidation;
                    color = validation.get().uppercaseValid ? R.color.correct_green
                            : validation.get().passwordValid ? R.color.blue : R.color.error_red;
                }
                return ContextCompat.getColor(application, color);
            }
        };
        // Same three-way scheme as uppercaseColor, keyed on lowercaseValid.
        this.lowercaseColor = new ObservableInt(new Observable[]{this.passwordValidation, this.showValidation}) {
            @Override
            public int get() {
                SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                LoginViewModel viewModel = LoginViewModel.this;
                int color;
                if (!viewModel.showValidation.get()) {
                    color = R.color.label_gray;
                } else {
                    ObservableField<PasswordValidationResult> validation = viewModel.passwordValidation;
                    color = validation.get().lowercaseValid ? R.color.correct_green
                            : validation.get().passwordValid ? R.color.blue : R.color.error_red;
                }
                return ContextCompat.getColor(application, color);
            }
        };
        // Same three-way scheme, keyed on numberValid.
        this.numberColor = new ObservableInt(new Observable[]{this.passwordValidation, this.showValidation}) {
            @Override
            public int get() {
                SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                LoginViewModel viewModel = LoginViewModel.this;
                int color;
                if (!viewModel.showValidation.get()) {
                    color = R.color.label_gray;
                } else {
                    ObservableField<PasswordValidationResult> validation = viewModel.passwordValidation;
                    color = validation.get().numberValid ? R.color.correct_green
                            : validation.get().passwordValid ? R.color.blue : R.color.error_red;
                }
                return ContextCompat.getColor(application, color);
            }
        };
        // Same three-way scheme, keyed on specialValid, which a single space is enough to satisfy.
        this.specialColor = new ObservableInt(new Observable[]{this.passwordValidation, this.showValidation}) {
            @Override
            public int get() {
                SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
                LoginViewModel viewModel = LoginViewModel.this;
                int color;
                if (!viewModel.showValidation.get()) {
                    color = R.color.label_gray;
                } else {
                    ObservableField<PasswordValidationResult> validation = viewModel.passwordValidation;
                    color = validation.get().specialValid ? R.color.correct_green
                            : validation.get().passwordValid ? R.color.blue : R.color.error_red;
                }
                return ContextCompat.getColor(application, color);
            }
        };
        // 0: nothing to compare yet, 1: confirmation matches, 2: confirmation differs
        this.confirmMatchState = new ObservableInt(new Observable[]{this.newPasswordInput, this.confirmPasswordInput}) {
            @Override
            public int get() {
                LoginViewModel viewModel = LoginViewModel.this;
                // The confirmation is only judged once the new password passes all rules: new
                // "abc" with confirm "abc" stays 0, new "Abcdefg1" with an empty confirm stays 0,
                // and new "Abcdefg1" with confirm "Abcdefg" gives 2.
                PasswordValidationResult result = viewModel.passwordValidation.get();
                int state = 0;
                if (result.passwordValid) {
                    ObservableField<String> confirm = viewModel.confirmPasswordInput;
                    CharSequence sequence = confirm.get();
                    if (!(sequence == null || sequence.length() == 0)) {
                        state = Intrinsics.areEqual(viewModel.newPasswordInput.get(), confirm.get()) ? 1 : 2;
                    }
                }
                return state;
            }
        };
    }

    public final void clearSession() {
        this.authenticationProvider.clear(true);
    }

    // The language strings and assets requests; their results are parsed by saveLanguageStrings.
    public final void getEnglishLangStrings() {
        this.languageStringsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetEngLangStringsCoroutine(this).invoke(continuation));
    }

    public final void getSpanishStrings() {
        this.languageStringsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetSpanishLangStringsCoroutine(this).invoke(continuation));
    }

    public final void getFrenchLangStrings() {
        this.languageStringsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetFrenchLangStringsCoroutine(this).invoke(continuation));
    }

    public final void getEnglishLangAssets() {
        this.assetsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetEnglishAssetsCoroutine(this).invoke(continuation));
    }

    public final void getSpanishAssets() {
        this.assetsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetSpanishAssetsCoroutine(this).invoke(continuation));
    }

    public final void getFrenchLangAssets() {
        this.assetsRequest.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new GetFrenchAssetsCoroutine(this).invoke(continuation));
    }

    // parses the language strings XML and stores them as JSON in the preferences
    public final void saveLanguageStrings(Boolean clearExisting, String xml) {
        ArrayList strings = this.languageStrings;
        try {
            // The list is cleared before parsing, so with clearExisting TRUE and input that fails
            // to parse, the in-memory list ends up empty while the stored JSON keeps its earlier
            // value.
            if (Intrinsics.areEqual(clearExisting, Boolean.TRUE) && strings != null) {
                strings.clear();
            }
            byte[] bytes;
            // A null xml becomes an empty stream, which the parser rejects for having no root
            // element; the exception is caught below, so nothing is written to preferences.
            if (xml != null) {
                bytes = xml.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            } else {
                bytes = new byte[0];
            }
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // With this feature set, a document that declares a DOCTYPE fails to parse; a
                // parser that does not recognize the feature throws here, and parsing then goes on
                // without it.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support this feature
            }
            Document document = factory.newDocumentBuilder().parse(stream);
            // Normalizing merges adjacent text nodes, so each run of text below is appended as one
            // piece.
            document.getDocumentElement().normalize();
            NodeList stringNodes = document.getElementsByTagName("string");
            int stringCount = stringNodes.getLength();
            for (int i = 0; i < stringCount; i++) {
                Node node = stringNodes.item(i);
                // The name is the first entry of the element's attribute map, whatever that
                // attribute is called; an element with no attributes makes this throw, which ends
                // the whole call without saving anything.
                String name = node.getAttributes().item(0).getNodeValue();
                StringBuilder builder = new StringBuilder();
                int childCount = node.getChildNodes().getLength();
                for (int j = 0; j < childCount; j++) {
                    Node child = node.getChildNodes().item(j);
                    // Text children are kept as they are, while nested elements are rewritten as
                    // their tag around their text, with spaces added and attributes dropped: Hello
                    // <b>you</b> becomes "Hello <b> you </b>".
                    if (child.getNodeName().equals("#text")) {
                        builder.append(child.getTextContent());
                    } else {
                        String childName = child.getNodeName();
                        builder.append("<" + childName + "> " + child.getTextContent() + " </" + childName + ">");
                    }
                }
                if (strings != null) {
                    strings.add(new LanguageStringData(name, builder, false));
                }
            }
            // Arrays are flattened the same way, so each item appears as "<item> text </item>"
            // with the whitespace between items kept, and the entry is marked with true where
            // plain strings use false.
            NodeList arrayNodes = document.getElementsByTagName("string-array");
            int arrayCount = arrayNodes.getLength();
            for (int i = 0; i < arrayCount; i++) {
                Node node = arrayNodes.item(i);
                node.getNodeName();
                String name = node.getAttributes().item(0).getNodeValue();
                StringBuilder builder = new StringBuilder();
                int childCount = node.getChildNodes().getLength();
                for (int j = 0; j < childCount; j++) {
                    Node child = node.getChildNodes().item(j);
                    if (child.getNodeName().equals("#text")) {
                        builder.append(child.getTextContent());
                    } else {
                        String childName = child.getNodeName();
                        builder.append("<" + childName + "> " + child.getTextContent() + " </" + childName + ">");
                    }
                }
                if (strings != null) {
                    strings.add(new LanguageStringData(name, builder, true));
                }
            }
            // The whole list is serialized, including entries kept from earlier calls, and written
            // under "language_strings" with apply, which returns without waiting for the write to
            // finish.
            String json = new Gson().toJson(strings);
            SharedPreferences.Editor editor = DeviceUtils.languagePreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("language_strings", json);
            editor.apply();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setChallengeType(ChallengeType challengeType) {
        Intrinsics.checkNotNullParameter(challengeType, "<set-?>");
        this.challengeType = challengeType;
    }

    /**
     * The user id is trimmed but the password is stored exactly as typed, with null saved as the
     * empty string; a null context skips saving without any error.
     */
    public final void saveCredentials(Context context) {
        String password = this.passwordField.get();
        InternalCredentials credentials = new InternalCredentials(password == null ? "" : password);
        if (context != null) {
            DeviceUtils.saveCredentials(context, StringConverter.trimmedText(this.userIdField), credentials, true);
        }
    }

    /**
     * Starts as the empty string rather than null, and every set clears loginErrorText first, even
     * when the new value equals the current one.
     */
    public static final class PasswordField extends ObservableField<String> {
        public final LoginViewModel viewModel;

        public PasswordField(LoginViewModel loginViewModel) {
            super("");
            this.viewModel = loginViewModel;
        }

        @Override
        public final void set(String str) {
            this.viewModel.loginErrorText.set("");
            super.set(str);
        }
    }

    /**
     * Starts as null, unlike PasswordField, so canLogin stays false until a user id is set.
     */
    public static final class UserIdField extends ObservableField<String> {
        public final LoginViewModel viewModel;

        public UserIdField(LoginViewModel loginViewModel) {
            super();
            this.viewModel = loginViewModel;
        }

        @Override
        public final void set(String str) {
            LoginViewModel loginViewModel = this.viewModel;
            loginViewModel.loginErrorText.set("");
            // The saved-id lookup runs only when the value actually changes, and a null input is
            // checked as the empty string. userIdValid is updated before super.set, so anything
            // notified by the user id change already sees the new validity.
            if (!Intrinsics.areEqual(this.get(), str)) {
                ObservableBoolean userIdValid = loginViewModel.userIdValid;
                List<String> savedUserIds = DeviceUtils.getSavedUserIds();
                String trimmed;
                if (str != null) {
                    trimmed = StringsKt.trim((CharSequence) str).toString();
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                userIdValid.set(savedUserIds.contains(trimmed));
            }
            super.set(str);
        }
    }

    /**
     * Immutable record of one password check; equals and hashCode cover all six flags, so checks
     * of different passwords with the same outcome are equal, and with every flag true the hash is
     * 29583456.
     */
    public static final class PasswordValidationResult {
        public final boolean charactersValid;
        public final boolean uppercaseValid;
        public final boolean lowercaseValid;
        public final boolean numberValid;
        public final boolean specialValid;
        public final boolean passwordValid;

        public PasswordValidationResult(boolean charactersValid, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
            this.charactersValid = charactersValid;
            this.uppercaseValid = z2;
            this.lowercaseValid = z3;
            this.numberValid = z4;
            this.specialValid = z5;
            this.passwordValid = z6;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordValidationResult)) {
                return false;
            }
            PasswordValidationResult passwordValidationResult = (PasswordValidationResult) obj;
            return this.charactersValid == passwordValidationResult.charactersValid && this.uppercaseValid == passwordValidationResult.uppercaseValid && this.lowercaseValid == passwordValidationResult.lowercaseValid && this.numberValid == passwordValidationResult.numberValid && this.specialValid == passwordValidationResult.specialValid && this.passwordValid == passwordValidationResult.passwordValid;
        }

        @Override
        public final int hashCode() {
            int result = this.charactersValid ? 1 : 0;
            result = result * 31 + (this.uppercaseValid ? 1 : 0);
            result = result * 31 + (this.lowercaseValid ? 1 : 0);
            result = result * 31 + (this.numberValid ? 1 : 0);
            result = result * 31 + (this.specialValid ? 1 : 0);
            result = result * 31 + (this.passwordValid ? 1 : 0);
            return result;
        }

        @Override
        public final String toString() {
            return "PasswordValidationResult(charactersValid=" + this.charactersValid + ", uppercaseValid=" + this.uppercaseValid
                    + ", lowercaseValid=" + this.lowercaseValid + ", numberValid=" + this.numberValid
                    + ", specialValid=" + this.specialValid + ", passwordValid=" + this.passwordValid + ")";
        }
    }

    /**
     * The view model starts in CREDENTIALS_LOGIN, and loginMode is public, so the other modes are
     * set from outside.
     */
    public enum LoginType {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        RESET_QUESTIONS_RESET_PASSWORD
    }

    /**
     * Starts as CHALLENGE and is changed through setChallengeType.
     */
    public enum ChallengeType {
        CHALLENGE,
        TWO_FA
    }
}
