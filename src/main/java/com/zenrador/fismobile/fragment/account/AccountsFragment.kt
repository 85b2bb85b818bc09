/*
 * Hosts the accounts screen: a tab strip and pager that filter accounts by AccountsFilterType, and
 * an overlay menu whose rows and icons depend on the user's partner associations. Tab selection
 * writes the filter into a view model shared across the accounts navigation graph, then restyles
 * the tab labels. Observers form a chain: loaded accounts trigger loadInnoPartners, the partner
 * list is stored in HomeFragment and triggers associateInnoPartner, and the association result
 * picks the row and layout variants in HomeFragment's static fields. animateFabClose and
 * updateTabIcons later read those static variants, so they depend on the association observer
 * having run first.
 */
package com.zenrador.fismobile.fragment.account

import accounts.details.AccountsFilterPagerAdapter
import accounts.details.AnimatedValueUpdater
import accounts.details.FabActionClickListener
import accounts.details.FabMenuClickListener
import accounts.details.FragmentTouchListener
import account.AccountViewModel
import account.AccountsViewModel
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.tabTitleStringRes
import app.click.ErrorFormatter
import app.databinding.FragmentAccountsBinding
import app.extensions.EmptyTabListener
import app.extensions.LocalizedStrings
import app.extensions.containsPartnerName
import app.extensions.ensureNetwork
import app.extensions.hide
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.extensions.show
import app.extensions.toArrayList
import app.login.ParametersProvider
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.flex.fismobile.R
import com.google.android.material.tabs.TabLayout
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import injection.getViewModel

