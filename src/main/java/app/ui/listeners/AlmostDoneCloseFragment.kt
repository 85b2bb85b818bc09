/*
 * Shows the greeting dialog at the start of onboarding: continue opens the first step, skip and
 * the back key finish the host activity. It shares ReimbursementViewModel with the activity through Koin, clears its pending
 * navigation once the view exists, and watches completeEvent so that a spinner runs while loading,
 * the activity finishes on success and failures are only logged. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.ui.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentOnboardingGreetingBinding
import app.dialog.BaseDialogFragment
import app.extensions.load
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import logging.AppLogger
import onboarding.ReimbursementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlmostDoneCloseFragment : BaseDialogFragment() {

    private val viewModel: ReimbursementViewModel by sharedViewModel()
    private var binding: FragmentOnboardingGreetingBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press finishes the whole activity rather than only dismissing the dialog.
        return object : Dialog(requireBaseActivity(), theme) {
            override fun onBackPressed() {
                requireBaseActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingGreetingBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // The non-null assertion holds because binding was assigned two lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so any navigation stored earlier in the shared view model is
        // dropped when this screen appears.
        viewModel.pendingNavigation = null

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { requireOnboardingActivity().finish() }
        }

        // Continue opens the first onboarding step (finishing here would end the onboarding before
        // any step was shown); skip and back still leave it.
        binding?.continueButton?.setOnClickListener {
            viewModel.start(requireOnboardingActivity())
            dismiss()
        }

        // The second parameter of load is left at its default value
        viewModel.completeEvent.load(viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            onSuccess = {
                requireBaseActivity()
                requireOnboardingActivity().finish()
            },
            onError = {
                AppLogger.logError(this, "Error during completing onboarding: $it")
            })
    }
}
