/*
 * Hosts the signed-in screens. It takes the NavController from the content container and drives
 * the header, bottom menu and side drawer from two sources: the current destination, and the
 * account, balance, store search and profile results it observes. onCreate wires the click
 * listeners, the drawer, the blur view and the keyboard listener, then subscribes to view model
 * results; each result switches menu items, so the menus reflect whichever data arrived last. Shop
 * links take one of two paths: a fixed link goes straight to a confirmation dialog, or the account
 * view model fetches a URL whose observer puts in the stored UTM medium and opens the same dialog.
 * onResume reapplies the header for the current destination and restarts notification polling,
 * which onPause stops.
 */
package com.zenrador.fismobile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.language.LanguageUtils
import onboarding.OnboardingLauncher
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiShowILA
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.flex.fismobile.R
import com.google.android.gms.wallet.AutoResolveHelper
import eightbitlab.com.blurview.RenderScriptBlur
import app.dialog.AlertDialogFragment
import productsearch.viewmodel.StoreLocatorViewModel
import app.callbacks.BaseActivity
import app.callbacks.DrawerStateListener
import app.callbacks.MainClickListener
import app.callbacks.MainNavClickListener
import app.callbacks.NavTrackingListener
import app.callbacks.TouchListener
import listeners.KeyboardVisibilityListener
import listeners.NotificationObserver
import app.notificationcenter.NotificationCenterViewModel
import app.common.AssetRegistrar
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.norvelio.NorveLioViewModel
import app.databinding.ActivityMainBinding
import logging.AppLogger
import account.HomeViewModel
import account.AccountViewModel
import analytics.AnalyticsEvents
import analytics.logEvent
import app.profile.ProfileViewModel
import app.extensions.DeviceUtils
import app.extensions.LinkUtils
import app.extensions.LocalizedStrings
import app.extensions.LoginLogger
import app.extensions.observeRequest
import app.extensions.replacePlaceholder
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Main application container that handles dashboard layout, navigation setup,
 * global UI state, and session lifecycle management.
 */