class AccountsFragment : Fragment(R.layout.fragment_accounts) {
    /**
     * Scoped to this fragment alone, while accountsViewModel is scoped to the accounts_graph back
     * stack entry, so the filterType written here is seen by every fragment in that graph.
     */
    val stateViewModel: AccountViewModel by viewModel()
    private val accountsViewModel: AccountsViewModel by lazy {
        getViewModel(this, AccountsViewModel::class, {
            findNavController().getBackStackEntry(R.id.accounts_graph)
        })
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * after the view is gone do nothing instead of throwing.
     */
    @JvmField
    var binding: FragmentAccountsBinding? = null

    private val userSession: ParametersProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return FragmentAccountsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager nests the page fragments in this fragment, so they are torn down
        // with it.
        val pagerAdapter = AccountsFilterPagerAdapter(requireContext(), childFragmentManager)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.apply { tabLayout.setupWithViewPager(viewPager) }

        // Tab i is labelled from AccountsFilterType.values()[i], so the adapter's page order must
        // match the enum order and the tab count must not exceed the enum size.
        val tabCount = binding?.tabLayout?.tabCount ?: 0
        for (i in 0 until tabCount) {
            binding?.tabLayout?.getTabAt(i)?.let { tab ->
                val tv = LayoutInflater.from(pagerAdapter.context)
                    .inflate(R.layout.view_accounts_tab, null) as TextView
                // A null parent is passed, so the tab supplies the custom view's layout params.
                tv.setText(AccountsFilterType.values()[i].tabTitleStringRes)
                tab.customView = tv
            }
        }
        // Styles tab 0 as selected for now; on a fresh start, the select() call below fires the
        // listener, which restyles for tab 1.
        updateTabTextStyles(0)

        binding?.tabLayout?.addOnTabSelectedListener(object : EmptyTabListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val context = requireContext()
                // Without network the listener returns before logging, changing the filter or
                // restyling, so the tab indicator can move while the filter and label styles stay
                // as they were.
                if (!ensureNetwork(context))
                    return
                view.requireBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.ACCOUNTS_TAB_SELECTED,
                    AnalyticsPayload(tab.tag.toString())
                )
                // The tab position is used directly as the enum ordinal, for example position 2
                // gives the third AccountsFilterType value.
                accountsViewModel.filterType = AccountsFilterType.values()[tab.position]
                updateTabTextStyles(tab.position)
            }
        })

        // The cast requires the tab layout's first child to be a LinearLayout; giving every tab
        // weight 1 splits the width evenly, for example three tabs each take a third.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            // accounts are filling screen width in case of small tabs
            val slidingTabStrip = binding?.tabLayout?.getChildAt(0) as LinearLayout
            slidingTabStrip.gravity = Gravity.CENTER
            for (i in 0 until slidingTabStrip.childCount) {
                val tab = slidingTabStrip.getChildAt(i)
                val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1.0f
                tab.layoutParams = layoutParams
            }
            slidingTabStrip.requestLayout()
        }

        // Only on first creation; after recreation the pager restores its own page and the
        // restored selection is kept.
        if (savedInstanceState == null) {
            binding?.tabLayout?.getTabAt(1)?.select()
        }
        // The header and middle icon open menus and the left and right icons run actions; each
        // listener gets this fragment and an index.
        binding?.homeLayout?.headerAction?.setOnClickListener(
            FabMenuClickListener(
                this, 0,
            )
        )
        binding?.homeLayout?.iconLeft?.setOnClickListener(
            FabActionClickListener(
                this,
                0,
            )
        )
        binding?.homeLayout?.iconMiddle?.setOnClickListener(
            FabMenuClickListener(
                this,
                1,
            )
        )
        binding?.homeLayout?.iconRight?.setOnClickListener(
            FabActionClickListener(
                this, 1,
            )
        )

        // The overlay's touch handling goes to FragmentTouchListener, which is given this
        // fragment.
        binding?.overlay?.setOnTouchListener(FragmentTouchListener(this))

        // This and the next observer, like the later ones, use viewLifecycleOwner. The spinner
        // show and hide references are passed alongside the
        // success and error handlers.
        stateViewModel.navigationEvents.observe(this.viewLifecycleOwner, {
            // A dialog appears only when url is set, with the scheme prefixed to the stored host
            // and path.
            stateViewModel.url?.let {
                requireMainActivity().showShopDialogWithLink(
                    "https://" + it,
                    LocalizedStrings.getLanguageString("No"),
                    LocalizedStrings.getLanguageString("Yes")
                )
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { ex ->
            AppLogger.log(
                this,
                ErrorFormatter.format(
                    requireBaseActivity(),
                    ex,
                    errorMessage = "Error during loading fsa store: "
                )
            )
        }

        stateViewModel.messageEvents.observe(this.viewLifecycleOwner, {
            stateViewModel.hsaUrl?.let {
                requireMainActivity().showShopDialogWithLink(
                    "https://" + it,
                    LocalizedStrings.getLanguageString("No"),
                    LocalizedStrings.getLanguageString("Yes")
                )
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { ex ->
            AppLogger.log(
                this,
                ErrorFormatter.format(
                    requireBaseActivity(),
                    ex,
                    errorMessage = "Error during loading fsa store: "
                )
            )
        }

        stateViewModel.accounts.observe(
            this.viewLifecycleOwner, {
                // Without cached user info the chain stops here, so partners, associations and the
                // overlay variants are never computed.
                val userInfo = userSession.userInfo
                if (userInfo != null) {
                    stateViewModel.innopartners(userInfo.tpaId, userInfo.employerId,
                        userInfo.employeeId)
                }
            },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner
        ) { ex ->
            requireBaseActivity().showApiError(ex, AccountsRefreshHandler(this))
            // The error is both shown through showApiError, with a handler built on this fragment,
            // and logged.
            AppLogger.log(this, "Error while loading accounts: $ex")
        }

        // Each user-info value is copied into HomeFragment's static cache by UserInfoCacheUpdater.
        stateViewModel.userInfo.observe(
            this.viewLifecycleOwner,
            UserInfoCacheUpdater
        ) { ex ->
            AppLogger.log(
                this,
                ErrorFormatter.format(requireBaseActivity(), ex, errorMessage = "Error in login: ")
            )
        }

        stateViewModel.innoPartners.observe(
            this.viewLifecycleOwner,
            {
                // Stored statically so the association observer below can filter this list when
                // associations arrive.
                HomeFragment.innoPartners = it
                val userInfo = userSession.userInfo
                if (userInfo != null) {
                    stateViewModel.innopartnerAssociation(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
                }
            }
        ) { ex ->
            AppLogger.log(
                this,
                ErrorFormatter.format(
                    requireBaseActivity(),
                    ex,
                    errorMessage = "Error while loading innopartnerRequest: "
                )
            )
        }

        stateViewModel.innoAssociations.observe(this.viewLifecycleOwner, {
            // Keeps the partners whose innoPartnerKey appears in the emitted associations; a null
            // emission gives an empty list, which reaches the else branch and hides the overlay.
            // If no partner list was stored yet, nothing happens.
            val associationList = HomeFragment.innoPartners?.let { associations ->
                associations.filter { assotiations ->
                    it?.contains(assotiations.innoPartnerKey) ?: false
                }
            }

            if (associationList != null) {
                val resultOfCheck : Boolean =  associationList.isNotEmpty()
                if (resultOfCheck) {
                    // Resets all variants before a branch is chosen so values from an earlier
                    // emission do not linger; row variant 4 matches none of animateFabClose's
                    // checks.
                    HomeFragment.firstRowVariant = 4
                    HomeFragment.secondRowVariant = 4
                    HomeFragment.thirdRowVariant = 4
                    HomeFragment.layoutVariant = 3


                    // Each flag is true only when the partner name is among the associations and,
                    // for the first two, the view model reports the matching account.
                    val checkFSAIsEmpty = containsPartnerName("FSA Store", associationList.toArrayList()) &&
                            stateViewModel.hasFsa
                    val checkHSAIsEmpty = containsPartnerName("HSA Store", associationList.toArrayList()) &&
                            stateViewModel.hasHsa
                    val checkWealthcareEmpty = containsPartnerName("ShopWealthcare", associationList.toArrayList())

                    // Exactly one branch runs. Example: FSA flag true, HSA and Wealthcare flags
                    // false, with hasFsa and not hasHsa, gives secondRowVariant 1 and
                    // layoutVariant 2. The overlay is then shown and updateTabIcons sets the
                    // layout 2 icons.
                    if (checkFSAIsEmpty && checkHSAIsEmpty && checkWealthcareEmpty) {
                        HomeFragment.firstRowVariant = 0
                        HomeFragment.layoutVariant = 3
                    } else if (!checkFSAIsEmpty && checkHSAIsEmpty && !checkWealthcareEmpty) {
                        HomeFragment.secondRowVariant = 0
                        if (stateViewModel.hasHsa && !stateViewModel.hasFsa) {
                            HomeFragment.layoutVariant = 1
                        } else if (stateViewModel.hasHsa && stateViewModel.hasFsa) {
                            HomeFragment.layoutVariant = 1
                        } else if (stateViewModel.hasFsa && !stateViewModel.hasHsa) {
                            // Returning early skips showing the overlay and setting the icons, so
                            // the variants stay set while the menu stays hidden.
                            binding?.overlay?.hide()
                            disableFocus()
                            return@observe
                        }
                    } else if (checkFSAIsEmpty && !checkHSAIsEmpty && !checkWealthcareEmpty) {
                        HomeFragment.secondRowVariant = 1
                        if (stateViewModel.hasFsa && !stateViewModel.hasHsa) {
                            HomeFragment.layoutVariant = 2
                        } else if (stateViewModel.hasFsa && stateViewModel.hasHsa) {
                            try {
                                HomeFragment.layoutVariant = 2
                            } catch (e: Exception) {
                                throw NotImplementedError("An operation is not implemented: Not yet implemented")
                            }
                        } else if (stateViewModel.hasHsa && !stateViewModel.hasFsa) {
                            binding?.overlay?.hide()
                            disableFocus()
                            return@observe
                        }
                    } else if (!checkFSAIsEmpty && !checkHSAIsEmpty && checkWealthcareEmpty) {
                        HomeFragment.secondRowVariant = 2
                        HomeFragment.layoutVariant = 3
                    } else if (checkFSAIsEmpty && checkHSAIsEmpty && !checkWealthcareEmpty) {
                        HomeFragment.thirdRowVariant = 0
                        if (stateViewModel.hasHsa && !stateViewModel.hasFsa) {
                            HomeFragment.layoutVariant = 1
                        } else if (stateViewModel.hasFsa && !stateViewModel.hasHsa) {
                            HomeFragment.layoutVariant = 2
                        } else if (stateViewModel.hasHsa && stateViewModel.hasFsa) {
                            HomeFragment.layoutVariant = 1
                        }
                    } else if (checkFSAIsEmpty && !checkHSAIsEmpty && checkWealthcareEmpty) {
                        HomeFragment.thirdRowVariant = 1
                        HomeFragment.layoutVariant = 3
                    } else if (!checkFSAIsEmpty && checkHSAIsEmpty && checkWealthcareEmpty) {
                        HomeFragment.thirdRowVariant = 2
                        HomeFragment.layoutVariant = 3
                    } else {
                        // No flag is true here, so the check below leaves the overlay as it was,
                        // but updateTabIcons still runs with layoutVariant 3.
                        HomeFragment.firstRowVariant = 1
                    }
                    if (checkHSAIsEmpty || checkFSAIsEmpty || checkWealthcareEmpty) {
                        binding?.overlay?.show()
                        enableFocus()
                    }
                    updateTabIcons()
                } else {
                    binding?.overlay?.hide()
                    disableFocus()
                }
            }
        }) { ex -> AppLogger.log(
            this,
            ErrorFormatter.format(
                requireBaseActivity(),
                ex,
                errorMessage = "Error while loading innopartnerAssoRequest: "
            )
        ) }
    }

    /**
     * Uses the first matching check among firstRowVariant 0, secondRowVariant 0 to 2 and
     * thirdRowVariant 0 to 2. It animates the listed rows and marks them INVISIBLE, which keeps
     * their layout space. Example: secondRowVariant 1 hides only rowTwo. When none of a multi-row
     * case's rows is visible, it returns after disabling focus.
     */
    fun animateFabClose() {
        val fabOpen = AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_close)

            val rowOne = binding?.homeLayout?.rowOne
            val rowTwo = binding?.homeLayout?.rowTwo
            val rowThree = binding?.homeLayout?.rowThree

            if (HomeFragment.firstRowVariant == 0) {
                if (rowOne?.isVisible == true || rowTwo?.isVisible == true || rowThree?.isVisible == true) {
                    rowOne?.startAnimation(fabOpen)
                    rowTwo?.startAnimation(fabOpen)
                    rowThree?.startAnimation(fabOpen)
                    // Visibility is set after startAnimation so the animation plays while the row
                    // is being hidden.
                    rowTwo?.visibility = View.INVISIBLE
                    rowOne?.visibility = View.INVISIBLE
                    rowThree?.visibility = View.INVISIBLE
                } else {
                    disableFocus()
                    return
                }
            } else if (HomeFragment.secondRowVariant == 0) {
                if (rowOne?.isVisible == true) {
                    rowOne.startAnimation(fabOpen)
                    rowOne.visibility = View.INVISIBLE
                }
            } else if (HomeFragment.secondRowVariant == 1) {
                if (rowTwo?.isVisible == true) {
                    rowTwo.startAnimation(fabOpen)
                    rowTwo.visibility = View.INVISIBLE
                }
            } else if (HomeFragment.secondRowVariant == 2) {
                if (rowThree?.isVisible == true) {
                    rowThree.startAnimation(fabOpen)
                    rowThree.visibility = View.INVISIBLE
                }
            } else if (HomeFragment.thirdRowVariant == 0) {
                if (rowTwo?.isVisible == true || rowOne?.isVisible == true) {
                   rowTwo?.startAnimation(fabOpen)
                   rowOne?.startAnimation(fabOpen)
                    rowTwo?.visibility = View.INVISIBLE
                    rowOne?.visibility = View.INVISIBLE
                } else {
                    disableFocus()
                    return
                }
            } else if (HomeFragment.thirdRowVariant == 1) {
                if (rowTwo?.isVisible == true || rowThree?.isVisible == true) {
                    rowTwo?.startAnimation(fabOpen)
                    rowThree?.startAnimation(fabOpen)
                    rowTwo?.visibility = View.INVISIBLE
                    rowThree?.visibility = View.INVISIBLE
                } else {
                    disableFocus()
                    return
                }
            } else if (HomeFragment.thirdRowVariant  == 2) {
                if (rowOne?.isVisible == true || rowThree?.isVisible == true) {
                    rowOne?.startAnimation(fabOpen)
                    rowThree?.startAnimation(fabOpen)
                    rowOne?.visibility = View.INVISIBLE
                    rowThree?.visibility = View.INVISIBLE
                } else {
                    disableFocus()
                    return
                }
            }
        // Every path ends with the overlay unfocusable, whether rows were hidden or not.
        disableFocus()
    }

    /**
     * Makes the overlay focusable while the menu is shown; it is paired with disableFocus when the
     * menu closes or is hidden.
     */
    /** Closes the store menu (FabMenuClickListener's name for animateFabClose). */
    fun hideBubbles() = animateFabClose()

    /** Sets the store icons for the current layout variant (FabMenuClickListener's name for updateTabIcons). */
    fun updateFab() = updateTabIcons()

    /** Folds the store menu away at once, without animation, and makes the overlay unfocusable. */
    fun resetBubbles() {
        binding?.homeLayout?.let { layout ->
            listOfNotNull(layout.rowOne, layout.rowTwo, layout.rowThree, layout.firstBubble, layout.secondBubble, layout.thirdBubble)
                .forEach { it.visibility = View.INVISIBLE }
        }
        disableFocus()
    }

    fun enableFocus() {
        binding?.overlay?.isFocusable = true
        binding?.overlay?.isFocusableInTouchMode = true
    }

    fun disableFocus() {
        binding?.overlay?.isFocusable = false
        binding?.overlay?.isFocusableInTouchMode = false
    }

    /**
     * Both textSize and getDimension are in pixels, so they compare directly. The size is animated
     * only when it changes, over 100 ms through AnimatedValueUpdater, while the color switches at
     * once.
     */
    fun updateTabTextStyles(selectedTab: Int) {
        binding?.tabLayout?.let { tabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i) ?: continue
                // The cast requires the custom TextView set in onViewCreated, so calling this
                // before the tabs are built throws.
                val customView = (tab.customView as TextView)
                val oldTextSize = customView.textSize
                val newTextSize = resources.getDimension(
                    if (selectedTab == i)
                        R.dimen.tab_text_selected_size
                    else
                        R.dimen.tab_text_size
                )
                if (oldTextSize != newTextSize) {
                    val animator = ValueAnimator.ofFloat(oldTextSize, newTextSize).apply {
                        duration = 100 // animation duration in milliseconds
                        val oldTextView = customView
                        addUpdateListener(AnimatedValueUpdater(0, oldTextView))
                    }
                    animator.start()
                }

                customView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (selectedTab == i) R.color.tab_text_selected_color else R.color.tab_text_color
                    )
                )
            }
        }
    }

    /**
     * Picks the three icon images from layoutVariant 1, 2 or 3; any other value leaves the icons
     * as they are.
     */
    fun updateTabIcons(){
        when(HomeFragment.layoutVariant){
            1 -> {
                    binding?.homeLayout?.apply {
                        iconMiddle.setImageResource(R.drawable.hsa_acc_small_icon)
                        iconLeft.setImageResource(R.drawable.fsa_account_card)
                        iconRight.setImageResource(R.drawable.ic_wealthcare_trans_white_circle)
                    }
            }
            2 -> {
                    binding?.homeLayout?.apply {
                        iconLeft.setImageResource(R.drawable.fad_account_card)
                        iconMiddle.setImageResource(R.drawable.nfs_account_card)
                        iconRight.setImageResource(R.drawable.ic_wealthcare_trans_white_circle)
                    }
            }

            3 -> {
                binding?.homeLayout?.apply {
                    iconLeft.setImageResource(R.drawable.fsa_account_card)
                    iconMiddle.setImageResource(R.drawable.nfs_account_card)
                    iconRight.setImageResource(R.drawable.welathcare_trans_white)
                }
            }
        }
    }
}
