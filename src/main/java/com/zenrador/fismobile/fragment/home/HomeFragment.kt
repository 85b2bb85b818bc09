package com.zenrador.fismobile.fragment.home

import account.HomeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callbacks.SwitchObserver
import app.databinding.FragmentHomeBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.observeNotNull
import app.extensions.requireMainActivity
import app.notificationcenter.NotificationCenterViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.InnoPartnerResponseItem
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * The main graph's start screen: the toolbar with the alerts count, a greeting with the member's
 * first name (from the profile of the activity's HomeViewModel), the notifications card (the
 * alerts count again; a tap opens the notification center), one pager page per current account
 * with its name and balance, and the account-type bubbles, collapsed at first. The alerts come
 * from the activity's NotificationCenterViewModel (SwitchObserver 8 writes them).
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

    private val accountsAdapter = AccountsPagerAdapter()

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.homeAccountsPager?.adapter = accountsAdapter
        collapseBubbles()
        onBubblesToggled()
        viewModel.profile.observeNotNull(viewLifecycleOwner, { profile ->
            binding?.homeGreeting?.text = profile.firstName
        })
        viewModel.accounts.observeNotNull(viewLifecycleOwner, { accounts ->
            accountsAdapter.accounts = accounts
            accountsAdapter.notifyDataSetChanged()
        })
        notificationCenterViewModel.alertsInfo.observe(viewLifecycleOwner, SwitchObserver(8, this))
        binding?.notificationsCard?.root?.setOnClickListener {
            navigateUnlessCurrent(R.id.notification_center_graph, null, true)
        }
        viewModel.refresh.addOnPropertyChangedCallback(refreshCallback)
        requireMainActivity().loadHomeData()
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

    /**
     * One page per account: a text view with the account's name and its balance.
     */
    private class AccountsPagerAdapter : PagerAdapter() {

        var accounts: List<Account> = emptyList()

        private val amountFormat = NumberFormat.getCurrencyInstance(Locale.US)

        override fun getCount(): Int = accounts.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val account = accounts[position]
            val page = TextView(container.context)
            page.text = account.displayHeader + "\n" + amountFormat.format(account.balance)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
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
