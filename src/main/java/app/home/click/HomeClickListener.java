/*
 * Routes taps on the home screen to one of six behaviours, chosen by an integer code fixed when
 * the listener is built. The behaviours are: toggle the main activity's drawer, expand or collapse
 * the bubble menu, open the store from the accounts bubble, open the notification center, step the
 * account pager back one page, or open details for the account on the current page. Every branch
 * works through the shared HomeFragment, reading its view binding, its pager and its static row
 * and layout modes. The store, notification and details branches first pass ensureNetwork and do
 * nothing when it returns false.
 */
package app.home.click;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentHomeBinding;
import app.databinding.HomeLayoutBinding;
import app.extensions.AppExtensionsKt;
import app.home.adapter.AccountPagerAdapter;

import accounts.details.AccountActionArgs;

import analytics.AccountParams;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import analytics.AnalyticsTracker2;
import analytics.ControlEvent;
import analytics.EventTrackingCallback;
import analytics.Screen;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.flex.fismobile.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;

import kotlin.Pair;

/**
 * Keeps only the fragment and the action code; every other value it reads or writes lives in
 * HomeFragment, including that class's static mode fields.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 drawer, 1 bubble menu, 2 store, 3 notification center, 4
     * previous page. Any other value, negative or larger, falls to the account details branch.
     */
    public final int action;
    /**
     * Every branch uses this fragment's context, binding, pager or navigation, and none checks it
     * for null, so it must be non-null.
     */
    public final HomeFragment fragment;

    /**
     * Stores both values as given, with no range check on action, so an unexpected code selects
     * the default branch rather than failing here.
     */
    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * The clicked view is ignored; the outcome depends only on action and on the fragment's state
     * at the moment of the click.
     */
    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            // Toggles the drawer with no network check, unlike the store and navigation branches.
            case 0: {
                AppExtensionsKt.requireMainActivity(homeFragment).toggleDrawer();
                return;
            }
            // Decides between collapsing and expanding by testing one bubble picked from the row
            // modes, then lays out the bubbles for the current mode.
            case 1: {
                // Read once to pick the bubble; a null binding leaves checkedBubble null, which
                // sends the click down the collapse path below.
                HomeLayoutBinding bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                // The bubble checked here is invisible while the bubble menu is collapsed
                FrameLayout checkedBubble;
                // firstRowMode 0 tests the tertiary bubble. Otherwise secondRowMode 0, 1 or 2
                // picks accounts, secondary or tertiary, and any other value defers to
                // thirdRowMode.
                if (HomeFragment.firstRowMode == 0) {
                    checkedBubble = bubbles != null ? bubbles.tertiaryBubble : null;
                } else {
                    int secondRow = HomeFragment.secondRowMode;
                    if (secondRow == 0) {
                        checkedBubble = bubbles != null ? bubbles.accountsBubble : null;
                    } else if (secondRow == 1) {
                        checkedBubble = bubbles != null ? bubbles.secondaryBubble : null;
                    } else if (secondRow == 2) {
                        checkedBubble = bubbles != null ? bubbles.tertiaryBubble : null;
                    } else {
                        // thirdRowMode 0 and 1 both test the secondary bubble, because each of
                        // those layouts shows it; mode 2 tests the accounts bubble instead.
                        int thirdRow = HomeFragment.thirdRowMode;
                        if (thirdRow == 0) {
                            checkedBubble = bubbles != null ? bubbles.secondaryBubble : null;
                        } else if (thirdRow == 1) {
                            checkedBubble = bubbles != null ? bubbles.secondaryBubble : null;
                        } else if (thirdRow == 2) {
                            checkedBubble = bubbles != null ? bubbles.accountsBubble : null;
                        } else {
                            // When no mode value matches, the menu is neither collapsed nor
                            // expanded; only the fragment's toggle callback runs.
                            homeFragment.onBubblesToggled();
                            return;
                        }
                    }
                }
                // 4 is View.INVISIBLE, so expansion happens only when the tested bubble exists and
                // is invisible. A VISIBLE or GONE bubble, or a missing binding, takes the collapse
                // path.
                if (checkedBubble == null || checkedBubble.getVisibility() != 4) {
                    homeFragment.collapseBubbles();
                    homeFragment.onBubblesToggled();
                    return;
                }
                // This one Animation instance is started on every bubble that the chosen layout
                // reveals.
                Animation loadAnimation = AnimationUtils.loadAnimation(homeFragment.requireContext(), R.anim.boobles_icon_fab_open);
                // firstRowMode 0 reveals all three bubbles without touching their layout params,
                // so they keep whatever positions they already have.
                if (HomeFragment.firstRowMode == 0) {
                    // Each step re-reads the binding and null-checks its bubble, so a missing
                    // binding or bubble skips only that step instead of throwing.
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        bubbles.accountsBubble.startAnimation(loadAnimation);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        bubbles.secondaryBubble.startAnimation(loadAnimation);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        bubbles.tertiaryBubble.startAnimation(loadAnimation);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        AppExtensionsKt.show(bubbles.secondaryBubble);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        AppExtensionsKt.show(bubbles.accountsBubble);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        AppExtensionsKt.show(bubbles.tertiaryBubble);
                    }
                    homeFragment.onBubblesToggled();
                    return;
                }
                // From here the row modes pick which subset of bubbles appears; bubbles outside
                // the subset are set INVISIBLE (4) rather than GONE.
                int secondRow = HomeFragment.secondRowMode;
                // secondRowMode 0 shows only the accounts bubble.
                if (secondRow == 0) {
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        bubbles.accountsBubble.startAnimation(loadAnimation);
                    }
                    // -2 is WRAP_CONTENT for both sides and gravity 48 is Gravity.TOP. The margins
                    // are raw pixels, so the bubble sits 50 px from its FrameLayout's top-left
                    // corner at any density. Replacing the params also drops any gravity or
                    // margins the bubble had before.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = 48;
                    layoutParams.topMargin = 50;
                    layoutParams.leftMargin = 50;
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        bubbles.accountsBubble.setLayoutParams(layoutParams);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        AppExtensionsKt.show(bubbles.accountsBubble);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        bubbles.secondaryBubble.setVisibility(4);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        bubbles.tertiaryBubble.setVisibility(4);
                    }
                } else if (secondRow == 1) {
                    // secondRowMode 1 mirrors mode 0, but the secondary bubble appears alone at
                    // the same 50 px top-left offset.
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        bubbles.secondaryBubble.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams2.gravity = 48;
                    layoutParams2.topMargin = 50;
                    layoutParams2.leftMargin = 50;
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        bubbles.secondaryBubble.setLayoutParams(layoutParams2);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        AppExtensionsKt.show(bubbles.secondaryBubble);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        bubbles.accountsBubble.setVisibility(4);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        bubbles.tertiaryBubble.setVisibility(4);
                    }
                } else if (secondRow == 2) {
                    // secondRowMode 2 shows only the tertiary bubble, placed further in at 70 px
                    // from the top and the left.
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        bubbles.tertiaryBubble.startAnimation(loadAnimation);
                    }
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams3.gravity = 48;
                    layoutParams3.topMargin = 70;
                    layoutParams3.leftMargin = 70;
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        bubbles.tertiaryBubble.setLayoutParams(layoutParams3);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.tertiaryBubble != null) {
                        AppExtensionsKt.show(bubbles.tertiaryBubble);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.secondaryBubble != null) {
                        bubbles.secondaryBubble.setVisibility(4);
                    }
                    bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                    if (bubbles != null && bubbles.accountsBubble != null) {
                        bubbles.accountsBubble.setVisibility(4);
                    }
                } else {
                    // Any other secondRowMode shows two bubbles chosen by thirdRowMode. Values
                    // outside 0 to 2 never reach here, because the bubble selection above already
                    // returned for them.
                    int thirdRow = HomeFragment.thirdRowMode;
                    // thirdRowMode 0 shows secondary and accounts, moving accounts to the END side
                    // 30 px down and 50 px in, and hides tertiary.
                    if (thirdRow == 0) {
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.secondaryBubble != null) {
                            bubbles.secondaryBubble.startAnimation(loadAnimation);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            bubbles.accountsBubble.startAnimation(loadAnimation);
                        }
                        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-2, -2);
                        // With no vertical gravity bits set, FrameLayout places the child from the
                        // top, so topMargin still takes effect.
                        layoutParams4.gravity = GravityCompat.END;
                        layoutParams4.topMargin = 30;
                        layoutParams4.rightMargin = 50;
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            bubbles.accountsBubble.setLayoutParams(layoutParams4);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.secondaryBubble != null) {
                            AppExtensionsKt.show(bubbles.secondaryBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            AppExtensionsKt.show(bubbles.accountsBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.tertiaryBubble != null) {
                            bubbles.tertiaryBubble.setVisibility(4);
                        }
                    } else if (thirdRow == 1) {
                        // thirdRowMode 1 shows secondary and tertiary with their current layout
                        // params untouched, and hides accounts.
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.secondaryBubble != null) {
                            bubbles.secondaryBubble.startAnimation(loadAnimation);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.tertiaryBubble != null) {
                            bubbles.tertiaryBubble.startAnimation(loadAnimation);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.secondaryBubble != null) {
                            AppExtensionsKt.show(bubbles.secondaryBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.tertiaryBubble != null) {
                            AppExtensionsKt.show(bubbles.tertiaryBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            bubbles.accountsBubble.setVisibility(4);
                        }
                    } else if (thirdRow == 2) {
                        // thirdRowMode 2 shows accounts and tertiary, with accounts repositioned
                        // using equal 50 px margins, and hides secondary.
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            bubbles.accountsBubble.startAnimation(loadAnimation);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.tertiaryBubble != null) {
                            bubbles.tertiaryBubble.startAnimation(loadAnimation);
                        }
                        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
                        // In this mode the accounts bubble is anchored to the top END edge, so its
                        // top and right margins apply.
                        layoutParams5.gravity = GravityCompat.END;
                        layoutParams5.topMargin = 50;
                        layoutParams5.rightMargin = 50;
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            bubbles.accountsBubble.setLayoutParams(layoutParams5);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.accountsBubble != null) {
                            AppExtensionsKt.show(bubbles.accountsBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.tertiaryBubble != null) {
                            AppExtensionsKt.show(bubbles.tertiaryBubble);
                        }
                        bubbles = homeFragment.binding != null ? homeFragment.binding.homeLayout : null;
                        if (bubbles != null && bubbles.secondaryBubble != null) {
                            bubbles.secondaryBubble.setVisibility(4);
                        }
                    }
                }
                // All expansion paths outside firstRowMode 0 share this single callback;
                // firstRowMode 0 made the same call before returning.
                homeFragment.onBubblesToggled();
                return;
            }
            // Opens the store, but only while the accounts bubble is shown.
            case 2: {
                Context requireContext = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // Stays false when the binding or accounts bubble is missing. The store opens
                    // only when that bubble is VISIBLE (0), so a collapsed, INVISIBLE bubble
                    // ignores the click.
                    boolean accountsVisible = false;
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding != null) {
                        HomeLayoutBinding bubbles = binding.homeLayout;
                        if (bubbles != null && bubbles.accountsBubble != null && bubbles.accountsBubble.getVisibility() == 0) {
                            accountsVisible = true;
                        }
                    }
                    if (accountsVisible) {
                        // mainLayoutMode is static on HomeFragment, so this value is shared by
                        // every instance and is already set when updateWealthcareIcons runs.
                        HomeFragment.mainLayoutMode = 1;
                        homeFragment.updateWealthcareIcons();
                        ActivityMain requireMainActivity = AppExtensionsKt.requireMainActivity(homeFragment);
                        String string = homeFragment.getString(R.string.utm_accounts);
                        requireMainActivity.openHsaStore(string);
                    }
                }
                return;
            }
            // Opens the notification center after the network check passes.
            case 3: {
                Context requireContext2 = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(requireContext2)) {
                    // The analytics event is logged before navigating, and only when the network
                    // check has passed.
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(homeFragment).getAnalytics(), AnalyticsEvents.notificationCenterClick);
                    AppExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.notification_center_graph, null, true);
                }
                return;
            }
            // Steps the account pager back one page, with no network check.
            case 4: {
                ViewPager viewPager = homeFragment.getViewPager();
                // A missing pager yields -1 - 1 = -2 and page 0 yields -1, and both are skipped by
                // the check below. On page 3 the result is 2.
                int previousItem = (viewPager != null ? viewPager.getCurrentItem() : -1) - 1;
                if (previousItem >= 0) {
                    // The pager is fetched again and null-checked again rather than reusing the
                    // earlier reference.
                    ViewPager viewPager2 = homeFragment.getViewPager();
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(previousItem);
                    }
                }
                return;
            }
            // Any action outside 0 to 4 opens details for the account on the page the pager is
            // showing.
            default: {
                Context requireContext3 = homeFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(requireContext3)) {
                    ViewPager viewPager3 = homeFragment.getViewPager();
                    if (viewPager3 != null) {
                        int currentItem = viewPager3.getCurrentItem();
                        ViewPager viewPager4 = homeFragment.getViewPager();
                        PagerAdapter adapter = viewPager4 != null ? viewPager4.getAdapter() : null;
                        // Only an AccountPagerAdapter exposes the account list. Any other adapter,
                        // or none, leaves this null and the click does nothing.
                        AccountPagerAdapter accountPagerAdapter = adapter instanceof AccountPagerAdapter ? (AccountPagerAdapter) adapter : null;
                        if (accountPagerAdapter != null) {
                            List<Account> accounts = accountPagerAdapter.accounts;
                            if (accounts != null) {
                                // getOrNull returns null for an index outside the list. For
                                // example, current item 4 with only 3 accounts skips the click
                                // instead of throwing.
                                Account account = (Account) CollectionsKt.getOrNull(accounts, currentItem);
                                if (account != null) {
                                    AnalyticsTracker2 analytics = AppExtensionsKt.requireBaseActivity(homeFragment).getAnalytics();
                                    ControlEvent controlEvent = AnalyticsEvents.accountDetailsClick;
                                    // HSA is tested first, so an account reporting both types is
                                    // tracked as HSA_DETAILS; an account that is neither gets a
                                    // null screen.
                                    Screen screen = null;
                                    if (account.isHSA()) {
                                        screen = Screen.HSA_DETAILS;
                                    } else if (account.isFSA()) {
                                        screen = Screen.FSA_DETAILS;
                                    }
                                    AccountParams accountParams = new AccountParams(account, screen);
                                    EventTrackingCallback eventTrackingCallback = new EventTrackingCallback(analytics, accountParams, controlEvent);
                                    AnalyticsTracker analyticsTracker = analytics.tracker;
                                    // The event goes straight to analytics.tracker, with a
                                    // callback built from the same analytics, params and event.
                                    // The extra properties send the account's key, type enum name
                                    // and balance, all as strings.
                                    analyticsTracker.track(controlEvent, accountParams, eventTrackingCallback, MapsKt.mapOf(new Pair[]{
                                            new Pair<>("Account ID", String.valueOf(account.getFlexKey())),
                                            new Pair<>("Account Type", account.getAccountType().name()),
                                            new Pair<>("Account Balance", String.valueOf(account.getBalance()))}));
                                    // Navigation follows tracking and carries the account with the
                                    // DETAILS action, bundled as the destination's arguments.
                                    AppExtensionsKt.navigateUnlessCurrent(homeFragment, R.id.account_menu_fragment, new AccountActionArgs(account, AccountAction.DETAILS).toBundle(), true);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
