package app.signin

import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.login.toApiQuestionAnswerPair
import app.extensions.toText

/**
 * Coroutine, used to verify answers.
 */
class VerifyAnswersCoroutine(private val viewModel: ChallengeViewModel) {
    /**
     * Needs at least two loaded questions; fewer makes the indexing below throw.
     */
    suspend operator fun invoke() {
        viewModel.loginService.loginProvider.challengeService.answers(
            viewModel.username,
            listOf(
                QuestionAnswerPair(
                    viewModel.questions[0],
                    Question(viewModel.questions[0].questionId, viewModel.firstAnswer.toText())
                ),
                QuestionAnswerPair(
                    viewModel.questions[1],
                    Question(viewModel.questions[1].questionId, viewModel.secondAnswer.toText())
                )
            ).mapNotNull { it?.toApiQuestionAnswerPair() }
        )
    }
}
