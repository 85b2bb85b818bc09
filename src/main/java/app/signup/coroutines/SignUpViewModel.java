package app.signup.coroutines;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import app.login.EnrollService;
import app.login.LoginService;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;
import app.viewmodel.SingleEvent;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

/**
 * Sign-up flow view model. Each outcome, such as search results, navigation, code sending and
 * login, is exposed as its own SingleEvent.
 */
public final class SignUpViewModel extends ViewModel {

    public final EnrollService userService;

    public final ParametersProvider parametersProvider;

    public final RegistrationRepository provider;

    public final LoginService loginService;

    public SignUpFlowType selectedFlowType;

    public SignUpFlowType lastFlowType;

    public final SingleEvent<ParametrizedSearchResponse> searchResults;

    public final SingleEvent<Unit> navigateNext;

    public final SingleEvent<Unit> navigateBack;

    public final SingleEvent<Unit> showError;

    public final SingleEvent<RegUserInfo> registrationInfo;

    public final SingleEvent<RegistrationSendCodeResponse> sendCodeResponse;

    public final SingleEvent<RegistrationValidationResponse> validationResponse;

    // The analysis of the chosen credentials (AnalyzeCoroutine: LoginService.analyze).
    public final SingleEvent<LoginService.AnalyzeCustomResponse> loginResult;

    public final SingleEvent<Boolean> isVerified;

    // The saving of the security answers for the new user (EnrollCoroutine).
    public final SingleEvent<Unit> enrollResponse;

    public final SignUpFormState formState;

    public final ArrayList answers;

    public SignUpViewModel(EnrollService userService, ParametersProvider parametersProvider,
                           RegistrationRepository provider, LoginService loginService) {
        super();

        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        // Both flow types start as PRIMARY. selectedFlowType copies lastFlowType, so it must be
        // assigned after it.
        this.lastFlowType = SignUpFlowType.PRIMARY;
        this.selectedFlowType = this.lastFlowType;
        this.searchResults = new SingleEvent<>(parametersProvider);
        this.navigateNext = new SingleEvent<>(parametersProvider);
        this.navigateBack = new SingleEvent<>(parametersProvider);
        this.showError = new SingleEvent<>(parametersProvider);
        this.registrationInfo = new SingleEvent<>(parametersProvider);
        this.sendCodeResponse = new SingleEvent<>(parametersProvider);
        this.validationResponse = new SingleEvent<>(parametersProvider);
        this.loginResult = new SingleEvent<>(parametersProvider);
        this.isVerified = new SingleEvent<>(parametersProvider);
        this.enrollResponse = new SingleEvent<>(parametersProvider);
        // Each SignUpViewModel builds its own SignUpFormState.
        this.formState = new SignUpFormState();
        // Four answer slots, each an observable holding its own Answer with empty strings, so
        // editing one slot leaves the others unchanged. The field is a raw ArrayList.
        this.answers = CollectionsKt.arrayListOf(new ObservableField[]{new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", ""))});
    }

    /**
     * Creates the user with the chosen credentials (CreateUserCoroutine); navigateNext delivers
     * the outcome.
     */
    public final void navigateNextLiveDataAndEmit() {
        this.navigateNext.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new CreateUserCoroutine(this).invoke(continuation));
    }

    /**
     * Sends the one-time code to the contact chosen on the verification screen
     * (formState.otpState.sendEnabled: 0 the email address, otherwise the phone number held in
     * codeInput); sendCodeResponse delivers the outcome.
     */
    public final void sendVerifySummary() {
        this.sendCodeResponse.launch(ViewModelKt.getViewModelScope(this), new SignUpSendCodeCoroutine(this, null));
    }

    /** Sends the code again to the same choice (the resend button). */
    public final void sendCodeSummary() {
        sendVerifySummary();
    }

    /**
     * A verification screen asked to start the code delivery over: the sent code and the chosen
     * method are dropped, so the user picks where to send a new one.
     */
    public final void restartMfaFlow(boolean restart) {
        if (restart) {
            this.formState.resetOtpState();
        }
    }

    /**
     * Checks the verification code the employee received (the employer and employee ids are the
     * ones the search stored in emailInput and answerInput); validationResponse delivers the
     * outcome.
     */
    public final void validateCode(String code) {
        this.validationResponse.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> this.provider.validateCode(this.formState.emailInput.value.get(),
                        this.formState.answerInput.value.get(), code, continuation));
    }

    /**
     * Saves the security answers (answers) for the user created with the chosen credentials;
     * enrollResponse delivers the outcome.
     */
    public final void enroll() {
        this.enrollResponse.launch(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new EnrollCoroutine(this, this.formState.passwordValidation.getText()).invoke(continuation));
    }
}
