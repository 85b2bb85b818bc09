/*
 * Sign-up employer step, shown when the search could not tell the member's employee record
 * (no employer or employee id): the member types the employer's name, picks it from the names the
 * administrator allows (EmployerSignupViewModel.employers), and submit keeps it as the employer
 * of the form and goes back to the first sign-up screen to search again. Enter on the input
 * submits (SignUpEmployeeKeyListener).
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmployeeSignUpBinding
import app.databinding.FragmentSignUpEmployeeBinding
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.signup.SignUpEmployeeKeyListener
import app.signup.coroutines.EmployerSignupViewModel
import app.signup.coroutines.SignUpViewModel
import com.flex.fismobile.R
import injection.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpEmployeeFragment : Fragment() {

    /** Held between onCreateView and onDestroyView only; SignUpEmployeeKeyListener reads it. */
    @JvmField
    var binding: EmployeeSignUpBinding? = null

    // shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by lazy {
        getViewModel(this, SignUpViewModel::class, { findNavController().getBackStackEntry(R.id.sign_up_graph) })
    }

    val employerViewModel: EmployerSignupViewModel by viewModel()

    /** Every employer name the administrator allows; the list shows those matching the input. */
    private var employers: List<String> = emptyList()

    private val suggestions = SuggestionsAdapter { name ->
        binding?.searchInput?.setText(name)
        binding?.searchInput?.setSelection(name.length)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSignUpEmployeeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.searchInput?.setHint(R.string.sign_up_employee_employer_hint)
        binding?.submitButton?.setText(R.string.submit)
        binding?.suggestionsList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.suggestionsList?.adapter = suggestions

        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = update()
        })
        binding?.searchInput?.setOnKeyListener(SignUpEmployeeKeyListener(this))

        binding?.submitButton?.setOnClickListener {
            if (ensureNetwork(requireContext())) {
                requireBaseActivity().hideKeyboard()
                // The employer id of the form (see SignUpFragment: emailInput holds it).
                viewModel.formState.emailInput.value.set(selectedEmployer())
                findNavController().popBackStack(R.id.sign_up_fragment, false)
            }
        }

        employerViewModel.employers.observe(
            viewLifecycleOwner,
            onSuccess = { model ->
                employers = if (model?.allowSelection == true) model.employers else emptyList()
                update()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        update()
    }

    /** The employer whose name is typed, or null when it is none of the allowed ones. */
    private fun selectedEmployer(): String? {
        val typed = binding?.searchInput?.text?.toString()?.trim().orEmpty()
        return employers.firstOrNull { it.equals(typed, ignoreCase = true) }
    }

    private fun update() {
        val typed = binding?.searchInput?.text?.toString()?.trim().orEmpty()
        suggestions.submit(if (typed.isEmpty()) employers else employers.filter { it.contains(typed, ignoreCase = true) })
        binding?.submitButton?.isEnabled = selectedEmployer() != null
    }

    private class SuggestionsAdapter(private val onPick: (String) -> Unit) : RecyclerView.Adapter<SuggestionsAdapter.Holder>() {
        private var names: List<String> = emptyList()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        fun submit(list: List<String>) {
            names = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 24, 0, 24)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val name = names[position]
            holder.text.text = name
            holder.text.setOnClickListener { onPick(name) }
        }

        override fun getItemCount() = names.size
    }

    companion object {
        @JvmField
        val clinitMarker: Int = 0
    }
}
