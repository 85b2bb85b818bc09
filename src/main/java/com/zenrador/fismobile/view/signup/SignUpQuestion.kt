/*
 * A compound view that pairs a question spinner with an answer field and takes its initial
 * question id and answer from XML attributes. Until a question is known, a hint view stands in for
 * the spinner; tapping the hint or assigning question swaps them. Spinner picks pass the new and
 * previous Question to itemSelectedListener, then record the new id. Typing updates the stored
 * answer and the text style. selectQuestionPosition returns early without an adapter, so
 * setAdapter must run before question is assigned for the spinner selection to follow.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.signup2.QuestionAdapter
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner
import com.flex.fismobile.R
import app.databinding.SignUpQuestionBinding
import app.extensions.hide
import app.extensions.setTextAppearanceRes
import app.extensions.show

class SignUpQuestion(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    // Backing values; direct writes skip the side effects of the public setters.
    private var _question: String
    private var _answer: String
    /**
     * Decides whether the spinner or the hint is shown. It starts true only for a non-empty
     * initial question, and later code only ever sets it to true.
     */
    private var hasQuestion = false

    /**
     * attachToRoot is true, so the inflated children are added directly to this LinearLayout.
     */
    private val binding: SignUpQuestionBinding = SignUpQuestionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    companion object {
        // Spinner position used when the current question id is not found among the filtered
        // questions.
        const val DEFAULT_INDEX = 0
    }

    val signUpQuestionSpinner: AlwaysSelectableSpinner get() = binding.signUpQuestionSpinner
    private val signUpQuestionHint: SignUpQuestionSelectedItem get() = binding.signUpQuestionHint
    val signUpQuestionInput: EditText get() = binding.signUpQuestionInput
    val adapter: QuestionAdapter?
        get() = signUpQuestionSpinner.adapter as QuestionAdapter?

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignUpQuestion)
        _question = typedArray.getString(R.styleable.SignUpQuestion_signUpQuestion) ?: ""
        _answer = typedArray.getString(R.styleable.SignUpQuestion_signUpAnswer) ?: ""
        hasQuestion = _question.isNotEmpty()
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        signUpQuestionSpinner.visibility = if (hasQuestion) View.VISIBLE else View.GONE
        signUpQuestionHint.visibility = if (!hasQuestion) View.VISIBLE else View.GONE

        // Tapping the hint adopts the spinner's current item through the question setter, which
        // also sets hasQuestion and re-selects the matching position.
        signUpQuestionHint.setOnClickListener {
            signUpQuestionHint.hide()
            signUpQuestionSpinner.show()
            syncQuestionFromSpinner()
        }

        if (_question.isNotEmpty()) {
            selectQuestionPosition()
        }

        signUpQuestionSpinner.setOnItemSelected {
            if (hasQuestion) {
                signUpQuestionHint.hide()
                signUpQuestionSpinner.show()
            }

            val adapter = adapter
            if (adapter != null) {
                // The old question is looked up in the full questions list before _question is
                // overwritten, so the listener gets the previous object, or null if its id is
                // absent. The backing field is written directly so the setter's reselection does
                // not run again.
                val newQuestion = adapter.getItem(it) as Question
                val oldQuestion = adapter.questions.find { it.questionId == _question }
                itemSelectedListener?.invoke(newQuestion, oldQuestion)
                _question = newQuestion.questionId ?: ""
            }
        }

        signUpQuestionInput.setText(_answer)
        signUpQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit stores the text in _answer and applies the bold style only while the text
            // is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val answerText = s.toString()
                _answer = answerText
                signUpQuestionInput.setTextAppearanceRes(
                    context,
                    if (answerText.isNotEmpty()) R.style.Text_Bold else R.style.Text
                )
            }
        })
    }

    fun syncQuestionFromSpinner() {
        val adapter = adapter
        if (adapter == null || adapter.isEmpty) return

        // selectedItemPosition can be -1 when nothing is selected, so it is clamped to 0. For
        // example, -1 with a count of 3 takes the first item's id, and a position at or beyond
        // count gives "".
        val position = kotlin.math.max(0, signUpQuestionSpinner.selectedItemPosition)
        question = if (adapter.count > position)
            (adapter.getItem(position) as Question).questionId ?: ""
        else ""
    }

    fun selectQuestionPosition() {
        val adapter = adapter ?: return
        // Searches filteredQuestions, not questions. For example, an id at filtered index 2
        // selects 2, and a missing id selects DEFAULT_INDEX.
        val selectedIndex = adapter.filteredQuestions.indexOfFirst { it.questionId == _question }
        signUpQuestionSpinner.setSelection(if(selectedIndex != -1) selectedIndex else DEFAULT_INDEX)
    }

    fun setAdapter(adapter: QuestionAdapter) {
        signUpQuestionSpinner.adapter = adapter
    }

    var itemSelectedListener: ((Question, Question?) -> Unit)? = null
        set(value) {
            field = value
        }

    var answer: String
        get() = _answer
        set(value) {
            _answer = value
            // setText also fires the text watcher, which writes the same value back into _answer
            // and updates the style.
            signUpQuestionInput.setText(_answer)
        }

    var question: String
        get() = _question
        set(value) {
            _question = value

            // An empty value neither hides the spinner nor clears hasQuestion, but the spinner is
            // still re-selected below.
            if (value.isNotEmpty()) {
                hasQuestion = true
                signUpQuestionHint.hide()
                signUpQuestionSpinner.show()
            }

            selectQuestionPosition()
        }
}