class ActivityMain : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    // Store/Shop Visibility Flags
    var hsaStoreVisible = false
    /**
     * Together with hsaStoreVisible, these flags are written only by the accounts observer in
     * onCreate and read by setStoreMenuItemsVisible. Until accounts load they stay false, so
     * showing the store items before then still hides each one.
     */
    var fsaStoreVisible = false
    var wealthcareStoreVisible = false

    // UTM Tracking Values
    lateinit var utmMediumValues: String

    // Language Settings
    var languageSupported = false
    /**
     * Set from the user profile when accounts load. languageSupported is derived from this list
     * through LanguageUtils.isSupported and controls the language icon in the side menu and in the
     * header.
     */
    var supportedLanguages: List<String>? = null
    /**
     * Copied from the user's allowChangeDefaultLanguage each time the accounts result succeeds.
     */
    var isLanguageChange = false

    // Chat session and click state
    var isChatSessionActive = false
    /**
     * updateHeaderForDestination clears isChatSessionActive for every non-home destination. It
     * sets it back to true only in its branch where chat_fragment is on the back stack.
     */
    @JvmField var clickActive = false

    // Menu Visibility Flags
    var bottomMenuHidden = false
    /**
     * setHeaderVisibility writes bottomMenuHiddenByUser as the inverse of its argument. When it is
     * true and the destination is home, updateHeaderForDestination forces the bottom menu visible.
     */
    var bottomMenuHiddenByUser = false
    var lastRequestCode = 0

    /** Failed tries of the account validation in a row (AccountValidationFragment), kept across its screens. */
    var attemptCount = 0

    // Touch target drag state
    @JvmField var touchX = 0f
    @JvmField var touchY = 0f
    @JvmField var touchDownX = 0f
    @JvmField var touchDownY = 0f
    @JvmField var dragOffset = 0f
    @JvmField var dragDistance = 0f
    @JvmField val maxLoadAttempts = 10

    // ViewModels
    private val actionDispatcher: NotificationCenterViewModel by viewModel()
    /**
     * Supplies the notification list and the opportunity summary used to fill shop links. Its
     * polling runs only between onResume and onPause.
     */
    private val homeViewModel: HomeViewModel by viewModel()
    private val dashboardViewModel: HomeViewModel by viewModel()
    // The delegate's accessor would clash with getAccountViewModel() below.
    @get:JvmName("accountViewModelDelegate")
    private val accountViewModel: AccountViewModel by viewModel()
    /**
     * Its balanceAlert result decides whether the online repayment item appears in the side menu.
     */
    private val balanceViewModel: NorveLioViewModel by viewModel()
    /**
     * Its showILA result shows or hides the products and find-store items together.
     */
    private val productViewModel: StoreLocatorViewModel by viewModel()
    val profileViewModel: ProfileViewModel by viewModel()

    public override fun createNavController(): NavController {
        // The cast throws if content_container holds no NavHostFragment. The layout must therefore
        // host one before the controller is requested.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment

        return navHostFragment.navController
    }

    /**
     * Whether the session counts as expired: there is no session, or it has been idle
     * for more than 15 minutes.
     */
    override fun isSessionTimeoutEnabled(): Boolean {
        // Idle time is checked only while a session exists. A lastActionTime of 0 means no action
        // has been recorded, so the idle check is skipped.
        if (sessionManager.currentSession != null) {
            val lastActionTime = timeTracker.lastInteractionTime
            // 900000 ms is 15 minutes. A last action 16 minutes ago gives 960000 > 900000, which
            // returns true. Because abs is used, a clock moved backwards by more than that also
            // counts.
            if (lastActionTime != 0L && abs(System.currentTimeMillis() - lastActionTime) > 900000L) {
                return true
            }
        }
        // Reached when the idle check passed or was skipped: false with a session, true without
        // one.
        return sessionManager.currentSession == null
    }

    /**
     * Determines if the app should log out when resumed from background.
     */
    override fun shouldLogoutOnResume(): Boolean {
        // Check if app instance changed
        val savedTimestamp = DeviceUtils.prefs
            .getInt("LAST_APP_OPENED", 0)
        // A stored value of 0 means nothing was saved, so the check is skipped. Any other value
        // that differs from the running application object's hash code means it was written by a
        // different application instance, which forces logout.
        if (savedTimestamp != 0 && savedTimestamp != SmartHsaApplication.get().hashCode()) {
            return true
        }

        // Check if timeout exceeded
        val lastActionTime = timeTracker.lastInteractionTime
        // 60 * 1000 is 60000 ms, one minute, far stricter than the 15 minutes in
        // isSessionTimeoutEnabled. After 90 seconds idle this returns true while that check still
        // returns false.
        if (lastActionTime != 0L && abs(System.currentTimeMillis() - lastActionTime) > 60 * 1000L) {
            return true
        }
        return sessionManager.currentSession == null
    }

    fun loadHomeData() {
        // The stored token is reloaded first, and only then is the signed-in state (a token is
        // held) read and passed to the dashboard load. The RQ_REFRESH_HOME result calls this
        // method before navigating home.
        authenticationProvider.restoreParameters()
        dashboardViewModel.load(authenticationProvider.accessToken != null)
    }

    /**
     * Handles system back button press.
     * Shows sign-out dialog on the graph's start destination, otherwise navigates back.
     */

    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        val graphDestination = navController.graph
        // The parent is compared by identity with the root graph. Only the root graph's own start
        // destination raises the sign-out dialog; the start destination of a nested graph has a
        // different parent and goes back normally.
        if (currentDestination != null &&
            currentDestination.parent === graphDestination &&
            currentDestination.id == graphDestination.startDestinationId
        ) {
            showSignOutDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun closeDrawerIfOpen() {
        // The comparison with true treats a missing binding or drawer as closed, so nothing
        // happens then.
        if (binding?.drawer?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawer?.closeDrawers()
        }
    }

    fun setStoreMenuItemsVisible(visible: Boolean) {
        // When visible is true, each store item follows its own flag. When it is false, all three
        // are hidden whatever the flags say.
        if (visible) {
            binding?.sideMenu?.setItemVisible(R.id.hsa_store, hsaStoreVisible)
            binding?.sideMenu?.setItemVisible(R.id.fsa_store, fsaStoreVisible)
            binding?.sideMenu?.setItemVisible(R.id.wealthcare_store, wealthcareStoreVisible)
        } else {
            binding?.sideMenu?.setItemVisible(R.id.hsa_store, visible)
            binding?.sideMenu?.setItemVisible(R.id.fsa_store, visible)
            binding?.sideMenu?.setItemVisible(R.id.wealthcare_store, visible)
        }
    }

    fun navigateAfterDrawerClose(destinationId: Int) {
        val currentDestination = navController.currentDestination
        // Choosing home while already on home does not rebuild the screen through navigation
        // alone. The home view model's refresh is notified so the current home screen reloads its
        // data.
        if (destinationId == R.id.home_fragment && currentDestination != null && currentDestination.id == R.id.home_fragment) {
            homeViewModel.refresh.notifyChange()
        }

        // Navigation waits until the drawer has finished closing. This method relies on the drawer
        // being open, so that toggleDrawer closes it and fires onDrawerClosed. If the drawer was
        // closed, toggleDrawer opens it instead and navigation waits for the next close.
        binding?.drawer?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // The back stack is popped to home before navigating. Home itself is popped only
                // when home is the target, so a fresh home replaces the old one instead of
                // stacking on top of it.
                navigateTo(destinationId) { builder ->
                    builder.setPopUpTo(
                        R.id.home_fragment,
                        destinationId == R.id.home_fragment,
                        false
                    )
                }
                // The listener removes itself, so one call navigates once even though the drawer
                // will close again later.
                binding?.drawer?.removeDrawerListener(this)
            }
        })

        toggleDrawer()
    }

    fun getAccountViewModel(): AccountViewModel {
        return accountViewModel
    }

    fun isWithinHalfWidth(x: Float, y: Float): Boolean {
        // The double-bang operators throw if the binding or touchTarget is absent.
        val distanceX = binding?.touchTarget?.x!! - x
        val distanceY = binding?.touchTarget?.y!! - y
        // Euclidean distance from the view's x/y position, which is its top-left corner plus
        // translation. It is compared with half the view's width. Example: target at (100,100)
        // with width 80 and point (130,140) gives dx -30 and dy -40. The distance is 50, which is
        // not below 40, so the result is false.
        val distance = sqrt((distanceY * distanceY + distanceX * distanceX).toDouble()).toFloat()
        return distance < binding?.touchTarget?.width!! / 2
    }

    fun showHsaShopDialog(hsaUrl: String) {
        // The URL observers in onCreate read this lateinit field when the fetched address arrives,
        // and put it in place of the utm_accounts text. It is assigned before fetchUrl is called
        // so it is set by then.
        utmMediumValues = hsaUrl
        // The fixed application id is compared with localized values, and a match shows a fixed
        // shop link. In the second condition && binds tighter than ||, so a match with
        // highmark_my_benefits_home alone is enough.
        if ("com.flex.fismobile".isNotEmpty()
            && "com.flex.fismobile" == LocalizedStrings.get("maestro_application_id")
        ) {
            showUtmLinkDialog(
                "https://fsastore.com/?AFID=489973&ParentId=489804&GroupName=TPA&CID=437559&utm_source=contoso+health&utm_medium=tpa+acme+mobile+nav+shop&utm_campaign=TPA+Partner&tp=1[app.salesforceiq.com]",
                LocalizedStrings.get("No"),
                LocalizedStrings.get("Yes")
            )
        } else if ("com.flex.fismobile".isNotEmpty() && "com.flex.fismobile" == LocalizedStrings.get("highmark_blue_shield") ||
            "com.flex.fismobile" == LocalizedStrings.get("highmark_my_benefits_home")
        ) {
            showUtmLinkDialog(
                "https://www.fsastore.com?utm_source=Northwind&utm_medium=tpa+acme+mobile+account+summary&AFID=513220&utm_campaign=TPA+Partner&TP=1&CID=437559&GroupName=TPA&ParentId=489804",
                LocalizedStrings.get("No"),
                LocalizedStrings.get("Yes")
            )
        } else {
            // With no fixed link, the store URL is requested for the user's TPA id. The dialog
            // then opens from the navigationEvents observer in onCreate, not here.
            val user = sessionManager.userInfo()
            val navigationViewModel = getAccountViewModel()
            val tpaId = user.tpaId
            navigationViewModel.fetchUrl(tpaId)
        }
    }

    /**
     * Opens the HSA store link, or requests the store URL for the user's TPA.
     */
    fun openHsaStore(utmMedium: String) {
        utmMediumValues = utmMedium
        // Same selection as showHsaShopDialog: a match on either localized id shows a fixed link,
        // and anything else fetches a URL.
        if ((
                    "com.flex.fismobile".isNotEmpty() && "com.flex.fismobile" ==
                            LocalizedStrings.get("highmark_blue_shield")) ||
            "com.flex.fismobile" == LocalizedStrings.get("highmark_my_benefits_home")
        ) {
            showUtmLinkDialog(
                "https://hsastore.com?AFID=513220&GroupName=TPA&CID=437559&utm_source=Northwind&utm_medium=tpa+acme+mobile+account+summary&utm_campaign=TPA+Partner",
                LocalizedStrings.get("No"),
                LocalizedStrings.get("Yes")
            )
        } else {
            val userInfo = sessionManager.userInfo()
            val navigationViewModel = getAccountViewModel()
            val tpaId = userInfo.tpaId

            // The result arrives through the messageEvents observer, which builds the link and
            // opens the confirmation dialog.
            navigationViewModel.fetchHsaUrl(tpaId)
        }
    }

    fun openWealthcareShop(url: String?) {
        // Always offers this fixed link in the confirmation dialog, whatever url is passed.
        val utmLink = "https://shopwealthcare.com?utm_source=&utm_medium=mobile&utm_campaign="
        showUtmLinkDialog(utmLink, LocalizedStrings.get("No"), LocalizedStrings.get("Yes"))
    }

    fun setDrawerLocked(locked: Boolean) {
        // Locked-closed keeps the drawer shut against swipes. Unlocked lets it open again.
        binding?.drawer?.setDrawerLockMode(if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Requests camera permission.
     */
    fun requestCameraPermission() {
        // The request code 803 identifies this camera request in the permission result callback.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            RQ_REQUEST_PERMISSIONS
        )
    }

    /**
     * Shows or hides bottom navigation menu.
     */
    fun updateBottomMenuVisibility(dialogVisible: Boolean, menuVisible: Boolean) {
        // The menu counts as hidden when either flag is false. The language selector is shown only
        // when dialogVisible is true and the destination is not home. Example: (true, false) sets
        // bottomMenuHidden to true, shows the selector unless on home, and removes the bottom
        // menu.
        bottomMenuHidden = !dialogVisible || !menuVisible
        binding?.languageSelect?.containerLayout?.let { layout ->
            val showLanguageSelect = if (dialogVisible) {
                val currentDestination = navController.currentDestination
                !(currentDestination != null && currentDestination.id == R.id.home_fragment)
            } else {
                false
            }
            layout.visibility = if (showLanguageSelect) View.VISIBLE else View.GONE
        }
        binding?.bottomMenu?.visibility = if (!menuVisible) View.GONE else View.VISIBLE
    }

    /**
     * Shows dialog with shop links.
     */
    fun showShopDialogWithLink(link: String, vararg buttons: String) {
        val context = this
        // The link's host is formatted into the message. A link with no host has a null host,
        // which toString turns into the text null.
        val message =
            getString(R.string.menu_shop_text, Uri.parse(link).host.toString())

        // Only the last button opens the link. Every other button just closes the dialog.
        val dialog = AlertDialogFragment.newInstance(message, null, arrayOf(*buttons), onActionSelected = { buttonIndex: Int ->
            if (buttonIndex == buttons.size - 1) {
                LinkUtils.openLink(context, link)
            }
        })

        showFragmentDialog(dialog, false)
    }

    /** Set while dialogs may be shown; handleCommand queues a shop dialog until then. */
    var isDialogReady = false
        set(value) {
            field = value
            while (value && queuedDialogs.isNotEmpty()) showDialogNow(queuedDialogs.removeFirst())
        }

    /** Set while a shop dialog is shown. */
    var isDialogShown = false

    private val queuedDialogs = ArrayDeque<String>()

    fun showDialogNow(link: String) {
        isDialogShown = true
        showUtmLinkDialog(link, LocalizedStrings.get("cancel"), LocalizedStrings.get("ok"))
    }

    fun queueDialog(link: String) {
        queuedDialogs.addLast(link)
        // handleCommand queues only while dialogs are ready and none is shown, so show it now.
        if (isDialogReady && !isDialogShown) showDialogNow(queuedDialogs.removeFirst())
    }

    fun showSignOutDialog() {
        val text = LocalizedStrings.get("sign_out_dialog_message")
        val dialog = AlertDialogFragment.newInstance(
            text, null, arrayOf(LocalizedStrings.get("cancel"), LocalizedStrings.get("ok")),
            onActionSelected = { buttonIndex: Int ->
                if (buttonIndex == 1) {
                    logout()
                }
            }
        )
        showFragmentDialog(dialog, true)
    }

    fun showDialogWithButtons(title: String, vararg buttons: String) {
        // The last button accepts: it logs the event, opens the store page and records that rating
        // is done. Trace with three buttons: index 1 logs later and resets the first login time,
        // and index 0 matches size - 3, so it resets too. With two buttons, index 0 matches size -
        // 2 and logs later, but does not reset because the size is not 3.
        val dialog = AlertDialogFragment.newInstance(title, null, arrayOf(*buttons), onActionSelected = { buttonIndex: Int ->
            if (buttonIndex == buttons.size - 1) {
                analytics.logEvent(AnalyticsEvents.RATE_US_ACCEPTED)
                LinkUtils.openLink(this, "market://details?id=com.flex.fismobile")
                DeviceUtils.rateUsPrefs.edit {
                    putBoolean("RATE_US_COMPLETED", true)
                    apply()
                }
            } else {
                // The second-to-last button only counts when the dialog has three buttons
                val resetFirstLogin = if (buttonIndex == buttons.size - 2) {
                    analytics.logEvent(AnalyticsEvents.RATE_US_LATER)
                    buttons.size == 3
                } else {
                    buttonIndex == buttons.size - 3
                }
                if (resetFirstLogin) {
                    // Store the current time as the first login time
                    DeviceUtils.loginPrefs.edit {
                        putLong("FIRST_LOGIN_TIME", Date(System.currentTimeMillis()).time)
                        apply()
                    }
                }
            }
        })
        showFragmentDialog(dialog, false)
    }

    fun showUtmLinkDialog(link: String, vararg buttons: String) {
        val text = LocalizedStrings.get("menu_shop_text")
        val placeholder = getString(R.string.label_first_dynamic_string)
        // The localized template's placeholder is replaced with the link host, so the user sees
        // which site they are leaving for.
        val message = text.replacePlaceholder(placeholder, Uri.parse(link).host.toString())
        val dialog = AlertDialogFragment.newInstance(message, null, arrayOf(*buttons), onActionSelected = { buttonIndex: Int ->
            if (buttonIndex == buttons.size - 1) {
                // The link may hold placeholders for the TPA id and UTM source
                val summary = actionDispatcher.opportunitySummary.value
                // The link goes through String.format with the TPA id and UTM source from the
                // latest opportunity summary. Any % in the link is read as a format specifier. A
                // missing summary passes nulls, which %s prints as null.
                val url = link.format(summary?.xTpaAid, summary?.xTpaUtmSource)
                LinkUtils.openLink(this@ActivityMain, url)
            }
        })
        showFragmentDialog(dialog, false)
    }

    override fun setupViews() {
        // Every destination change is reported to NavTrackingListener, created with code 0 and
        // this activity.
        navController.addOnDestinationChangedListener(NavTrackingListener(0, this))
    }

    fun setHeaderVisibility(show: Boolean) {
        // The header and the bottom menu are always set to opposite visibility. onCreate shows the
        // header at first, and a successful accounts result swaps to the bottom menu.
        bottomMenuHiddenByUser = !show
        binding?.let {
            it.header.visibility = if (show) View.VISIBLE else View.GONE
            it.bottomMenu.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            intent
        )

        // 500 is the in-app update flow's request (LoginLogger), as in ActivityLogin.
        if ((requestCode == 500 && resultCode == Activity.RESULT_OK)) {
            LoginLogger.logMessage("AM-Result Ok")
            finish()
        } else if ((requestCode == 500 && resultCode == Activity.RESULT_CANCELED)) {
            LoginLogger.isUpdateInProgress = false
            LoginLogger.logMessage("AM-Result Cancelled")
        } else if ((requestCode == 500 && resultCode == RC_UPDATE_FAILED)) {
            LoginLogger.isUpdateInProgress = false
            LoginLogger.logMessage("AM-Update Failure")
            showUpdateFailureToast()
        } else if (requestCode == RQ_REQUEST_PAY_PROVISIONING) {
            // Result of adding the card to the wallet. OK shows a success dialog. Cancelled is
            // logged and shows nothing. AutoResolveHelper.RESULT_ERROR logs the status and shows a
            // failure dialog. Any other code returns silently.
            val dialogFragment = if (resultCode == Activity.RESULT_OK) {
                AlertDialogFragment.newInstance(
                    LocalizedStrings.get("goodbuyrxcard_wallet_success_message"),
                    LocalizedStrings.get("goodbuyrxcard_wallet_dialog_title"),
                    arrayOf(LocalizedStrings.get("ok"))
                )
            } else if (resultCode == Activity.RESULT_CANCELED) {
                AppLogger.logInfo(this@ActivityMain, "Cancelled adding card to google api")
                return
            } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                val status = AutoResolveHelper.getStatusFromIntent(intent)
                // The message falls back from the status message, to the status text, to an empty
                // string. The log line is written even when no status can be read.
                val message = status?.statusMessage ?: status?.toString() ?: ""
                AppLogger.logError(
                    this@ActivityMain,
                    "Error during adding card to Google Pay: $message"
                )

                AlertDialogFragment.newInstance(
                    LocalizedStrings.get("goodbuyrxcard_wallet_failure_message"),
                    LocalizedStrings.get("goodbuyrxcard_wallet_dialog_title"),
                    arrayOf(LocalizedStrings.get("ok"))
                )
            } else {
                return
            }
            showFragmentDialog(dialogFragment, true)
        } else if (requestCode == RQ_REFRESH_HOME) {
            // Reloads dashboard data first, then navigates to home, so home opens with a load
            // already started.
            loadHomeData()
            navigateTo(R.id.home_fragment)
        }
    }

    /**
     * Sets up the header, drawer, blur and keyboard handling, and observes account,
     * store and profile data to update the menus.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(bundle: Bundle?) {
        // Reset before the base class setup so a recreated activity starts with the menu marked as
        // shown.
        bottomMenuHidden = false
        super.onCreate(bundle)
        // Onboarding opens over home while the server says the member's onboarding is due.
        OnboardingLauncher.intentIfDue(this, sessionManager.currentSession)?.let { startActivity(it) }

        // Stored in a field on ActivityLogin so onResume and onActivityResult log in-app update
        // steps through a logger bound to this activity.
        ActivityLogin.inAppUpdate = LoginLogger(this)

        // Each listener class receives this activity and an integer code, which picks the action
        // for the clicked view.
        binding?.languageSelect?.containerLayout?.setOnClickListener(
            MainClickListener(
                this, 0
            )
        )

        // The header's menu button opens the side menu the same way.
        findViewById<View>(R.id.header_menu).setOnClickListener(MainClickListener(this, 0))

        findViewById<View>(R.id.header_menu_home)
            .setOnClickListener(MainNavClickListener(this, 0))

        findViewById<View>(R.id.header_menu_back)
            .setOnClickListener(MainClickListener(this, 1))

        findViewById<View>(R.id.header_logout)
            .setOnClickListener(MainNavClickListener(this, 1))

        findViewById<View>(R.id.header_profile)
            .setOnClickListener(MainClickListener(this, 2))

        // The safe calls skip these two listeners when the layout has no such view.
        findViewById<View?>(R.id.header_alert_icon)
            ?.setOnClickListener(MainNavClickListener(this, 2))

        findViewById<View?>(R.id.language_icon)
            ?.setOnClickListener(MainClickListener(this, 3))

        // A transparent scrim leaves the content visible behind the open drawer without dimming.
        binding?.drawer?.setScrimColor(ContextCompat.getColor(this, R.color.transparent))
        binding?.drawer?.addDrawerListener(DrawerStateListener(
            this
        ))

        setHeaderVisibility(true)

        val windowBackground: Drawable? =
            window.decorView.background
        val blurContainer = binding?.blurContainer
        val rootView = binding?.blurView
        if (blurContainer != null && rootView != null) {
            // The blur is configured with radius 4 but left disabled with auto update off, so it
            // draws nothing until blur is enabled.
            rootView.setupWith(blurContainer)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(4f)
                .setBlurAutoUpdate(false)
                .setHasFixedTransformationMatrix(true)
                .setBlurEnabled(false)
        }

        // Fails if the window uses SOFT_INPUT_ADJUST_NOTHING, as the window is never resized then
        KeyboardVisibilityEvent.setEventListener(this, KeyboardVisibilityListener(12, this))

        // Session and app parameters are restored only when the activity is recreated from saved
        // state. A fresh start relies on the existing session.
        if (bundle != null) {
            sessionManager.restoreSession()
            authenticationProvider.restoreParameters()
        }

        // Runs on each successful accounts load and recomputes every flag from the account view
        // model and the user profile. The HSA store needs both canSubmitClaim and isHSAStore; the
        // FSA store needs both hasFsa and isFSAStore. The claims portal shows if either
        // claimsPortalEnabled or billPayAndClaimsEnabled is true. The last call hides the header
        // and shows the bottom menu.
        getAccountViewModel().accounts.observeRequest(this, onSuccess = {
            val user = sessionManager.userInfo()
            hsaStoreVisible = getAccountViewModel().canSubmitClaim && user.isHSAStore()
            fsaStoreVisible = getAccountViewModel().hasFsa && user.isFSAStore()
            wealthcareStoreVisible = user.isWealthcare()
            isLanguageChange = user.allowChangeDefaultLanguage
            supportedLanguages = user.supportedLanguagePreference
            languageSupported = LanguageUtils.isSupported(baseContext, supportedLanguages)
            val billPayAndClaimsEnabled = getAccountViewModel().canPayBill
            val billPayEnabled = getAccountViewModel().scheduleClaimsAllowed
            val claimsPortalVisible = getAccountViewModel().canSubmitClaim || billPayAndClaimsEnabled

            binding?.bottomMenu?.let { bottomMenu ->
                val fundingCalculatorVisible = getAccountViewModel().canSubmitClaim && user.isFundingCalcVisible()
                // The funding calculator appears only when the user can submit claims and the
                // profile allows it. The same rule is applied to the side menu item below.
                bottomMenu.menu.findItem(R.id.funding_calculator_graph)?.isVisible = fundingCalculatorVisible
                // updateItems follows each change to the menu items so the bottom bar reflects the
                // new visibility.
                bottomMenu.updateItems()
            }
            binding?.bottomMenu?.let { bottomMenu ->
                bottomMenu.menu.findItem(R.id.claims_portal)?.isVisible = claimsPortalVisible
                // Uses the same claimsPortalVisible value as the side menu, so both menus agree.
                bottomMenu.updateItems()
            }
            binding?.bottomMenu?.let { bottomMenu ->
                val quanoTixVisible = user.isQuanoTixVisible()
                // findItem can return null when the menu has no such entry, and the assignment is
                // then skipped.
                bottomMenu.menu.findItem(R.id.find_care_graph)?.isVisible = quanoTixVisible
                bottomMenu.updateItems()
            }

            binding?.sideMenu?.setItemVisible(
                R.id.menu_shop,
                hsaStoreVisible || fsaStoreVisible || wealthcareStoreVisible
            )
            binding?.sideMenu?.setItemVisible(
                R.id.side_menu_group_save_for_the_future,
                getAccountViewModel().canSubmitClaim
            )
            binding?.sideMenu?.setItemVisible(R.id.bill_pay_list, billPayAndClaimsEnabled || billPayEnabled)
            binding?.sideMenu?.setItemVisible(R.id.claims_portal, claimsPortalVisible)
            binding?.sideMenu?.setItemVisible(R.id.medicine_cabinet_graph, user.isZenviLioVisible())
            binding?.sideMenu?.setItemVisible(R.id.find_pharmacy_fragment, user.isFindPharmacyVisible())
            binding?.sideMenu?.setItemVisible(R.id.goodbuy_saving_card_fragment, user.isGoodBuyRxVisible())
            binding?.sideMenu?.setItemVisible(R.id.find_care_graph, user.isQuanoTixVisible())
            binding?.sideMenu?.setItemVisible(R.id.drug_search_graph, user.isDrugSearchVisible())
            binding?.sideMenu?.setItemVisible(
                R.id.funding_calculator_graph,
                getAccountViewModel().canSubmitClaim && user.isFundingCalcVisible()
            )
            binding?.sideMenu?.setItemVisible(R.id.faq_fragment, true)
            binding?.sideMenu?.setItemVisible(R.id.eligible_expenses_fragment, true)
            binding?.sideMenu?.setItemVisible(R.id.check_eligibility_fragment, true)
            // About us is shown when there is an about page asset or a non-blank about text
            binding?.sideMenu?.setItemVisible(
                R.id.about_us_fragment,
                AssetRegistrar.assetExists("strings/about.html") ||
                        SmartHsaApplication.get().getString(R.string.about_us_text).isNotBlank()
            )
            binding?.sideMenu?.setItemVisible(
                R.id.investments_accounts_fragment,
                getAccountViewModel().hasInvestment
            )
            binding?.sideMenu?.setItemVisible(R.id.tpa_stream_portal, user.isTpaStreamVisible())
            binding?.sideMenu?.setItemVisible(
                R.id.resources_graph,
                !resources.getStringArray(R.array.alight_application_id).contains("com.flex.fismobile")
            )
            binding?.sideMenu?.setItemVisible(R.id.language_icon, languageSupported)
            binding?.sideMenu?.setItemVisible(R.id.chat_fragment, user.isChatVisible())

            setHeaderVisibility(false)
        })

        // A null alert leaves the repayment item as it was. Otherwise the item shows while a
        // balance is due or a transaction is processing.
        balanceViewModel.balanceAlert.observeRequest(this, onSuccess = { alert: BalanceAlert? ->
            if (alert != null) {
                binding?.sideMenu?.setItemVisible(
                    R.id.online_repayment_graph,
                    alert.hasBalanceDue() || alert.hasTransactionProcessing()
                )
            }
        })

        // A spinner shows while loading. On success the two items follow
        // getILAEnabledOnActivePlan, and a null term or null flag leaves them unchanged. An error
        // hides both items.
        productViewModel.showILA.observeRequest(
            this,
            onSuccess = { term: ApiShowILA? ->
                hideSpinner()
                if (term != null) {
                    val enabled = term.ILAEnabledOnActivePlan
                    if (enabled != null) {
                        binding?.sideMenu?.setItemVisible(R.id.products_graph, enabled)
                        binding?.sideMenu?.setItemVisible(R.id.find_store_graph, enabled)
                    }
                }
            },
            onLoading = { showSpinner() },
            onError = { e: ApiException ->
                hideSpinner()
                AppLogger.logError(this, "Error during loading claim template: $e")
                binding?.sideMenu?.setItemVisible(R.id.products_graph, false)
                binding?.sideMenu?.setItemVisible(R.id.find_store_graph, false)
            }
        )

        // Notification updates are handed to NotificationObserver with code 1 and this activity.
        actionDispatcher.notifications.observe(this, NotificationObserver(1, this))

        getAccountViewModel().navigationEvents.observeRequest(
            this,
            onSuccess = {
                hideSpinner()
                val utmLink = getAccountViewModel().url
                    ?.replace(getString(R.string.utm_accounts), utmMediumValues, true)
                val httpsLink = "https://$utmLink"

                showUtmLinkDialog(httpsLink, LocalizedStrings.get("No"), LocalizedStrings.get("Yes"))
            },
            onLoading = { showSpinner() },
            onError = { e: ApiException ->
                hideSpinner()
                showError(e, null)
                AppLogger.logError(this, "Error during loading claim template: $e")
            }
        )

        // Same build as navigationEvents, using hsaUrl. openHsaStore sets utmMediumValues before the
        // request is made.
        getAccountViewModel().messageEvents.observeRequest(
            this,
            onSuccess = {
                hideSpinner()
                val hsaUrl = getAccountViewModel().hsaUrl
                    ?.replace(getString(R.string.utm_accounts), utmMediumValues, true)
                val builtUrl = "https://$hsaUrl"
                showUtmLinkDialog(builtUrl, LocalizedStrings.get("No"), LocalizedStrings.get("Yes"))
            },
            onLoading = { showSpinner() },
            onError = { e: ApiException ->
                hideSpinner()
                showError(e, null)
                AppLogger.logError(this, "Error during loading claim template: $e")
            }
        )

        // When a profile arrives, the language icon is updated only for a non-null preference. The
        // preference is still saved under the device id and applied with setLanguage even when it
        // is null.
        profileViewModel.profileUser.observeRequest(
            this,
            { profile: ProfileUser? ->
                val preference = profile?.languagePreference
                if (preference != null) {
                    binding?.languageSelect?.languageView?.setImage(preference)
                }
                LanguageUtils.save(
                    this,
                    DeviceUtils.deviceId,
                    preference,
                    true
                )
                setLanguage(
                    this,
                    preference,
                    true,
                    true
                )
            },
            { showSpinner() },
            { hideSpinner() },
            { e: ApiException -> showError(e, null) }
        )

        // Touch handling on touchView goes to TouchListener with code 0.
        binding?.touchView?.setOnTouchListener(TouchListener(0, this))
    }

    override fun onPause() {
        super.onPause()
        // Stops notification polling while the activity is in the background.
        actionDispatcher.stop()
    }

    override fun onResume() {
        super.onResume()
        // The header is reapplied on return, because destination callbacks may have run while the
        // activity was away.
        navController.currentDestination?.let(::updateHeaderForDestination)
        // Stopping first means each resume restarts polling from a stopped state.
        actionDispatcher.stop()
        actionDispatcher.startPolling()
        // An in-app update that was flagged as running is resumed on return to the foreground.
        if (LoginLogger.isUpdateInProgress) {
            LoginLogger.logMessage("AM-onResume")
            ActivityLogin.inAppUpdate.onResume()
        }
    }

    fun isCurrentDestination(@IdRes destinationId: Int): Boolean =
        navController.currentDestination?.id == destinationId

    fun toggleDrawer() {
        // The comparison with true treats a missing binding as closed, so with no binding
        // openDrawer is attempted on null and does nothing.
        if (binding?.drawer?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawer?.closeDrawers()
        } else {
            binding?.drawer?.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Sets the header icons, bottom menu and drawer lock for the destination and
     * what is on the back stack.
     */
    fun updateHeaderForDestination(destination: NavDestination) {
        val destinationId = destination.id
        // Home hides the header and keeps its own layout. Every other destination goes through the
        // branches below, where every visibility value must be assigned in each branch.
        val shouldShowHeader = destinationId != R.id.home_fragment
        if (shouldShowHeader) {
            isChatSessionActive = false
            val languageIconVisibility: Int
            val homeVisibility: Int
            val logoutVisibility: Int
            val alertVisibility: Int
            val menuVisibility: Int
            val backVisibility: Int
            val profileVisibility: Int
            val bottomMenuVisibility: Int
            // The profile screen shows home and logout, locks the drawer, and hides the menu and
            // bottom bar.
            if (destinationId == R.id.profile2_fragment) {
                languageIconVisibility = if (languageSupported) View.VISIBLE else View.GONE
                setDrawerLocked(true)
                homeVisibility = View.VISIBLE
                logoutVisibility = View.VISIBLE
                alertVisibility = View.GONE
                menuVisibility = View.GONE
                backVisibility = View.GONE
                profileVisibility = View.GONE
                bottomMenuVisibility = View.GONE
            } else if (hasBackStackEntry(R.id.profile2_fragment)) {
                languageIconVisibility = if (languageSupported) View.VISIBLE else View.GONE
                setDrawerLocked(true)
                backVisibility = View.VISIBLE
                profileVisibility = View.VISIBLE
                alertVisibility = View.GONE
                homeVisibility = View.GONE
                menuVisibility = View.GONE
                logoutVisibility = View.GONE
                bottomMenuVisibility = View.GONE
            } else if (hasBackStackEntry(R.id.transfer_to_investment_fragment)) {
                setDrawerLocked(true)
                alertVisibility = View.VISIBLE
                backVisibility = View.VISIBLE
                profileVisibility = View.VISIBLE
                bottomMenuVisibility = View.VISIBLE
                languageIconVisibility = View.GONE
                homeVisibility = View.GONE
                menuVisibility = View.GONE
                logoutVisibility = View.GONE
            } else if (!hasBackStackEntry(R.id.chat_fragment)) {
                // Branch order matters: these checks run only when neither profile, transfer nor
                // chat is on the back stack. Example: notification_center_fragment with none of
                // these four on the stack hides the alert icon, unlocks the drawer and shows the
                // menu, profile and bottom bar.
                if (!hasBackStackEntry(R.id.medicine_cabinet_graph)
                    && !hasBackStackEntry(R.id.goodbuy_saving_card_fragment)
                    && !hasBackStackEntry(R.id.find_care_graph)
                    && !hasBackStackEntry(R.id.funding_calculator_graph)
                ) {
                    alertVisibility =
                        if (destination.id == R.id.notification_center_fragment) View.GONE else View.VISIBLE
                    setDrawerLocked(false)
                    languageIconVisibility = if (languageSupported) View.VISIBLE else View.GONE
                    menuVisibility = View.VISIBLE
                    profileVisibility = View.VISIBLE
                    bottomMenuVisibility = View.VISIBLE
                    homeVisibility = View.GONE
                } else {
                    alertVisibility = View.VISIBLE
                    menuVisibility = View.VISIBLE
                    profileVisibility = View.VISIBLE
                    bottomMenuVisibility = View.VISIBLE
                    languageIconVisibility = View.GONE
                    homeVisibility = View.GONE
                }
                backVisibility = View.GONE
                logoutVisibility = View.GONE
            } else {
                // With chat on the back stack, the drawer locks, isChatSessionActive becomes true
                // and the bottom bar is hidden.
                setDrawerLocked(true)
                isChatSessionActive = true
                alertVisibility = View.VISIBLE
                menuVisibility = View.VISIBLE
                profileVisibility = View.VISIBLE
                languageIconVisibility = View.GONE
                homeVisibility = View.GONE
                backVisibility = View.GONE
                logoutVisibility = View.GONE
                bottomMenuVisibility = View.GONE
            }
            // These lookups expect every header view in the layout. A missing one throws here,
            // unlike the safe calls in onCreate.
            findViewById<View>(R.id.header_menu_home).visibility = homeVisibility
            findViewById<View>(R.id.header_menu).visibility = menuVisibility
            findViewById<View>(R.id.header_menu_back).visibility = backVisibility
            findViewById<View>(R.id.header_logout).visibility = logoutVisibility
            findViewById<View>(R.id.header_profile).visibility = profileVisibility
            findViewById<View>(R.id.header_alert_icon).visibility = alertVisibility
            findViewById<View>(R.id.bottom_menu).visibility = bottomMenuVisibility
            findViewById<View>(R.id.language_icon).visibility = languageIconVisibility
            // end_chat is hidden on every non-home destination.
            findViewById<View>(R.id.end_chat).visibility = View.GONE
        } else if (bottomMenuHiddenByUser) {
            // On home, a bottom menu hidden through setHeaderVisibility is shown again.
            findViewById<View>(R.id.bottom_menu).visibility = View.VISIBLE
        }
        // The language selector container shows on every destination except home.
        binding?.languageSelect?.containerLayout?.visibility =
            if (shouldShowHeader) View.VISIBLE else View.GONE
    }

    companion object {
        const val COMPANION_ID = 0
        @JvmField
        val initialTabIndex: Int = 0

        // Result code of a failed in-app update
        private const val RC_UPDATE_FAILED = 1
        /**
         * Request code for the wallet provisioning result.
         */
        private const val RQ_REQUEST_PAY_PROVISIONING = 600
        /**
         * Request code for the home refresh result, which reloads data and navigates home.
         */
        private const val RQ_REFRESH_HOME = 802
        /**
         * Request code for the camera permission request.
         */
        private const val RQ_REQUEST_PERMISSIONS = 803

        @JvmStatic
        fun isAge55OrOver(age: Date): Boolean {
            val now = Date()      // current date
            val dob = Calendar.getInstance()
            dob.time = age         // birth date

            val present = Calendar.getInstance()
            present.time = now

            var diff = present[Calendar.YEAR] - dob[Calendar.YEAR]
            if (present[Calendar.MONTH] < dob[Calendar.MONTH] || present[Calendar.MONTH] == dob[Calendar.MONTH] && present[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH]) {
                diff--
            }

            return diff >= 55
        }
    }
}
