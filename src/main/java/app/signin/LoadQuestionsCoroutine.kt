/*
 * Fetches the challenge questions for the view model's user name into its shared challengeAnswer
 * list.
 */
package app.signin

import androidx.databinding.ObservableArrayList
import com.zenrador.fismobile.repository.model.challenge.Question

/**
 * Coroutine, used to load challenge questions.
 */
class LoadQuestionsCoroutine(private val viewModel: ChallengeViewModel) {
    suspend operator fun invoke(): ObservableArrayList<Question> {
        // The list is cleared first so that a reload does not keep earlier questions.
        viewModel.challengeAnswer.clear()
        viewModel.challengeAnswer.addAll(viewModel.loginService.loginProvider.challenge(viewModel.userName))

        return viewModel.challengeAnswer
    }
}
