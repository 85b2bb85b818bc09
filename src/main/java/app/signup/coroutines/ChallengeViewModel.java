/*
 * Loads the challenge questions as soon as the view model is built. The constructor hands the
 * questions request a lambda that runs LoadQuestionsCoroutine on this instance within
 * viewModelScope, so the load is cancelled when the view model is cleared.
 */
package app.signup.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.repository.model.challenge.Question;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.extensions.LoadableRequest;
import app.login.LoginService;

public final class ChallengeViewModel extends ViewModel {

    public final String userId;

    public final LoginService loginService;

    public final LoadableRequest<List<Question>> questions;

    public ChallengeViewModel(String userId, LoginService loginService) {
        super();

        this.userId = userId;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>();
        this.questions.load(ViewModelKt.getViewModelScope(this),
                (scope, continuation) -> new LoadQuestionsCoroutine(this).invoke((Continuation) continuation));
    }
}
