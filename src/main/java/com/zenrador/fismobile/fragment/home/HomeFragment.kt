package com.zenrador.fismobile.fragment.home

import account.AccountViewModel
import account.HomeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.callbacks.SwitchObserver
import app.communications.CommunicationAdapter
import app.databinding.FragmentHomeBinding
import app.extensions.observeNotNull
import app.extensions.observeRequest
import app.extensions.requireMainActivity
import app.home.adapter.AccountPagerAdapter
import app.home.click.HomeClickListener
import app.home.click.HomeClickListener2
import app.home.click.LiveDataObserver
import app.norvelio.NorveLioViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.profile.ProfileViewModel
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.fragment.account.UserInfoCacheUpdater
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.MoneyFormatter

/**
 * The main graph's start screen: the toolbar with home's own menu, language and profile buttons and
 * the alerts count, a greeting with the member's first name (from the profile of the activity's
 * HomeViewModel), the balance-due alert (while the server reports a balance due; a tap opens online
 * repayment), the communications card (the alerts count again, the first opportunity or message,
 * and "View all", which opens the notification center), one pager page per current account with
 * its name and balance (a tap opens the account's details; the arrows step the pages), and the
 * account-type bubbles, collapsed at first. Every control runs through the home handlers
 * (app.home.click.HomeClickListener and HomeClickListener2, by action code). The alerts come from
 * the activity's NotificationCenterViewModel (SwitchObserver 8 writes them), the balance alert from
 * the activity's NorveLioViewModel (the one whose result shows the side menu's repayment item);
 * LiveDataObserver 0 fills the communications card when there is no balance alert.
 *
 * The row and layout modes live in the companion as static fields: AccountsFragment, the home
 * click listeners and FabMenuClickListener read and write them, so they are shared by every
 * instance.
 */
class HomeFragment : Fragment() {

    @JvmField
    var binding: FragmentHomeBinding? = null

    val viewModel: HomeViewModel by sharedViewModel()

    private val notificationCenterViewModel: NotificationCenterViewModel by sharedViewModel()

    /** The activity's profile view model, which home's language chooser hands to the dialog. */
    @JvmField
    val profileLiveData: Lazy<ProfileViewModel> = sharedViewModel()

    private val balanceViewModel: NorveLioViewModel by sharedViewModel()

    /** The activity's accounts view model, whose user info (the member's languages) home's language chooser reads. */
    private val stateViewModel: AccountViewModel by sharedViewModel()

    /** The latest balance alert (null while the member has no online repayment). */
    private val balanceAlert = MutableLiveData<BalanceAlert?>()

    private val accountsAdapter = AccountPagerAdapter(HomeClickListener(this, 5))

