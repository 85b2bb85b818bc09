/*
 * Shows how a user can save on a prescription passed in through navigation arguments. A
 * provisional SavingsState built from the arguments is bound at once. Every onResume reloads the
 * savings through ProviderViewModel. Each successful load replaces the bound state, shows or hides
 * the text for the suggested savings option, and wires the phone fields of both pharmacies to open
 * the dialer. A fixed hint with a colored prefix links to the prescription hints screen.
 */
package com.zenrador.fismobile.fragment.prescription

import analytics.AnalyticsEvents
import analytics.PharmacyEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.flex.fismobile.R
import app.databinding.FragmentPrescriptionSavingsBinding
import app.click.ErrorFormatter
import app.extensions.LocalizedStrings
import app.extensions.getThemeColor
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import savings.ProviderViewModel
import savings.SavingsState

class PrescriptionSavingsFragment : Fragment() {
    private var binding : FragmentPrescriptionSavingsBinding? = null
    /**
     * navArgs requires the prescriptionSaving argument. Reading args fails if the fragment was
     * opened without it.
     */
    private val args : PrescriptionSavingsFragmentArgs by navArgs()
    private val savingsViewModel : ProviderViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPrescriptionSavingsBinding.inflate(inflater, container, false).apply {
            binding = this
            // Filled only from the arguments so the layout has values to render before the request
            // returns. The loaded state replaces it in the success handler.
            viewModel = SavingsState(
                args.prescriptionSaving.savingOption,
                currentPrescriptionPharmacy = args.prescriptionSaving.newPharmacy,
                newPrescriptionPharmacy = args.prescriptionSaving.newPharmacy,
                currentDrug = args.prescriptionSaving.genericDrug,
                newDrug = args.prescriptionSaving.genericDrug,
                newPrice = args.prescriptionSaving.newPrice
                )
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Because the load runs on every resume, coming back from the dialer or the hints screen
     * fetches the savings again. It runs in the view model's scope rather than the view's. The
     * locals are read before the lambda, so the lambda needs nothing from the fragment.
     */
    override fun onResume() {
        super.onResume()
        val sv = savingsViewModel
        val saving = args.prescriptionSaving
        sv.savingsRequest.load(sv.viewModelScope) {
            sv.getPharmacySavings(saving)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helpfulHint = LocalizedStrings.getLanguageString("helpful_hint")
        val hint = LocalizedStrings.getLanguageString("prescription_savings_hint")
        val red = getThemeColor(R.color.secondary)

        // The span runs from START_VALUE to helpfulHint.length, so only the prefix is colored. For
        // example, with prefix "Tip", characters 0–2 take the color, while the space and the hint
        // keep the default.
        val spannable = SpannableString("$helpfulHint $hint")
        spannable.setSpan(ForegroundColorSpan(red), START_VALUE, helpfulHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.toolbar?.title = LocalizedStrings.getLanguageString("prescription_savings")
        binding?.prescriptionSavingsHintTv?.text = spannable
        binding?.prescriptionSavingsLearnTv?.setOnClickListener {
            navigateUnlessCurrent(R.id.prescription_hints_graph)
        }

        // The whole success branch depends on d. A null d maps to UNKNOWN, which hides the extra
        // text and leaves the bound state unchanged. Any enum value not listed throws.
        savingsViewModel.savingsRequest.observe(viewLifecycleOwner, onSuccess = {d ->
            val savingOption = d?.savingOption ?: PrescriptionSavingOption.UNKNOWN
            val selection : String? = when (savingOption) {
                PrescriptionSavingOption.UNKNOWN -> null
                PrescriptionSavingOption.CARD -> LocalizedStrings.getLanguageString(
                    "prescription_savings_use_card")
                PrescriptionSavingOption.CARD_AND_PHARMACIES -> LocalizedStrings.getLanguageString(
                    "prescription_savings_use_card_pharmacy")
                PrescriptionSavingOption.CARD_AND_GENERIC -> LocalizedStrings.getLanguageString(
                    "prescription_savings_use_card_generic")
                PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> LocalizedStrings.getLanguageString(
                    "prescription_savings_use_card_generic_pharmacy")
                else -> throw IllegalArgumentException("Unknown savings option")
            }
            binding?.prescriptionSavingsOtherTv?.visibility = if (selection != null) View.VISIBLE else View.GONE
            if (selection != null) {
                binding?.prescriptionSavingsOtherTv?.text = selection
            }
            d?.apply {
                binding?.apply {
                    // executePendingBindings pushes the new state into the views right away rather
                    // than on the next frame.
                    viewModel = d
                    executePendingBindings()
                }
            }

            binding?.currentRxPharmacy?.pharmacyPhoneEt?.setOnClickListener {
                dialPharmacy(savingsViewModel.savingsRequest.value?.currentPrescriptionPharmacy)
            }
            binding?.pharmacy2RxPharmacy?.pharmacyPhoneEt?.setOnClickListener {
                dialPharmacy(savingsViewModel.savingsRequest.value?.newPrescriptionPharmacy)
            }

            }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                AppLogger.error(this, ErrorFormatter.format(requireBaseActivity(), it, null, "Error loading participant for prescription savings: ", it))
            })
    }

    /**
     * Logs an analytics event, then opens the dialer with the number filled in. ACTION_DIAL only
     * opens the dialer and places no call.
     */
    private fun dialPharmacy(pharmacy: PrescriptionPharmacy?) {
        val phone = pharmacy?.phone
        // The drug id and new price come from the latest loaded state. The coordinates and phone
        // come from the pharmacy that was tapped, which may be either of the two.
        requireBaseActivity().analyticsTracker.trackPharmacy(AnalyticsEvents.PHARMACY_CALL,PharmacyEvent(savingsViewModel.savingsRequest.value?.currentDrug?.id,savingsViewModel.savingsRequest.value?.newPrice,pharmacy?.longitude,pharmacy?.latitude,phone))
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phone")
        startActivity(dialIntent)
    }

    companion object {
        /**
         * Start index of the colored span on the hint text.
         */
        private const val START_VALUE = 0
    }
}
