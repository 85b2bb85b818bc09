/*
 * Sign-up security questions: the master questions the server offers (ChallengeViewModel, for the
 * chosen user id) fill four question pickers; a question picked in one is not offered in the
 * others. Once every picker has a question and an answer, submit saves the answers with the new
 * user's credentials (SignUpViewModel.enroll) and the confirmation screen follows.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSignUpQuestionsBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.signup.coroutines.ChallengeViewModel
import app.signup.coroutines.SignUpViewModel
import app.signup2.QuestionAdapter
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.signup.SignUpQuestion
import injection.getViewModel
import logging.AppLogger
import org.koin.core.parameter.parametersOf

class SignUpQuestionsFragment : Fragment() {

    private var binding: FragmentSignUpQuestionsBinding? = null

    // shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        getViewModel(this, SignUpViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) })
    }

    /** The master questions, loaded for the user id chosen on the credentials screen. */
    val challengeViewModel: ChallengeViewModel by lazy {
        getViewModel(this, ChallengeViewModel::class, null) {
            parametersOf(viewModel.formState.userIdValidation.text.orEmpty())
        }
    }

    private val questionViews: List<SignUpQuestion>
        get() = listOfNotNull(binding?.question1, binding?.question2, binding?.question3, binding?.question4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpQuestionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setText(R.string.submit)

        questionViews.forEach { questionView ->
            questionView.itemSelectedListener = { _, _ -> updateSelections() }
            questionView.signUpQuestionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = updateSubmit()
            })
        }

        binding?.submitButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                requireBaseActivity().hideKeyboard()
                // One answer slot of the view model for each picker.
                questionViews.forEachIndexed { index, questionView ->
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.answers[index] as ObservableField<Answer>).set(Answer(questionView.question, questionView.answer.trim()))
                }
                viewModel.enroll()
            }
        }

        challengeViewModel.questions.observe(
            viewLifecycleOwner,
            onSuccess = { questions -> showQuestions(questions.orEmpty()) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )

        viewModel.enrollResponse.observe(
            viewLifecycleOwner,
            onSuccess = { navigateUnlessCurrent(R.id.sign_up_confirmation_fragment) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                AppLogger.logError(this, "Error saving the security questions: $it")
                requireBaseActivity().showApiError(it, null)
            }
        )
        updateSubmit()
    }

    private fun showQuestions(questions: List<Question>) {
        questionViews.forEachIndexed { index, questionView ->
            questionView.setAdapter(QuestionAdapter(requireContext()).apply { this.questions = questions })
            // Each picker starts on a question of its own.
            questionView.question = questions.getOrNull(index)?.questionId.orEmpty()
        }
        updateSelections()
    }

    /** Set while the pickers are re-selected, whose selection callbacks come back here. */
    private var updatingSelections = false

    /** A question picked in one picker is left out of the others' lists. */
    private fun updateSelections() {
        if (updatingSelections) return
        updatingSelections = true
        val views = questionViews
        views.forEach { questionView ->
            val adapter = questionView.adapter ?: return@forEach
            adapter.selectedQuestions.clear()
            views.filter { it !== questionView }.forEach { other ->
                adapter.questions.firstOrNull { it.questionId == other.question }?.let { adapter.selectedQuestions.add(it) }
            }
            adapter.notifyDataSetChanged()
        }
        // The lists changed, so each picker finds its question's new position.
        views.forEach { it.selectQuestionPosition() }
        updatingSelections = false
        updateSubmit()
    }

    private fun updateSubmit() {
        val views = questionViews
        val chosen = views.map { it.question }
        binding?.submitButton?.isEnabled = views.isNotEmpty() &&
                chosen.none { it.isEmpty() } && chosen.distinct().size == chosen.size &&
                views.none { it.answer.isBlank() }
    }
}