    /**
     * HomeViewModel.refresh is notified when home is chosen again while it is shown: the data is
     * loaded again.
     */
    private val refreshCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (isAdded) {
                requireMainActivity().loadHomeData()
            }
        }
    }

    /** The view model of the notifications home shows (its opportunity figures go with "View all"). */
    fun getCommunicationViewModel(): NotificationCenterViewModel = notificationCenterViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.homeAccountsPager?.adapter = accountsAdapter
        binding?.communicationsView?.communicationsList?.adapter = CommunicationAdapter()
        collapseBubbles()
        onBubblesToggled()
        binding?.toolbar?.menuButton?.setOnClickListener(HomeClickListener(this, 0))
        binding?.homeLayout?.headerAction?.setOnClickListener(HomeClickListener(this, 1))
        binding?.homeLayout?.iconMiddle?.setOnClickListener(HomeClickListener(this, 2))
        binding?.toolbar?.alertsCount?.setOnClickListener(HomeClickListener(this, 3))
        binding?.homePreviousAccount?.setOnClickListener(HomeClickListener(this, 4))
        binding?.homeLayout?.accountsButton?.setOnClickListener(HomeClickListener2(this, 0))
        binding?.homeLayout?.wealthcareButton?.setOnClickListener(HomeClickListener2(this, 1))
        binding?.toolbar?.profileButton?.setOnClickListener(HomeClickListener2(this, 2))
        binding?.toolbar?.languageButton?.setOnClickListener(HomeClickListener2(this, 3))
        binding?.homeNextAccount?.setOnClickListener(HomeClickListener2(this, 4))
        binding?.communicationsView?.footerLayout?.setOnClickListener(HomeClickListener2(this, 5))
        binding?.repaymentCard?.root?.setOnClickListener(HomeClickListener2(this, 6))
        viewModel.profile.observeNotNull(viewLifecycleOwner, { profile ->
            binding?.homeGreeting?.text = profile.firstName
        })
        viewModel.accounts.observeNotNull(viewLifecycleOwner, { accounts ->
            accountsAdapter.accounts = accounts
            accountsAdapter.notifyDataSetChanged()
        })
        notificationCenterViewModel.alertsInfo.observe(viewLifecycleOwner, SwitchObserver(8, this))
        // Each summary of the notifications gets an observer of the balance alert that holds it.
        notificationCenterViewModel.opportunitySummary.observe(viewLifecycleOwner) { summary ->
            if (summary != null) {
                balanceAlert.removeObservers(viewLifecycleOwner)
                balanceAlert.observe(viewLifecycleOwner, LiveDataObserver(this, 0, summary))
            }
        }
        balanceViewModel.balanceAlert.observeRequest(viewLifecycleOwner, onSuccess = { alert: BalanceAlert? ->
            binding?.repaymentCard?.balanceDueAmount?.text = alert?.let { MoneyFormatter.currency.format(it.balanceDue) }
            binding?.repaymentCard?.root?.visibility = if (alert?.hasBalanceDue() == true) View.VISIBLE else View.GONE
            balanceAlert.value = alert
        })
        stateViewModel.userInfo.observeRequest(viewLifecycleOwner, onSuccess = UserInfoCacheUpdater)
        viewModel.refresh.addOnPropertyChangedCallback(refreshCallback)
        requireMainActivity().loadHomeData()
        balanceViewModel.loadBalanceAlert()
        // The activity's profile observer applies the member's language, whose strings the
        // LocalizedStrings labels of the screens opened from home read.
        requireMainActivity().profileViewModel.loadProfile()
    }

    override fun onDestroyView() {
        viewModel.refresh.removeOnPropertyChangedCallback(refreshCallback)
        binding = null
        super.onDestroyView()
    }

    /** The accounts pager, or null without a view. */
    fun getViewPager(): ViewPager? = binding?.homeAccountsPager

    /**
     * Hides the three bubble rows. INVISIBLE (not GONE) is the collapsed state the click listeners
     * test for.
     */
    fun collapseBubbles() {
        val bubbles = binding?.homeLayout ?: return
        bubbles.rowOne.visibility = View.INVISIBLE
        bubbles.rowTwo.visibility = View.INVISIBLE
        bubbles.rowThree.visibility = View.INVISIBLE
    }

    /** A touch outside the bubbles closes them. */
    fun collapseFabs() {
        collapseBubbles()
        onBubblesToggled()
    }

    /** The header button is shown selected while a bubble row is open. */
    fun onBubblesToggled() {
        val bubbles = binding?.homeLayout ?: return
        bubbles.headerAction.isSelected = bubbles.rowOne.visibility == View.VISIBLE ||
            bubbles.rowTwo.visibility == View.VISIBLE ||
            bubbles.rowThree.visibility == View.VISIBLE
    }

    /**
     * Called after a layout mode changed: the bubbles close and the account pages are drawn again.
     */
    fun updateWealthcareIcons() {
        collapseBubbles()
        onBubblesToggled()
        accountsAdapter.notifyDataSetChanged()
    }

    companion object {
        const val COMPANION_ID = 0

        @JvmField
        var layoutVariant = 0

        @JvmField
        var firstRowVariant = 0

        @JvmField
        var secondRowVariant = 0

        @JvmField
        var thirdRowVariant = 0

        @JvmField
        var firstRowMode = 0

        @JvmField
        var secondRowMode = 0

        @JvmField
        var thirdRowMode = 0

        @JvmField
        var mainLayoutMode = 0

        @JvmField
        var innoPartners: List<InnoPartnerResponseItem>? = null

        @JvmField
        var shortUserInfo: ShortUserInfo? = null
    }
}
