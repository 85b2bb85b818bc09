/*
 * Base of the security-question (challenge) screen of the sign-in flow (fragment_challenge). It
 * loads the questions of the user id typed at sign-in (ChallengeViewModel), takes one answer for
 * each of the two questions and sends them (challenge/answers). The subclass sets where each
 * outcome goes:
 * - onLockedOut: the answers were accepted; the answered questions are kept in
 *   LoginViewModel.challengeQuestions, where the password change (the way out of a locked-out or
 *   forgotten password) sends them again.
 * - onNavigateNext: the server refused to go on (the account is locked, or too many attempts).
 * - onResetForm: the user cancelled, or pressed back while backEnabled.
 * - restartFlow: the sign-in session timed out, so the flow starts again from sign-in.
 * Any other refusal (a wrong answer) shows the server's message and keeps the screen.
 */
package login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentChallengeBinding
import app.extensions.StringConverter
import app.extensions.ensureNetwork
import app.extensions.isAccountLockedError
import app.extensions.isSessionTimeoutError
import app.extensions.isTooManyAttemptsError
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.signin.ChallengeViewModel
import app.signin.LoadQuestionsCoroutine
import app.signin.LoginViewModel
import app.signin.VerifyAnswersCoroutine
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class BaseSignInFragment : Fragment() {

    /** Whether the system back (and the back arrow) leaves the screen through onResetForm. */
    abstract val backEnabled: Boolean

    abstract fun onNavigateNext()

    abstract fun onResetForm()

    abstract fun onLockedOut()

    abstract fun restartFlow()

    val loginViewModel: LoginViewModel by sharedViewModel()

    /** The challenge of the user id typed at sign-in; one per screen. */
    val challengeViewModel: ChallengeViewModel by viewModel {
        parametersOf(StringConverter.trimmedText(loginViewModel.userIdField))
    }

    var binding: FragmentChallengeBinding? = null

    private val canSubmitCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.challengeSubmitButton?.isEnabled = challengeViewModel.canSubmit.get()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChallengeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        challengeViewModel.canSubmit.removeOnPropertyChangedCallback(canSubmitCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = challengeViewModel
        binding?.apply {
            challengeBackButton.visibility = if (backEnabled) View.VISIBLE else View.GONE
            challengeBackButton.setOnClickListener { onResetForm() }
            challengeCancelButton.setOnClickListener { onResetForm() }
            bindAnswer(challengeFirstAnswer) { vm.answerFieldValue.set(it) }
            bindAnswer(challengeSecondAnswer) { vm.confirmAnswerValue.set(it) }
            challengeSubmitButton.isEnabled = vm.canSubmit.get()
            challengeSubmitButton.setOnClickListener {
                if (ensureNetwork(requireContext())) {
                    requireBaseActivity().hideKeyboard()
                    vm.verifyAnswersOperation.launch(vm.viewModelScope) { VerifyAnswersCoroutine(vm)() }
                }
            }
        }
        vm.canSubmit.addOnPropertyChangedCallback(canSubmitCallback)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (backEnabled) onResetForm()
            }
        })

        vm.challengeResult.observeRequest(
            viewLifecycleOwner,
            onSuccess = { showQuestions(vm.challengeAnswer) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { handleError(it) }
        )
        // The questions are loaded once per view model; a view created again shows them as they are.
        if (vm.challengeAnswer.isEmpty()) {
            vm.challengeResult.launch(vm.viewModelScope) { LoadQuestionsCoroutine(vm)() }
        } else {
            showQuestions(vm.challengeAnswer)
        }

        vm.verifyAnswersOperation.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                loginViewModel.challengeQuestions = listOf(
                    QuestionAnswerPair(vm.challengeAnswer[0], Question(vm.challengeAnswer[0].questionId, vm.answerFieldValue.get().orEmpty())),
                    QuestionAnswerPair(vm.challengeAnswer[1], Question(vm.challengeAnswer[1].questionId, vm.confirmAnswerValue.get().orEmpty()))
                )
                onLockedOut()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { handleError(it) }
        )
    }

    private fun bindAnswer(field: EditText, onChanged: (String) -> Unit) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
        })
    }

    private fun showQuestions(questions: List<Question>) {
        binding?.challengeFirstQuestion?.text = questions.getOrNull(0)?.content
        binding?.challengeSecondQuestion?.text = questions.getOrNull(1)?.content
    }

    private fun handleError(e: com.zenrador.fismobile.api.exception.ApiException) {
        when {
            e.errorResponse != null && (e.isAccountLockedError() || e.isTooManyAttemptsError()) -> onNavigateNext()
            e.errorResponse != null && e.isSessionTimeoutError() -> restartFlow()
            else -> requireBaseActivity().showApiError(e, null)
        }
    }
}
