/*
 * Shows the screen for adding a mobile number to messaging, fills its texts from localized strings
 * and reacts to the results of the view model's requests. The layout binding gets the view model,
 * so the layout itself drives the requests. This fragment only observes two loadables. A
 * successful number registration makes the activity-scoped view model re-check enrollment, then
 * navigates back. A successful enrollment updates the nav graph state of the message settings
 * screen.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding
import logging.AppLogger
import notifications.NotificationViewModel
import app.notificationcenter.NotificationCenterViewModel
import injection.getViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import androidx.core.text.HtmlCompat
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.navigateUp
import app.extensions.replaceText
import app.extensions.requireBaseActivity
import app.extensions.setLinkifiedText
import app.extensions.setNavGraphState

class MessageSettingsAddMobileNumberFragment : Fragment() {

    private val phoneNumberViewModel: NotificationViewModel by lazy {
        getViewModel(
            this,
            NotificationViewModel::class,
            null
        )
    }

    /**
     * Created lazily and first read inside the success callback, so requireActivity() runs only
     * while the fragment is attached. Passing the activity lets other screens share this instance.
     */
    private val enrollmentViewModel: NotificationCenterViewModel by lazy {
        getKoin().getViewModel(
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the fragment, which
     * can outlive its view, does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentMessageSettingsAddMobileNumberBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val layoutBinding = FragmentMessageSettingsAddMobileNumberBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.vm = phoneNumberViewModel
            // Without a lifecycle owner, LiveData used in layout expressions would not update the
            // views.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }

        return layoutBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.termsTitle?.text = LocalizedStrings.getLanguageString("add_number_terms_and_conditions")
        // The label_dynamic_value resource text is the placeholder inside the localized label, and
        // it is swapped for the fixed value.
        binding?.checkbox?.text = LocalizedStrings.getLanguageString("add_number_checkbox_label")
            .replaceText(
                getString(R.string.label_dynamic_value),
                "97487"
            )
        binding?.policyTitle?.text = LocalizedStrings.getLanguageString("add_number_privacy_policy")
        // Only the linkified part of the title is clickable. Tapping it navigates unless that
        // destination is already current, so repeated taps do not stack copies.
        binding?.let {
            it.termsTitle.setLinkifiedText(
                LocalizedStrings.getLanguageString("add_number_terms_and_conditions_link"),
                false
            ) {
                navigateUnlessCurrent(R.id.terms_and_conditions_fragment)
            }
        }
        binding?.let {
            it.policyTitle.setLinkifiedText(
                LocalizedStrings.getLanguageString("add_number_privacy_policy_link"),
                false
            ) {
                navigateUnlessCurrent(R.id.privacy_and_security_fragment)
            }
        }
        // The placeholder is substituted before HTML parsing, and flag 0 uses default parsing.
        binding?.infoTitle?.text = HtmlCompat.fromHtml(
            LocalizedStrings.getLanguageString("add_number_info")
                .replaceText(
                    getString(R.string.label_dynamic_value),
                    "97487"
                ),
            0
        )

        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed. The spinner is
        // shown and hidden through the activity. Errors are logged and then shown to the user.
        phoneNumberViewModel.loadable.observe(
            viewLifecycleOwner,
            onSuccess = {
                enrollmentViewModel.checkIfUserIsEnrolled()
                navigateUp()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error: ApiException ->
                AppLogger.logError(
                    this,
                    "Error registering new phone: $error"
                )
                requireBaseActivity().showApiError(error, null)
            }
        )

        // On success, the message settings destination's nav graph state is set with this fragment
        // and false.
        phoneNumberViewModel.enrollmentLoadable.observe(
            viewLifecycleOwner,
            onSuccess = {
                setNavGraphState(R.id.message_settings_fragment, this, false)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { error: ApiException ->
                AppLogger.logError(
                    this,
                    "Error registering new Enrollment: $error"
                )
                requireBaseActivity().showApiError(error, null)
            }
        )
    }
}
