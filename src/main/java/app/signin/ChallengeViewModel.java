/*
 * Holds the state of a security-question challenge for one user name: the services it needs,
 * one-shot events for the returned questions and for an error, the selected question, and two
 * answer fields that feed the canSubmit flag.
 */
package app.signin;

import kotlin.Unit;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.challenge.Question;


import java.util.List;

import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

import app.login.LoginService;

import app.extensions.AuthenticationProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChallengeViewModel extends BaseViewModel {
    public final String userName;
    public final LoginService loginService;
    public final AuthenticationProvider authenticationProvider;

    public final SingleEvent<List<Question>> challengeResult;

    public final SingleEvent<Unit> challengeError;

    // The result of sending the answers (VerifyAnswersCoroutine).
    public final SingleEvent<Unit> verifyAnswersOperation;

    // The loaded challenge questions, filled by LoadQuestionsCoroutine.
    public final ObservableArrayList<Question> challengeAnswer = new ObservableArrayList<>();

    public final ObservableField<String> answerFieldValue = new ObservableField<>();

    public final ObservableField<String> confirmAnswerValue = new ObservableField<>();

    // both answers have to be filled in with something other than blanks
    public final ObservableBoolean canSubmit = new ObservableBoolean(this.answerFieldValue, this.confirmAnswerValue) {
        @Override
        public boolean get() {
            // The two answers are never compared with each other, so "cat" and "dog" still allow
            // submitting; the value is recomputed on every get, and observers are notified when
            // either field changes because both are its dependencies.
            boolean z = false;
            String answer = answerFieldValue.get();
            if (!(answer == null || StringsKt.isBlank(answer))) {
                String str = confirmAnswerValue.get();
                if (!(str == null || StringsKt.isBlank(str))) {
                    z = true;
                }
            }
            return z;
        }
    };

    public ChallengeViewModel(String userName, LoginService loginService, AuthenticationProvider authenticationProvider) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
        this.userName = userName;
        this.loginService = loginService;
        this.authenticationProvider = authenticationProvider;
        // The user name is fixed for the life of the view model, so a different user needs a new
        // instance.
        this.challengeResult = createEvent();
        this.challengeError = createEvent();
        this.verifyAnswersOperation = createEvent();
    }
}
