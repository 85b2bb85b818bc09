/*
 * Handles clicks on the home screen, with one listener instance per control: the clickId given at
 * construction picks the action in onClick, and fragment is the HomeFragment whose binding, static
 * user info and view model data that action reads. Every action except the pager step first passes
 * AppExtensionsKt.ensureNetwork and does nothing when it returns false. An action either opens a
 * shop or dialog through the hosting activity, shows the language chooser, steps the ViewPager, or
 * navigates to another graph with navigateUnlessCurrent. The two shop actions also write the
 * static HomeFragment.layoutVariant, which is shared by every HomeFragment instance.
 */
package app.home.click;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.features.FeatureFlagsKt;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;
import com.zenrador.fismobile.repository.model.user.ShortUserInfo;
import com.flex.fismobile.R;


import java.util.ArrayList;

import app.callbacks.BaseActivity;

import app.databinding.FragmentHomeBinding;
import app.databinding.HomeLayoutBinding;


import analytics.AnalyticsTracker2;
import analytics.AnalyticsEvents;
import analytics.ProviderSelectEvent;

import app.profile.ProfileViewModel;

import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

import app.bundles.BundleBuilder;

import app.dialog.LanguagesListDialog;

public final class HomeClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 accounts shop, 1 wealthcare shop, 2 profile, 3 language
     * dialog, 4 next pager page, 5 notification center, and any other value online repayment.
     */
    public final int clickId;
    /**
     * The fragment must be attached when a click arrives, because every branch except 4 calls
     * requireContext, which throws otherwise.
     */
    public final HomeFragment fragment;

    public HomeClickListener2(HomeFragment homeFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        boolean allowLanguageChange = false;
        HomeFragment homeFragment = this.fragment;
        switch (clickId) {
            case 0: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                // When ensureNetwork returns false the click has no effect; the same gate is
                // repeated in every branch except case 4.
                if (AppExtensionsKt.ensureNetwork(context)) {
                    FragmentHomeBinding homeFragmentBinding = homeFragment.binding;
                    View accountsButton = null;
                    HomeLayoutBinding homeLayoutBinding = homeFragmentBinding != null ? homeFragmentBinding.homeLayout : null;
                    if (homeLayoutBinding != null) {
                        accountsButton = homeLayoutBinding.accountsButton;
                    }
                    // Visibility 0 is View.VISIBLE, so the shop opens only when the accounts
                    // button exists and is visible; a missing binding or a gone or invisible
                    // button falls through with no effect.
                    if ((accountsButton == null || accountsButton.getVisibility() != 0) ? false : true) {
                        // layoutVariant is static, so this write is seen by every HomeFragment; it
                        // is made before updateWealthcareIcons runs, so that call already has the
                        // new value.
                        HomeFragment.layoutVariant = 2;
                        homeFragment.updateWealthcareIcons();
                        ActivityMain mainActivity = AppExtensionsKt.requireMainActivity(homeFragment);
                        String string = homeFragment.getString(R.string.utm_accounts);
                        mainActivity.showHsaShopDialog(string);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    FragmentHomeBinding homeFragmentBinding = homeFragment.binding;
                    View wealthcareButton = null;
                    HomeLayoutBinding homeLayoutBinding = homeFragmentBinding != null ? homeFragmentBinding.homeLayout : null;
                    if (homeLayoutBinding != null) {
                        wealthcareButton = homeLayoutBinding.wealthcareButton;
                    }
                    // Same visibility rule as case 0, checked on the wealthcare button; success
                    // records variant 3 and opens the wealthcare shop with the same utm_accounts
                    // string.
                    if ((wealthcareButton == null || wealthcareButton.getVisibility() != 0) ? false : true) {
                        HomeFragment.layoutVariant = 3;
                        homeFragment.updateWealthcareIcons();
                        ActivityMain mainActivity = AppExtensionsKt.requireMainActivity(homeFragment);
                        String string = homeFragment.getString(R.string.utm_accounts);
                        mainActivity.openWealthcareShop(string);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // No arguments are passed, and the trailing 6 is the same value every
                    // navigating branch hands to navigateUnlessCurrent.
                    AppExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.profile2_graph, null, true);
                    return;
                }
                return;
            }
            case 3: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    String languageString = LocalizedStrings.getLanguageString("choose_language");
                    BaseActivity baseActivity = AppExtensionsKt.requireBaseActivity(homeFragment);
                    ShortUserInfo shortUserInfo = HomeFragment.shortUserInfo;
                    // The language list is built from the user's supported-language preference, or
                    // from null when no static shortUserInfo has been loaded yet.
                    ArrayList<String> languages = FeatureFlagsKt.buildLanguageList(baseActivity, shortUserInfo != null ? shortUserInfo.getSupportedLanguagePreference() : null);
                    BaseActivity dialogActivity = AppExtensionsKt.requireBaseActivity(homeFragment);
                    // LiveData.getValue returns null before the first emission, so the dialog may
                    // receive a null profile view model.
                    ProfileViewModel profileViewModel = (ProfileViewModel) homeFragment.profileLiveData.getValue();
                    ShortUserInfo userInfo = HomeFragment.shortUserInfo;
                    // allowLanguageChange stays false unless user info exists, in which case it
                    // comes from rf.j_2.a applied to the user's allow-change flag and Boolean.TRUE.
                    if (userInfo != null) {
                        allowLanguageChange = Intrinsics.areEqual(userInfo.getAllowChangeDefaultLanguage(), Boolean.TRUE);
                    }
                    homeFragment.requireContext();
                    // The dialog's inputs are set as plain fields before it is shown; only the
                    // title travels in the arguments bundle, under the key "title".
                    LanguagesListDialog dialog = new LanguagesListDialog();
                    dialog.values = languages;
                    dialog.baseActivity = dialogActivity;
                    dialog.profileViewModel = profileViewModel;
                    dialog.enabledFlag = allowLanguageChange;
                    dialog.setArguments(BundleBuilder.bundleOf(new Pair<>("title", languageString)));
                    dialogActivity.showFragmentDialog(dialog, true);
                    return;
                }
                return;
            }
            case 4: {
                int variant = HomeFragment.layoutVariant;
                ViewPager viewPager = homeFragment.getViewPager();
                // With no pager, currentItem is -1 and the bound below is 0, so the comparison
                // passes and only the null check on pagerToMove stops the move.
                int currentItem = viewPager != null ? viewPager.getCurrentItem() : -1;
                ViewPager pagerForCount = homeFragment.getViewPager();
                // The bound is the adapter's page count; for example currentItem 1 with 3
                // pages moves to item 2, while currentItem 3 with 3 pages does nothing.
                if (currentItem < (pagerForCount != null && pagerForCount.getAdapter() != null ? pagerForCount.getAdapter().getCount() : 0)) {
                    ViewPager pagerToMove = homeFragment.getViewPager();
                    if (pagerToMove != null) {
                        pagerToMove.setCurrentItem(currentItem + 1);
                    }
                    return;
                }
                return;
            }
            case 5: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // Before the summary LiveData has emitted, the opportunity event is skipped,
                    // but the notification center still opens.
                    OpportunitySummary opportunitySummary = (OpportunitySummary) homeFragment.getCommunicationViewModel().opportunitySummaryLiveData.getValue();
                    if (opportunitySummary != null) {
                        AnalyticsTracker2 tracker = AppExtensionsKt.requireBaseActivity(homeFragment).getPermissionViewModel();
                        Integer count = Integer.valueOf(opportunitySummary.getCount());
                        Integer score = Integer.valueOf(opportunitySummary.getScore());
                        // The event carries the summary's count and score, the label "view all",
                        // and the value 8.
                        tracker.trackEvent(AnalyticsEvents.OPPORTUNITY_VIEW, new ProviderSelectEvent(count, score, "view all", 8));
                    }
                    // This open event is sent on every call that passes the network check, after
                    // the optional opportunity event and before navigation.
                    AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(homeFragment).getPermissionViewModel(), AnalyticsEvents.NOTIFICATION_CENTER_OPEN);
                    AppExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.notification_center_graph, null, true);
                    return;
                }
                return;
            }
            // Any clickId outside 0 to 5, including negative values, lands here and navigates to
            // the online repayment graph.
            default: {
                int variant = HomeFragment.layoutVariant;
                Context context = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    AppExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.online_repayment_graph, null, true);
                    return;
                }
                return;
            }
        }
    }
}
