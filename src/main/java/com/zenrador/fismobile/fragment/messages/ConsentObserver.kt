/*
 * Sets the second text line from the consent status. The status is lowercased before an exact
 * comparison, so "OptIn" counts as "optin".
 */
package com.zenrador.fismobile.fragment.messages

import com.zenrador.fismobile.repository.model.communications.Consent
import com.flex.fismobile.R
import app.databinding.ThreeTextButtonBinding
import app.extensions.requireBaseActivity

class ConsentObserver(
    private val binding: ThreeTextButtonBinding?,
    private val fragment: MessageSettingsEditMobileNumberFragment
) : (Consent?) -> Unit {
    override fun invoke(getConsentResponse: Consent?) {
        if (getConsentResponse?.status?.lowercase().equals("optin", ignoreCase = false)) {
            binding?.secondText?.text = fragment.requireBaseActivity()
                .getString(R.string.message_settings_mobile_number_registered)
        } else if (getConsentResponse?.status?.lowercase().equals("optout", ignoreCase = false)) {
            binding?.secondText?.text = fragment.requireBaseActivity()
                .getString(R.string.message_settings_mobile_number_unregistered)
        } else {
            // Any other status is shown raw. A null response or null status shows the text "null".
            binding?.secondText?.text = getConsentResponse?.status.toString()
        }
    }
}
