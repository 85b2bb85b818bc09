/*
 * The high-yield (interest options) page of an account's pager. It reads the account and its
 * opt-in status from the arguments the pager sets (ACCOUNT_KEY, HIGH_YIELD_STATUS); the submit
 * button starts disabled until the terms are accepted (EnabledToggleListener kind 1).
 * Not yet here: the acknowledgement (FenlaRioClickListener: benefits.BenefitsViewModel,
 * AcknowledgeCallsToActionCoroutine and an ApiFenlaRioService call, all missing) and the terms /
 * details views FenlaRioLinkListener drives (showTerms, toggleDetails; fragment_high_yield holds
 * only the submit button).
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
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

class FenlaRioFragment : Fragment() {

    @JvmField
    var binding: FragmentFenlaRioBinding? = null

    /** From the ACCOUNT_KEY argument. */
    lateinit var account: Account

    /** The account's opt-in as the pager passed it (HIGH_YIELD_STATUS); only TRUE counts as consent. */
    @JvmField
    var consent: Boolean? = null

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

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Opens a disclosure document in the browser. */
    fun openPdf(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
