/*
 * Shows one account as a pager of action pages, one page at a time, under a header with the
 * account's title and status. The set of pages comes from the account's nav arguments and the
 * shared profile, and is computed once. The pager moves only when code selects a page. Selecting
 * the trailing BACK page leaves the screen instead of showing content. A shared view model's
 * result stream reports the outcome of an investment request and turns it into navigation or error
 * screens.
 */
package com.zenrador.fismobile.fragment.account

import account.ACCOUNT_IS_USMI_MODEL_ERROR
import account.INTERNATIONAL_INVESTOR_ERROR
import account.Status.*
import app.account.isDeadlinesChartEligible
import accounts.details.AccountActionArgs
import accounts.details.AccountPagerAdapter
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import analytics.Screen
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zenrador.fismobile.fragment.account.AccountAction.*
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.flex.fismobile.R
import app.databinding.FragmentAccountMenuBinding
import app.extensions.getLanguageString
import app.extensions.hasInternetConnection
import app.extensions.hide
import app.extensions.navigateWithOptions
import app.extensions.requireBaseActivity
import app.extensions.setNavGraphState
import app.extensions.show
import app.extensions.statusToLabel
import app.extensions.tryPopBackStack
import imaging.captureBitmap
import account.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel

class AccountMenuFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than
     * this fragment; its result stream drives the investment handling at the end of onViewCreated.
     */
    private val accountMenuViewModel: OnboardingViewModel by sharedViewModel()

    /**
     * Navigation arguments, despite the name: they carry the account to show and the action whose
     * page opens first.
     */
    private val accountViewModel: AccountActionArgs by navArgs()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls after
     * the view is gone do nothing.
     */
    var binding: FragmentAccountMenuBinding? = null

    /**
     * Evaluated lazily on first use and then fixed for the fragment's life; it needs the activity
     * attached and reads profileUser as it is at that moment. Order matters because page indices
     * come from list positions. For example, an HSA whose investment state is DEVENIR, with no
     * other flags, yields DETAILS, CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, TAX_FORM,
     * HSA_STATEMENTS, BACK.
     */
    private val availableActions by lazy {
        val acctArgs = accountViewModel.account
        val profile = profileViewModel.user


        val baseActivity = requireBaseActivity()

        buildList {
            this.add(DETAILS)
            if (acctArgs.isHSA) {
                this.add(CONTRIBUTIONS)
                if (acctArgs.isInvestmentAvailable){
                    when(acctArgs.investmentSolutionState){
                        InvestSolutionState.DEVENIR -> this.add(INVESTMENTS)
                        InvestSolutionState.DRIVE -> this.add(INVESTMENTS_WEB_PORTAL)
                        else -> { }
                    }
                }
            }
            this.add(TRANSACTIONS)
            // Connected cash is offered only when card is an allowed reimbursement method but not
            // the one currently chosen.
            if (profile != null && profile.reimbursementMethodList.contains(ReimbursementMethod.CARD) &&
                profile.reimbursementMethod != ReimbursementMethod.CARD) {
                this.add(CONNECTED_CASH)
            }
            if (acctArgs.isAutoPayEnabled || acctArgs.isAutoReimbursementEnabled){
                this.add(PREFERENCES)
            }
            if (acctArgs.fenlaRioEligibility || acctArgs.fenlaRioOptIn) {
                this.add(HIGH_YIELD)
            }
            if (acctArgs.isHSAAdvanceEligible) {
                this.add(HSA_ADVANCE)
            }
            // Beneficiaries need an HSA or VEBA account with both plan dates present, and the
            // activity must not report chronic mode disabled.
            if ((acctArgs.isHSA || acctArgs.isVEBA) && acctArgs.planStartDate != null && acctArgs.planEndDate != null) {
                if (!baseActivity.isChronicDisabled()) {
                    this.add(VIEW_BENEFICIARIES)
                }
            }
            if (acctArgs.isHSA) {
                this.add(TAX_FORM)
            }

            if (acctArgs.isHSA) {
                this.add(HSA_STATEMENTS)
            }
            // BACK is always appended last, so it is the final pager page.
            this.add(BACK)
        }
    }

    /**
     * The pager shows every available action except connected cash and the investments web portal.
     * Every page position and index lookup in this class uses this list, not availableActions.
     */
    private val visibleActions by lazy {
        availableActions.toMutableList().apply {
            remove(AccountAction.CONNECTED_CASH)
            remove(AccountAction.INVESTMENTS_WEB_PORTAL)
        }
        .toList()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Landing on the BACK page means leaving. The code first tries to pop back to the
            // accounts list. If that destination is not on the back stack, it navigates to the
            // accounts graph and pops up to, but not including, home.
            if (position == this@AccountMenuFragment.visibleActions.indexOf(AccountAction.BACK)) {
                if (this@AccountMenuFragment.tryPopBackStack(destinationId = R.id.accounts_fragment)) {
                    setNavGraphState(R.id.accounts_fragment, this@AccountMenuFragment, false)
                } else {
                    this@AccountMenuFragment.navigateWithOptions(R.id.accounts_graph, null) {
                        it.setPopUpTo(R.id.home_fragment, false, false)
                    }
                }
            } else {
                val action = this@AccountMenuFragment.visibleActions[position]
                // Only actions mapped to a screen log a SCREEN_VIEW analytics event; a null
                // mapping only updates the title.
                val screen = when (action) {
                    AccountAction.DETAILS -> Screen.ACCOUNT_DETAILS
                    AccountAction.TRANSACTIONS -> null
                    AccountAction.CONNECTED_CASH -> null
                    AccountAction.TAX_FORM -> Screen.ACCOUNT_TAX_FORM
                    AccountAction.HSA_STATEMENTS -> Screen.ACCOUNT_HSA_STATEMENTS
                    AccountAction.CONTRIBUTIONS -> Screen.ACCOUNT_CONTRIBUTIONS
                    AccountAction.INVESTMENTS -> Screen.ACCOUNT_INVESTMENTS
                    AccountAction.INVESTMENTS_WEB_PORTAL -> Screen.ACCOUNT_INVESTMENTS
                    AccountAction.HSA_ADVANCE -> Screen.ACCOUNT_HSA_ADVANCE
                    AccountAction.PREFERENCES -> Screen.ACCOUNT_HSA_ADVANCE
                    AccountAction.HIGH_YIELD -> null
                    AccountAction.VIEW_BENEFICIARIES -> null
                    AccountAction.BACK -> null
                }
                screen?.let {
                    this@AccountMenuFragment.requireBaseActivity().analytics().logEvent(
                        AnalyticsEvents.SCREEN_VIEW, AnalyticsPayload(screen = it)
                    )
                }
                this@AccountMenuFragment.binding?.actionTitle?.text = getString(action.resId)
            }
        }
    }

    private fun setupPager(initialAction: AccountAction, accountType: String) {
        binding?.pager?.apply {
            val activity = requireBaseActivity()
            adapter = AccountPagerAdapter(activity,
                childFragmentManager,
                lifecycle,
                accountViewModel.account,
                visibleActions,
                accountType
            )

            // Swiping is turned off, so pages change only through setCurrentItem or adapter-driven
            // selection.
            isUserInputEnabled = false
            offscreenPageLimit = 10
            // The callback is registered after the initial selection, so that selection does not
            // reach it; the title is therefore set directly below. getOrNull keeps the title
            // lookup from throwing when the current index falls outside the list.
            setCurrentItem(visibleActions.indexOf(initialAction), false)
            registerOnPageChangeCallback(pageChangeListener)
            visibleActions.getOrNull(currentItem)?.let {
                binding?.actionTitle?.text = getString(it.resId)
            }
        }
    }

    /**
     * Returns early once the view is destroyed.
     */
    private fun setExpandedMenuVisible(visible: Boolean) {
        val binding = binding ?: return
        val dimmer = binding.menuOverlay

        if (visible) {
            val pager = binding.pager
            // Snapshot of the pager used as the overlay background
            val bitmap = captureBitmap(requireContext(), Rect(0, 0, pager.width, pager.height), pager)

            dimmer.background = BitmapDrawable(resources, bitmap)
        }

        // Hiding only changes visibility; the old snapshot stays as the background until the next
        // show replaces it.
        dimmer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The rows of the page menu (AccountDetailsMenuFragment): every available action, pages and links. */
    val menuItems: Lazy<List<AccountAction>> = lazy { availableActions }

    /** The pager's pages in order; a menu row finds its page by its index here. */
    fun actions(): List<AccountAction> = visibleActions

    /** The navigation arguments: the account shown and the page that opened first. */
    fun accountState(): AccountActionArgs = accountViewModel

    /**
     * Opens or closes the page menu: AccountDetailsMenuFragment in the expanded container over the
     * dimmed pager; a tap on the dimmer closes it.
     */
    fun setMenuOpen(open: Boolean) {
        val binding = binding ?: return
        setExpandedMenuVisible(open)
        val container = binding.expandedMenuContanier
        val shown = childFragmentManager.findFragmentById(container.id)
        if (open) {
            binding.menuOverlay.setOnClickListener { setMenuOpen(false) }
            if (shown == null) {
                childFragmentManager.beginTransaction().replace(container.id, AccountDetailsMenuFragment()).commit()
            }
            container.visibility = View.VISIBLE
        } else {
            if (shown != null) {
                childFragmentManager.beginTransaction().remove(shown).commit()
            }
            container.visibility = View.GONE
        }
    }

    /** The beneficiaries page fills the screen: the header is hidden. */
    fun openBeneficiaries() {
        hideHeader()
    }

    /** Every other page shows under the header. */
    fun openDefault() {
        showHeader()
    }

    /** Opens the page whose action is named [name] ([action]'s page when none is) under the header. */
    fun openByName(action: AccountAction, name: String) {
        val page = visibleActions.indexOfFirst { it.name == name }
        binding?.pager?.setCurrentItem(if (page >= 0) page else visibleActions.indexOf(action), false)
        openDefault()
    }

    private fun hideHeader() {
        binding?.accountTitle?.hide()
        binding?.accountStatus?.hide()
        binding?.menuButtonLayout?.hide()
    }

    private fun showHeader() {
        binding?.accountTitle?.show()
        binding?.accountStatus?.show()
        binding?.menuButtonLayout?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountMenuBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The listener is a fragment field that outlives the view, so it is detached from the
        // pager before the binding is dropped.
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The requested action's name is passed as the adapter's accountType.
        val defaultPage = visibleActions.indexOf(accountViewModel.action)


        binding?.pager?.apply {
            val activity = requireBaseActivity()
            adapter = AccountPagerAdapter(activity,
                childFragmentManager,
                lifecycle,
                accountViewModel.account,
                visibleActions,
                accountViewModel.action.name
            )

            isUserInputEnabled = false
            offscreenPageLimit = 10
            setCurrentItem(defaultPage, false)
            registerOnPageChangeCallback(pageChangeListener)
            visibleActions.getOrNull(currentItem)?.let {
                binding?.actionTitle?.text = getString(it.resId)
            }
        }

        binding?.accountTitle?.text = accountViewModel.account.displayHeader

        // A status label appears only for HSA accounts not eligible for the deadlines chart. The
        // raw partner status code is mapped to an enum and then to a label; every other account
        // hides the status view.
        if (!accountViewModel.account.isDeadlinesChartEligible() && accountViewModel.account.isHSA) {
            binding?.accountStatus?.text = ProductPartnerAcctStatus.fromCode(
                accountViewModel.account.productPartnerAcctStatus
            ).statusToLabel()
        } else {
            binding?.accountStatus?.hide()
        }

        val contexts = binding?.actionTitle?.text

        // The header is hidden when the opening page's title equals the localized beneficiary
        // string, so the beneficiaries page fills the screen.
        if (contexts == getLanguageString("accounts_view_beneficiary")) {
            hideHeader()
        } else {
            showHeader()
        }
        // The profile is reloaded only when a connection is available.
        if (hasInternetConnection(requireContext())) {
            profileViewModel.loadProfile()
        }
        binding?.menuButtonLayout?.setOnClickListener {
            setMenuOpen(true)
        }

        // Each result is acted on only when fetchIfContentNotHandled yields content. Each such
        // result also wires the overlay so that a tap collapses the expanded menu.
        accountMenuViewModel.result.observe(viewLifecycleOwner) {it2->
            it2.fetchIfContentNotHandled()?.let { resource ->
                binding?.menuOverlay?.setOnClickListener {
                    setExpandedMenuVisible(false)
                }

                when (resource.status) {
                        // SUCCESS must carry data and ERROR must carry an error, because both are
                        // force-unwrapped. On success, the BACK page is rebound and the data is
                        // handed to the activity's invest flow.
                        SUCCESS -> {
                            binding?.pager?.adapter?.notifyItemChanged(visibleActions.indexOf(BACK))
                            requireBaseActivity().onInvest(resource.data!!)
                        }
                        ERROR -> {
                            val errorCode = resource.error!!.errorCode
                            // A 500 error acts only when its message equals
                            // INTERNATIONAL_INVESTOR_ERROR; other 500 messages do nothing. When
                            // offline, the no-connectivity error is shown instead.
                            if (errorCode == 500) {
                                if (resource.error.errorMsg == INTERNATIONAL_INVESTOR_ERROR) {
                                    binding?.run{
                                            when (hasInternetConnection(requireContext())) {
                                                true -> {
                                                    requireBaseActivity().internationalInvestorError(errorCode = errorCode)
                                                }
                                                false -> requireBaseActivity().noConnectivityError().show()
                                            }
                                    }
                                }
                            } else if(errorCode == 404){
                                // A 404 error acts only for ACCOUNT_IS_USMI_MODEL_ERROR and passes
                                // that message on; other 404 messages are ignored.
                                if (resource.error.errorMsg == ACCOUNT_IS_USMI_MODEL_ERROR) {
                                    binding?.run{
                                                when (hasInternetConnection(requireContext())) {
                                                true-> {
                                                    requireBaseActivity().accountIsInveStarError(resource.error.errorMsg)
                                                }
                                                false-> requireBaseActivity().noConnectivityError().show()
                                            }
                                        }
                                }
                            }else{
                                    // Any other error code goes to the international investor
                                    // error screen with that code, or to the no-connectivity error
                                    // when offline.
                                    binding?.run{
                                        when (hasInternetConnection(requireContext())) {
                                            true-> {
                                                requireBaseActivity().internationalInvestorError(errorCode = errorCode)
                                            }
                                            false-> requireBaseActivity().noConnectivityError().show()
                                        }
                                    }
                            }
                        }
                        // Loading states cause no UI change here.
                        LOADING -> { }
                    }
            }
        }
    }
}
