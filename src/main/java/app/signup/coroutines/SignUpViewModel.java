package app.signup.coroutines;

import androidx.lifecycle.o0_2;

import com.zenrador.fismobile.repository.model.challenge.Answer;
import com.zenrador.fismobile.repository.model.signup.RegUserInfo;
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import app.extensions.EventLiveData;
import app.login.EnrollService;
import app.login.LoginService;
import app.login.ParametersProvider;
import app.provider.RegistrationRepository;

import kotlin.Unit;

/**
 * Sign-up flow view model. Each outcome, such as search results, navigation, code sending and
 * login, is exposed as its own EventLiveData.
 */
public final class SignUpViewModel extends o0_2 {

    public final EnrollService userService;

    public final ParametersProvider parametersProvider;

    public final RegistrationRepository provider;

    public final LoginService loginService;

    public SignUpFlowType selectedFlowType;

    public SignUpFlowType lastFlowType;

    public final EventLiveData<ParametrizedSearchResponse> searchResults;

    public final EventLiveData<Unit> navigateNext;

    public final EventLiveData<Unit> navigateBack;

    public final EventLiveData<Unit> showError;

    public final EventLiveData<RegUserInfo> registrationInfo;

    public final EventLiveData<RegistrationSendCodeResponse> sendCodeResponse;

    public final EventLiveData<RegistrationValidationResponse> validationResponse;

    public final EventLiveData<LoginService.LoginResult> loginResult;

    public final EventLiveData<Boolean> isVerified;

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
        this.searchResults = new EventLiveData<>();
        this.navigateNext = new EventLiveData<>();
        this.navigateBack = new EventLiveData<>();
        this.showError = new EventLiveData<>();
        this.registrationInfo = new EventLiveData<>();
        this.sendCodeResponse = new EventLiveData<>();
        this.validationResponse = new EventLiveData<>();
        this.loginResult = new EventLiveData<>();
        this.isVerified = new EventLiveData<>();
        // Each SignUpViewModel builds its own SignUpFormState.
        this.formState = new SignUpFormState();
        // Four answer slots, each an observable holding its own Answer with empty strings, so
        // editing one slot leaves the others unchanged. The field is a raw ArrayList.
        this.answers = ja.t_2.E(new androidx.databinding.q_2[]{new androidx.databinding.q_2<>(new Answer("", "")),
                new androidx.databinding.q_2<>(new Answer("", "")),
                new androidx.databinding.q_2<>(new Answer("", "")),
                new androidx.databinding.q_2<>(new Answer("", ""))});
    }
}
