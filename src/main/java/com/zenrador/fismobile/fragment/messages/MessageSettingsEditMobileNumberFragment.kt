/*
 * Runs the screen for editing the mobile number in message settings by connecting three view-model
 * streams to the view's existing data binding. The phone stream goes to MobilePhoneObserver, which
 * shows the masked number and then requests consent. That consent result comes back on a second
 * stream, which ConsentObserver turns into the status line. The delete stream navigates back on
 * success. Both request streams show the activity spinner while loading, hide it when complete,
 * and report failures through the activity's API error display.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.core.text.HtmlCompat
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import app.databinding.ThreeTextButtonBinding
import logging.AppLogger
import app.profile.MessageSettingsViewModel
import app.extensions.languageString
import app.extensions.navigateUp
import app.extensions.replace
import app.extensions.requireBaseActivity

class MessageSettingsEditMobileNumberFragment : Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    /**
     * Created lazily on first access through ViewModelInitializer, which receives the back-stack
     * entry of the message-settings graph.
     */
    val viewModel: MessageSettingsViewModel by lazy(ViewModelInitializer(this, MessageSettingsGraphProvider(this)))

    companion object {
        /** Builds the info text for the given phone status, with the dynamic value placeholder replaced by [value]. */
        fun formatStatusText(
            fragment: MessageSettingsEditMobileNumberFragment,
            mobilePhoneStatus: MobilePhoneStatus?,
            value: String
        ): String {
            // Both REGISTERED and OPTIN use the registered text, and both OPTEDOUT and
            // UNREGISTERED use the opted-out text. A null status or any other status gives no key.
            val text = when (mobilePhoneStatus) {
                MobilePhoneStatus.REGISTERED, MobilePhoneStatus.OPTIN -> "edit_number_info_registered"
                MobilePhoneStatus.PENDING                             -> "edit_number_info_pending"
                MobilePhoneStatus.OPTEDOUT, MobilePhoneStatus.UNREGISTERED   -> "edit_number_info_optedout"
                else                                                  -> null
            }
            // The key is resolved to localized text, and the label_dynamic_value placeholder is
            // replaced by value. The text is then parsed as HTML.
            val spanned: Spanned? = text?.let {
                HtmlCompat.fromHtml(
                    replace(
                        it.languageString,
                        fragment.getString(R.string.label_dynamic_value),
                        value
                    ),
                    0
                )
            }
            // When no key was chosen, spanned is null and Kotlin's nullable toString returns the
            // literal text "null".
            return spanned.toString()
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated from the layout (or returns its binding). Every observer below writes
        // through safe calls, so a null binding only skips the UI updates.
        val binding: ThreeTextButtonBinding? = DataBindingUtil.bind(view)
        // Each phone update triggers getConsent, which feeds getConsentRequest observed below.
        viewModel.mobilePhone.observe(viewLifecycleOwner, MobilePhoneObserver(binding, this))
        // A successful delete leaves the screen at once by navigating up.
        viewModel.deleteFromMobileNumberResultRequest.observe(
            viewLifecycleOwner,
            onSuccess = { navigateUp() },
            onLoading = DeleteSpinnerShowAction(requireBaseActivity()),
            onComplete = DeleteSpinnerHideAction(requireBaseActivity()),
            onError = { throwable ->
                AppLogger.error(this, "Error deleting mobile number: $throwable")
                requireBaseActivity().showApiError(throwable, null)
            }
        )
        viewModel.getConsentRequest.observe(
            viewLifecycleOwner,
            ConsentObserver(binding, this),
            ConsentSpinnerShowAction(requireBaseActivity()),
            ConsentSpinnerHideAction(requireBaseActivity()),
            onError = { throwable ->
                AppLogger.error(this, "Error getConsentRequest: $throwable")
                requireBaseActivity().showApiError(throwable, null)
            }
        )
    }
}
