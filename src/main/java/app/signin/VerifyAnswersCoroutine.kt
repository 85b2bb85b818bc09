/*
 * Submits the user's two typed answers to the challenge service, for the questions held in the
 * view model's challengeAnswer list.
 */
package app.signin

import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair

/**
 * Coroutine, used to verify answers.
 */
class VerifyAnswersCoroutine(private val viewModel: ChallengeViewModel) {
    /**
     * This expects challengeAnswer to hold at least two questions.
     */
    suspend operator fun invoke() {
        // Each pair joins a loaded question with a new Question that has the same id and the typed
        // answer, taken from answerFieldValue for the first and confirmAnswerValue for the second;
        // unset fields are sent as empty text.
        viewModel.loginService.loginProvider.challengeService.answers(
            viewModel.userName,
            listOf(
                QuestionAnswerPair(
                    viewModel.challengeAnswer[0],
                    Question(viewModel.challengeAnswer[0].questionId, viewModel.answerFieldValue.get().orEmpty())
                ),
                QuestionAnswerPair(
                    viewModel.challengeAnswer[1],
                    Question(viewModel.challengeAnswer[1].questionId, viewModel.confirmAnswerValue.get().orEmpty())
                )
            ).mapNotNull { it?.toApiQuestionAnswerPair() }
        )
    }
}
