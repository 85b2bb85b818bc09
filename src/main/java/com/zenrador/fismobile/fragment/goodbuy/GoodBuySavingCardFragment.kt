/*
 * The member's prescription saving card (goodbuy_saving_card_fragment, from the side menu and the
 * medicine cabinet): the card id of the participant the server holds, the card's phone number and
 * site, and the card's actions as the left-out routers run them: the phone opens the dialer
 * (ClickDispatcher case 13), the site asks before leaving the app (ActionClickListener case 19),
 * "Add to Google Pay" saves the card as a loyalty pass (ClickDispatcher case 14; the result comes
 * to ActivityMain under request code 600) and the medicine cabinet button opens the cabinet
 * (ClickRouter case 23).
 */
package com.zenrador.fismobile.fragment.goodbuy

import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding.GoodBuyCardBinding
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import com.flex.fismobile.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletObjectsClient
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import org.koin.androidx.viewmodel.ext.android.viewModel
import provider.ProviderViewModel

class GoodBuySavingCardFragment : Fragment() {

    var binding: GoodBuyCardBinding? = null

    private val viewModel: ProviderViewModel by viewModel()

    val walletClient: WalletObjectsClient by lazy {
        Wallet.getWalletObjectsClient(requireActivity(), Wallet.WalletOptions.Builder().build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<GoodBuyCardBinding>(inflater, R.layout.goodbuy_saving_card_fragment, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.participantRequest.observe(viewLifecycleOwner,
            onSuccess = { participant -> showCard(participant) },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) })
        viewModel.participantRequest.loadInScope(viewModel.viewModelScope) { viewModel.participantRepository.loadParticipant("en") }

        binding?.apply {
            phoneText.setOnClickListener {
                val text = phoneText.text
                // Nothing is dialled or tracked when the phone text is blank.
                if (!text.isNullOrBlank()) {
                    requireBaseActivity().tracker.logEvent(AnalyticsEvents.CALL_PHONE, AnalyticsPayload(text.toString()))
                    startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$text")))
                }
            }
            siteLink.setOnClickListener {
                if (ensureNetwork(requireContext())) {
                    requireMainActivity().showShopDialogWithLink("https://" + getString(R.string.goodbuyrxcard_site), getString(R.string.no), getString(R.string.yes))
                }
            }
            medicineCabinetButton.setOnClickListener {
                if (ensureNetwork(requireContext())) navigateUnlessCurrent(R.id.medicine_cabinet_graph)
            }
        }
    }

    /** Shows the participant's card id; "Add to Google Pay" saves that card. */
    private fun showCard(participant: DrugParticipant?) {
        binding?.cardIdText?.text = getString(R.string.goodbuyrxcard_member_id, participant?.rxCardId.orEmpty())
        binding?.addToWalletButton?.setOnClickListener { if (participant != null) addToWallet(participant) }
    }

    private fun addToWallet(participant: DrugParticipant) {
        if (ensureNetwork(requireContext())) {
            val pass = LoyaltyWalletObject.newBuilder()
                .setClassId("ISSUER_ID.SamplePharmacyClass")
                .setId("ISSUER_ID.SamplePharmacyClass.${participant.rxCardId}")
                .setState(1)
                .setAccountId(participant.rxCardId.toString())
                .setIssuerName("Sample Pharmacy")
                .setProgramName("Prescription Drug Saving Card")
                .setBarcodeType("textOnly")
                .setBarcodeValue(getString(R.string.goodbuyrxcard_bin))
                .build()
            val request = CreateWalletObjectsRequest.newBuilder().setLoyaltyWalletObject(pass).build()
            // ActivityMain handles the wallet's result under request code 600.
            AutoResolveHelper.resolveTask(walletClient.createWalletObjects(request), requireBaseActivity(), 600)
            requireBaseActivity().tracker.logEvent(AnalyticsEvents.ADD_TO_WALLET)
        }
    }
}
