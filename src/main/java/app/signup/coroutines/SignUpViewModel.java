package app.signup.coroutines;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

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

    // LoginService.login yields no result in this tree (it returns Unit), so the event carries Unit.
    public final SingleEvent<Unit> loginResult;

    public final SingleEvent<Boolean> isVerified;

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
        // Each SignUpViewModel builds its own SignUpFormState.
        this.formState = new SignUpFormState();
        // Four answer slots, each an observable holding its own Answer with empty strings, so
        // editing one slot leaves the others unchanged. The field is a raw ArrayList.
        this.answers = CollectionsKt.arrayListOf(new ObservableField[]{new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", "")),
                new ObservableField<>(new Answer("", ""))});
    }
}
