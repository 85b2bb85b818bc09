/*
 * Takes the first phone in each state update, asks the view model for its consent, and fills in
 * the masked number, the button action and the status text.
 */
package com.zenrador.fismobile.fragment.messages

import androidx.core.text.HtmlCompat
import app.databinding.ThreeTextButtonBinding
import app.extensions.ensureNetwork
import app.profile.MessageSettingsViewModel
import app.extensions.maskPhoneNumberDigits

class MobilePhoneObserver(
    private val binding: ThreeTextButtonBinding?,
    private val fragment: MessageSettingsEditMobileNumberFragment
) : (MessageSettingsViewModel.MobilePhoneState?) -> Unit {

    override fun invoke(mobilePhoneState: MessageSettingsViewModel.MobilePhoneState?) {
        val userPhoneNumber = mobilePhoneState?.phones?.firstOrNull()
        userPhoneNumber?.number?.let {
            // The number gets a "+1" prefix for the lookup, so 5551234567 is sent as +15551234567.
            fragment.viewModel.getConsent("+1$it")
        }
        if (userPhoneNumber != null) {
            binding?.firstText?.text = userPhoneNumber.number.maskPhoneNumberDigits()
            // Twin of accounts.details.ClickDispatcher case 17: the number is deleted by its string value.
            binding?.button?.setOnClickListener { if (ensureNetwork(fragment.requireContext())) fragment.viewModel.deleteNumber(userPhoneNumber.number) }
            // The gateway name is lowercased and then compared exactly. A null campaign or gateway
            // makes the comparison false, so the else branch runs.
            if (MessageSettingsFragment.lastCampaigns?.gateway?.lowercase().equals("qwasi", ignoreCase = false)) {
                // The placeholder is filled with this fixed value instead of the user's number.
                binding?.thirdText?.text = HtmlCompat.fromHtml(MessageSettingsEditMobileNumberFragment.formatStatusText(fragment, userPhoneNumber.status, "97487"), 0)
            } else {
                binding?.thirdText?.text = HtmlCompat.fromHtml(MessageSettingsEditMobileNumberFragment.formatStatusText(fragment, userPhoneNumber.status, userPhoneNumber.number), 0)
            }
        }
    }
}
