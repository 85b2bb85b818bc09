/*
 * Shows one account's balances in a home-screen card: onViewCreated fills the bound views from the
 * Account passed in arguments, then a one-time layout listener shortens the header inside the
 * balance label once it is measured. Labels come from LocalizedStrings on phones and from string
 * resources on tablets. ProfileViewModel is loaded and its profile user observed to decide what
 * the annual election field shows. binding exists only between onCreateView and onDestroyView, so
 * callbacks reach it through safe calls.
 */
package app.home.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.repository.model.account.Account
import com.flex.fismobile.R
import injection.getViewModel
import app.format.formatAmountText
import app.account.availableBalanceInfo
import app.account.balanceColorRes
import app.account.balancePair
import app.account.catchUpBalanceInfo
import app.account.hasBalanceInfo
import app.account.investmentBalanceInfo
import app.account.isBalanceFieldVisible
import app.account.spendingLimitBalanceInfo
import app.account.totalBalanceInfo
import app.databinding.FragmentHomeAccountBinding
import app.profile.ProfileViewModel
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.getDrawableCompat
import app.extensions.observeData
import app.extensions.replacePlaceholder
import app.extensions.requireBaseActivity
import app.extensions.setBalanceText
import app.extensions.setBalanceTextWithDashes
import app.extensions.setProgressFromRatio
import app.extensions.setVisibleIf

class AccountFragment : Fragment() {

    private val account by lazy {
        // Throws if the arguments lack a parcelable under "account"; read lazily, so only on first
        // use in onViewCreated.
        arguments?.getParcelable<Account>("account")!!
    }

    private val viewModel: ProfileViewModel by lazy {
        // The owner lambda hands over the hosting activity, cast to ViewModelStoreOwner.
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private var binding: FragmentHomeAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed; later callbacks then
        // see null and do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val account = account

        binding?.apply {
            balanceText.apply {
                text = formatAmountText(account.totalBalanceInfo.value.toDouble())
                // Shown only when the balance field applies and dollar amounts are not hidden;
                // GONE frees its space.
                visibility = if (account.isBalanceFieldVisible() && !account.hideDollarAmount)
                    View.VISIBLE else View.GONE
                setTextColor(ContextCompat.getColor(requireContext(), account.balanceColorRes))
            }
            displayHeader.text = account.displayHeader

            // Fills the label with the full header first; the listener below may replace it with a
            // shortened one.
            showBalance(account.displayHeader)

            accountBalance.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textView = binding?.accountBalance

                    // layout stays null until the text is measured; the listener removes itself
                    // only after that, so the shortening runs once.
                    if (textView != null && textView.layout != null) {
                        binding?.accountBalance?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        val ellipsisOffset =
                            binding?.accountBalance?.layout?.getEllipsisStart(0) ?: 0
                        val textTemplate = if (!DeviceUtils.isTablet()) {
                            LocalizedStrings.getLanguageString("accounts_breakdown_balance_fmt")
                        } else {
                            context?.getString(R.string.accounts_breakdown_balance_fmt)
                        }

                        // Shorten the header so the formatted label fits before the ellipsis.
                        if (ellipsisOffset > 0) {
                            // Reserves room for the template and one character, e.g. ellipsis at
                            // 30 with a 10-character template gives 19, so a 25-character header
                            // becomes its first 19 characters, trimmed, plus the ellipsis
                            // character.
                            val eo = (ellipsisOffset - textTemplate!!.length - 1).coerceAtLeast(0)
                            if (account.displayHeader.length > eo) {
                                val header = account.displayHeader.substring(0, eo)
                                showBalance("${header.trim()}${getString(R.string.ellipsize_char)}")
                            }
                        }
                    }
                }
            })

            availableBalance.setBalanceText(account.availableBalanceInfo)

            spendingLimit.setBalanceText(account.spendingLimitBalanceInfo)

            // Same phone-or-tablet choice as the balance template, for the label matched below.
            val catchMeUp = if (!DeviceUtils.isTablet()) {
                LocalizedStrings.getLanguageString("accounts_annual_election")
            } else {
                context?.getString(R.string.accounts_annual_election)
            }

            if (account.isEmprPlanMonthlyLimit == true) {
                // Hides the spending limit row for monthly-limit plans when its text already
                // contains the annual election label.
                val isCatchMeUpVisible =
                    spendingLimit?.let { txt -> txt.text?.contains(catchMeUp.toString()) == true }
                        ?: false
                if (isCatchMeUpVisible)
                    spendingLimit?.setVisibleIf(false)
            }

            investmentBalance.setBalanceText(account.investmentBalanceInfo)

            progressBar.visibility = if (account.hasBalanceInfo()) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // balance pair.
            accountBalance.visibility =
                if (account.balancePair != null) View.VISIBLE else View.INVISIBLE

            account.balancePair?.let { progressBar.setProgressFromRatio(it) }
            // Dormant accounts get their own progress drawable; a null drawable leaves the current
            // one.
            getDrawableCompat(
                if (account.isDormant) R.drawable.progress_bar_dormant else R.drawable.progress_bar
            )?.let { progressBar.progressDrawable = it }

            // Load is requested before observing; profileUser then updates the annual election row
            // whenever it emits.
            viewModel.load()

            viewModel.profileUser.observeData(viewLifecycleOwner, { user ->
                user?.birthDate?.let { birthDate ->
                    annualElection.setBalanceTextWithDashes(
                        if (requireBaseActivity().let {
                                if (it is ActivityMain)
                                    ActivityMain.isAge55OrOver(birthDate)
                                else
                                    false
                            }) account.catchUpBalanceInfo else null
                    )
                }
            })
        }
    }

    /**
     * Fills the placeholder in the format template with balanceName; used for both the full and
     * the shortened header.
     */
    private fun showBalance(balanceName: String?) {
        val textTemplate = if (!DeviceUtils.isTablet()) {
            LocalizedStrings.getLanguageString("accounts_breakdown_balance_fmt")
        } else {
            context?.getString(R.string.accounts_breakdown_balance_fmt)
        }
        binding?.accountBalance?.text = textTemplate.toString().replacePlaceholder(
            getString(R.string.label_first_dynamic_string),
            balanceName
        )
    }
}
