/*
 * The high-yield (interest options) page of an account's pager. It reads the account and its
 * opt-in status from the arguments the pager sets (ACCOUNT_KEY, HIGH_YIELD_STATUS) and shows the
 * account's interest option. The member picks high yield or traditional interest (the consent),
 * can open the details and the terms with their documents, and submits once the terms are
 * accepted (EnabledToggleListener kind 1 enables submit); the submit (FenlaRioClickListener)
 * acknowledges the calls to action with the consent, and the account the server answers is shown.
 */
package com.zenrador.fismobile.fragment.fenlario

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentFenlaRioBinding
import app.extensions.languageString
import app.extensions.requireBaseActivity
import app.extensions.show
import app.ui.toggle.EnabledToggleListener
import benefits.BenefitsViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import fenlario.FenlaRioClickListener
import fenlario.FenlaRioLinkListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class FenlaRioFragment : Fragment() {

    @JvmField
    var binding: FragmentFenlaRioBinding? = null

    /** From the ACCOUNT_KEY argument; replaced by the account the server answers after a submit. */
    lateinit var account: Account

    /** The interest option picked: true high yield, false traditional; first the pager's HIGH_YIELD_STATUS. */
    @JvmField
    var consent: Boolean? = null

    val benefitsViewModel: BenefitsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        account = arguments.getParcelable<Parcelable>("ACCOUNT_KEY") as Account
        consent = arguments.get("HIGH_YIELD_STATUS") as? Boolean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_high_yield, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        showStatus()
        consent?.let { binding.interestOptions.check(if (it) R.id.high_yield_option else R.id.traditional_option) }
        binding.interestOptions.setOnCheckedChangeListener { _, checkedId -> consent = checkedId == R.id.high_yield_option }
        binding.submitButton.setOnClickListener(FenlaRioClickListener(this, 0))
        binding.detailsButton.setOnClickListener(FenlaRioClickListener(this, 1))
        binding.rateDisclosureLink.setOnClickListener(FenlaRioClickListener(this, 2))
        binding.termsLink.setOnClickListener(FenlaRioLinkListener(this, 0))
        binding.supplementLink.setOnClickListener(FenlaRioLinkListener(this, 1))
        binding.custodialAgreementLink.setOnClickListener(FenlaRioLinkListener(this, 2))
        binding.termsCheck.setOnCheckedChangeListener(EnabledToggleListener(this, 1))
        benefitsViewModel.acknowledgeOperation.observe(
            viewLifecycleOwner,
            onSuccess = {
                account = it
                consent = it.fenlaRioOptIn
                showStatus()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showErrorMessage("hy_error_msg".languageString) }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The account's interest option as last known. */
    private fun showStatus() {
        binding?.statusText?.text =
            (if (account.fenlaRioOptIn) "high_yield_opted_in" else "traditional_opted_in").languageString
    }

    /** Shows the terms: their documents and the box that accepts them. */
    fun showTerms() {
        binding?.termsLayout?.show()
    }

    /** Opens or closes the interest details. */
    fun toggleDetails() {
        val details = binding?.detailsLayout ?: return
        details.visibility = if (details.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Opens a disclosure document in the browser. */
    fun openPdf(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
