/*
 * Shows contact details: it starts LoadContactCall on ProfileViewModel and fills the notes, URL
 * and phone rows from the observed result, hiding notes and URL when their text is blank. The
 * phone falls back to the contact_us_phone string when the contact has none, is formatted as a US
 * number when it matches Patterns.PHONE, and is made tappable through PhoneDialAction. The address
 * and email rows depend on string lookups, not on the loaded contact, and tapping the address
 * opens a dialog with that string. While loading, ShowSpinnerRef and HideSpinnerRef drive the
 * activity spinner, and load errors are only logged.
 */
package com.zenrador.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.callbacks.BaseActivity
import com.flex.fismobile.R
import app.databinding.FragmentContactUsBinding
import injection.getViewModel
import app.click.ErrorFormatter
import app.extensions.getLanguageString
import app.extensions.requireBaseActivity
import app.extensions.setLinkifiedText
import logging.AppLogger
import app.contactus.PhoneDialAction
import app.profile.LoadContactCall
import app.profile.ProfileViewModel

class ContactUsFragment() : Fragment() {
    /**
     * Held only while the view exists; onDestroyView clears it, so callbacks that arrive later do
     * nothing through ?..
     */
    private var binding: FragmentContactUsBinding? = null
    private val viewModel by lazy { getViewModel(this, ProfileViewModel::class, null) }

    private class ShowSpinnerRef(private val activity: BaseActivity<*>) : Function0<Unit> {
        override fun invoke() { activity.showSpinner() }
    }

    private class HideSpinnerRef(private val activity: BaseActivity<*>) : Function0<Unit> {
        override fun invoke() { activity.hideSpinner() }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back to this screen starts a new contact load.
        viewModel.contactResult.execute(viewModel.viewModelScope, LoadContactCall(viewModel, null))
        viewModel.contactResult.observe(viewLifecycleOwner,
            { contact ->
                val notes = (contact?.contactNotes ?: "")
                binding?.notesText?.text = notes
                binding?.notesContainer?.visibility = if (notes.isNotBlank()) View.VISIBLE else View.GONE

                val url = (contact?.contactURL ?: "")
                binding?.urlText?.text = url
                binding?.urlContainer?.visibility = if (url.isNotBlank()) View.VISIBLE else View.GONE
                var phoneNumber = (contact?.contactPhone ?: "")
                // Only an empty string falls back here; a whitespace-only value is left for the
                // blank check in the branches below.
                if (phoneNumber.isEmpty()) {
                    phoneNumber = getString(R.string.contact_us_phone)
                }
                if (Patterns.PHONE.matcher(phoneNumber).matches()) {
                    binding?.phoneText?.let {
                        // Formats for region US; for example, 8005551234 is shown as (800)
                        // 555-1234.
                        it.text = PhoneNumberUtils.formatNumber(phoneNumber, "US")
                    }
                } else if (phoneNumber.isNotBlank()) {
                    binding?.phoneText?.text = phoneNumber
                } else {
                    binding?.phoneText?.text = getString(R.string.contact_us_phone)
                }
                binding?.phoneText?.let {
                    // Linkify is applied again on the text just set, so the tap target matches the
                    // loaded or fallback number.
                    it.setLinkifiedText(
                        it.text.toString(),
                        true,
                        PhoneDialAction(this),
                    )
                }
            },
            ShowSpinnerRef(requireBaseActivity()),
            HideSpinnerRef(requireBaseActivity())
        ) { apiError ->
            AppLogger.log(
                this,
                ErrorFormatter.format(
                    requireBaseActivity(),
                    apiError,
                    null,
                    "Error during loading employeeContact data: ",
                    apiError
                )
            )
        }

        // Configure the clickable phone text
        binding?.phoneText?.let {
            // Applies to whatever text the phone view holds when the view is set up; the observer
            // repeats this for the loaded number.
            it.setLinkifiedText(
                it.text.toString(),
                true,
                PhoneDialAction(this)
            )
        }

        // Address row is shown only when an address is configured; tapping it opens the address
        val addressContainer: View? = binding?.addressContainer
        // Visibility comes from the contact_us_address resource, not from the loaded contact.
        addressContainer?.visibility =
            if (getString(R.string.contact_us_address).isNotBlank()) View.VISIBLE else View.GONE
        binding?.addressText?.let { addressText ->
            addressText.setLinkifiedText(addressText.text.toString(), true, {
                requireBaseActivity().showDialog(
                    getString(R.string.contact_us_address)
                )
            })
        }

        // The email row is looked up by the key contact_us_email through getLanguageString and is
        // hidden when that text is blank.
        binding?.emailContainer?.visibility =
            if (getLanguageString("contact_us_email").isNotBlank()) View.VISIBLE else View.GONE


    }

    companion object {
        private const val defaultFlags = 0
    }
}
