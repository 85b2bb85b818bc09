/*
 * Shared base for data-bound screens. In onCreate it inflates the layout through data binding,
 * builds the nav controller and wires observers for navigation, activity events, destination
 * tracking and language loading. onResume starts an idle timer, onPause stops it, logout tears it
 * down, and onUserInteraction stamps the last interaction time. A language change runs from
 * setLanguage through a strings request, then an assets request, into applyLanguage; three fields
 * carry state between those steps. Dialog and spinner helpers go through showFragmentDialog, so
 * fragment-manager failures are logged instead of thrown.
 */
package app.callbacks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import androidx.core.content.getSystemService
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.databinding.ViewToastBinding
import app.dialog.AlertDialogFragment
import app.dialog.BaseDialogFragment
import app.extensions.AppPreferences
import app.extensions.AuthenticationProvider
import app.extensions.LocalizedStrings
import app.extensions.TwoFaAuthenticationProvider
import app.extensions.buildNavOptions
import app.extensions.clearCache
import app.extensions.makeStatusBarLight
import app.login.DefaultNavigator
import app.login.LocationProvider
import app.login.ParametersProvider
import app.signin.LoginViewModel
import app.viewmodel.AccountCache
import app.viewmodel.SessionCache
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import analytics.AnalyticsTracker2
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import loading.LoadingDialogFragment
import logging.AppLogger
import androidx.core.os.bundleOf
import callbacks.ResultCallback
import org.koin.android.ext.android.inject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Subclasses pass the layout that onCreate inflates and supply createNavController. navController
 * and binding are usable only after onCreate has assigned them.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutResId: Int) :
    AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Injected lazily by Koin, so each dependency resolves on first access. The getters below
     * return the same instances.
     */
    private val timeTrackerLazy by inject<DefaultNavigator>()
    private val sessionManagerLazy by inject<ParametersProvider>()
    private val appPrefsLazy by inject<LocationProvider>()
    private val authManagerLazy by inject<AuthenticationProvider>()
    private val loginRepoLazy by inject<TwoFaAuthenticationProvider>()

    private val loadingViewModelLazy by inject<SessionCache>()
    private val loadingStateLazy by inject<AccountCache>()
    private val languageViewModelLazy by inject<LoginViewModel>()
    private val permissionViewModelLazy by inject<AnalyticsTracker2>()

    /**
     * Created on demand by showSpinner and set back to null by hideSpinner, so each show after a
     * hide gets a fresh fragment.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * pageTimer and idleTask exist only between onResume and the next onPause or logout. Both are
     * cancelled and set to null together.
     */
    private var pageTimer: Timer? = null
    private var idleTask: IdleTimerTask? = null

    /**
     * Registered as a field initializer, so registration happens during construction. That is
     * before the activity reaches STARTED, which registerForActivityResult requires.
     */
    val resultLauncher =
        registerForActivityResult(ResultContract(2), ResultCallback(7))

    lateinit var navController: NavController

    /**
     * Non-null only from onCreate until onDestroy clears it, so the activity does not keep the
     * view hierarchy alive after it is destroyed.
     */
    var binding: B? = null

    /**
     * Written by setLanguage and read later by applyLanguage and the language-strings observer. A
     * reload can finish after setLanguage has returned, so these values must outlive the call.
     */
    private var languageCode: String? = null
    private var localeContext: Context? = null
    private var languageOverride: Boolean? = null

    @JvmOverloads
    fun navigateTo(
        destId: Int,
        bundle: Bundle? = null,
        replace: Boolean = true,
        popToId: ((NavOptions.Builder) -> Unit)? = null
    ) {
        // Navigation is skipped when the current destination is already destId. For example, two
        // quick taps to the same screen push only one entry. A null current destination always
        // navigates.
        val na = navController.currentDestination
        if (na == null || na.id != destId)
            navController.navigate(destId, bundle, buildNavOptions(popToId, replace))
    }

    fun hasBackStackEntry(destId: Int): Boolean {
        return try {
            // getBackStackEntry throws IllegalArgumentException when no entry matches. That
            // exception is turned into false here.
            navController.getBackStackEntry(destId)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Clears the session, both auth providers, the idle timer and caches. It then resets the
     * language and opens the login screen. The timer must be cancelled first, or IdleTimerTask
     * could call logout again.
     */
    fun logout() {
        sessionManager.currentSession = null

        AppPreferences.sessionTimer.value.setActive(false)
        authManagerLazy.clear()
        loginRepoLazy.clear()
        timeTracker.lastInteractionTime = 0L
        idleTask?.cancel()
        idleTask = null
        pageTimer?.purge()
        pageTimer?.cancel()
        pageTimer = null
        clearCache(this)
        // Switches back to English without override and without reload, so applyLanguage runs
        // right away on the current resources with no network request.
        setLanguage(this, getString(R.string.language_code_en), languageOverride = false, isReload = false)
        AppPreferences.prefs.edit {
            // This flag is stored in the shared preferences so the next screens can tell that the
            // user logged out.
            putBoolean("IS_LOGGED_OUT", true)
            apply()
        }
        // CLEAR_TASK together with NEW_TASK starts login in a fresh task and removes every
        // existing activity, including this one.
        startActivity(
            Intent(this, ActivityLogin::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
    }

    /**
     * Read by IdleTimerTask on each tick. Returning true lets the idle timer log the user out.
     */
    open fun isSessionTimeoutEnabled(): Boolean = false

    /**
     * Checked in onResume. Returning true makes the activity log out instead of restarting the
     * idle timer.
     */
    open fun shouldLogoutOnResume(): Boolean = false

    fun applyLanguage() {
        // With override, the code is saved under LANGUAGE_CODE and applied app-wide through
        // AppCompatDelegate. Otherwise, the resources of the context stored by setLanguage are
        // updated in place and onConfigurationChanged is called by hand.
        if (languageOverride == true) {
            AppPreferences.languagePrefs.edit {
                putString("LANGUAGE_CODE", languageCode)
                apply()
            }
            val locales = LocaleListCompat.forLanguageTags(languageCode)
            AppCompatDelegate.setApplicationLocales(locales)
        } else {
            val res = localeContext?.resources
            val myLocale = Locale(languageCode.toString())
            Locale.setDefault(myLocale)
            val config1 = res?.configuration
            config1?.setLocale(myLocale)

            // updateConfiguration only changes the resources of localeContext.
            // onConfigurationChanged is called next so this activity reacts to the new locale.
            res?.updateConfiguration(config1, res.displayMetrics)
            config1?.apply { onConfigurationChanged(config1) }
        }
    }

    fun setLanguage(
        mContext: Context,
        languageCode: String?,
        languageOverride: Boolean?,
        isReload: Boolean?
    ) {
        this.languageCode = languageCode
        this.localeContext = mContext
        this.languageOverride = languageOverride

        // A reload fetches the strings for the chosen code, falling back to English for unknown
        // codes. The observer in onCreate then fetches assets and calls applyLanguage, so with
        // isReload true the locale changes only after both requests succeed.
        if (isReload == true) {
            if (languageCode == getString(R.string.language_code_es)) {
                languageViewModel.getSpanishStrings()
            } else if (languageCode == getString(R.string.language_code_fr)) {
                languageViewModel.getFrenchLangStrings()
            } else {
                languageViewModel.getEnglishLangStrings()
            }
        } else
            applyLanguage()
    }

    open fun applySecureWindow() = window.makeStatusBarLight()

    /**
     * showNow commits at once, so isAdded is true right after the call. show commits later. Either
     * way the class simple name is the fragment tag, and any exception is only logged.
     */
    fun showFragmentDialog(dialog: BaseDialogFragment, showNow: Boolean) {
        try {
            val fm = supportFragmentManager
            if (showNow)
                dialog.showNow(fm, dialog.javaClass.simpleName)
            else
                dialog.show(fm, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            AppLogger.logError(this, "showDialog error: ")
        }
    }

    fun showErrorDialog(
        title: String? = getString(R.string.encountered_error),
        message: String = getString(R.string.unknown_error_message),
        button0: String = getString(R.string.ok),
        button1: String? = null,
        callback: ((Int) -> Unit)? = null
    ) {
        // filterNotNull drops a missing second button. For example, button1 = null gives a single
        // OK action, and button1 = "Cancel" gives OK and Cancel in that order.
        val actions = arrayOf(button0, button1).filterNotNull().toTypedArray()
        showFragmentDialog(
            AlertDialogFragment.Factory.newInstance(
                message,
                title,
                actions,
                onActionSelected = ErrorDialogListener(callback)
            ),
            false
        )
    }

    fun showApiError(
        e: ApiException?,
        callback: ((Int) -> Unit)? = null
    ) {
        // Falls back to the generic unknown-error text when the exception, its errorResponse or
        // its description is null.
        val message = e?.errorResponse?.description ?: getString(R.string.unknown_error_message)

        showErrorDialog(message = message, callback = callback)
    }


    fun showErrorMessage(errMessage: String) {
        showErrorDialog(message = errMessage)
    }

    /**
     * The names the screens reach the error and message dialogs under. handleApiError, handleError
     * and showError(e, callback) are showApiError; showError(text) is showErrorMessage; showMessage,
     * showDialog(text), showAlert and showMessageDialog show the text with the given title or none,
     * and one OK button unless told otherwise.
     */
    fun handleApiError(e: ApiException?, callback: ((Int) -> Unit)?) = showApiError(e, callback)

    fun handleError(e: ApiException?, callback: ((Int) -> Unit)?) = showApiError(e, callback)

    fun showError(e: ApiException?, callback: ((Int) -> Unit)?) = showApiError(e, callback)

    fun showError(errMessage: String) = showErrorMessage(errMessage)

    fun showMessage(message: String) = showErrorDialog(title = null, message = message)

    fun showDialog(message: String) = showErrorDialog(title = null, message = message)

    fun showAlert(title: String?, message: String) = showErrorDialog(title = title, message = message)

    fun showMessageDialog(title: String?, message: String, onButtonClick: ((Int) -> Unit)? = null) =
        showErrorDialog(title = title, message = message, callback = onButtonClick)

    /**
     * showFragmentDialog under the name the screens use; by default the dialog is committed later.
     */
    @JvmOverloads
    fun showDialog(dialog: BaseDialogFragment, showNow: Boolean = false) = showFragmentDialog(dialog, showNow)

    fun showPermissionRationale(requestCode: Int) {
        var message = getString(R.string.default_maps_permission_needed)
        val okText = getString(R.string.permissions_ok)
        val denyText = getString(R.string.permissions_deny)

        // 802, 803, 804 and 801 each select their own rationale text. Any other code keeps the
        // default maps message.
        when (requestCode) {
            802 -> {
                message = getString(R.string.location_request_rationale_text)
            }
            803 -> {
                message = getString(R.string.camera_permission_text)
            }
            804 -> {
                message = getString(R.string.notification_permission_needed)
            }
            801 -> {
                message = getString(R.string.biometrics_permission_needed)
            }
        }

        // The dialog cannot be cancelled, so the user must pick a button. OK has an empty handler
        // and relies on the builder dismissing the dialog on a button click.
        AlertDialog.Builder(this).apply {
            setMessage(message)
            setTitle(null)
            setPositiveButton(okText) { _, _ -> }
            setNegativeButton(denyText) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
        }.create().show()
    }

    abstract fun createNavController(): NavController


    fun showSpinner() {
        // Reuses the current fragment and adds it only when it is not already added. showNow makes
        // isAdded true at once, so calling this twice quickly does not add it twice.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogFragment()
        if (loadingDialog?.isAdded == false)
            loadingDialog?.let { showFragmentDialog(it, true) }
    }

    fun showUpdateFailureToast() {
        val message = "Update Failure"
        // A custom view from ViewToastBinding replaces the default toast layout. The toast is
        // pinned to the top of the screen with no offset.
        val mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        val lif = LayoutInflater.from(this)
        val binding = ViewToastBinding.inflate(lif, null, false)

        binding.textMessage.text = message
        mToast.view = binding.root

        mToast.setGravity(Gravity.TOP or Gravity.CENTER, 0, 0)

        mToast.show()
    }

    fun hideSpinner() {
        loadingDialog?.let {
            // The indicator animation is stopped before dismiss. loadingDialog is cleared even
            // when the fragment was never added.
            if (it.isAdded) {
                it.binding?.loadingIndicator?.let { indicator ->
                    indicator.isAnimating = false
                    indicator.animatedDrawable?.stop()
                }
                it.dismiss()
            }
        }

        loadingDialog = null
    }

    /**
     * showSpinner and hideSpinner under the names some screens use.
     */
    fun showLoading() = showSpinner()

    fun showProgress() = showSpinner()

    fun hideLoading() = hideSpinner()

    /**
     * The back action of the screens' own back buttons: the same as the system back.
     */
    fun goBack() = onBackPressed()

    /**
     * Run by the destination listeners of the four activities on every change of screen: the
     * keyboard of the screen left behind is closed.
     */
    open fun onScreenChanged() = hideKeyboard()

    open fun setupViews() {}

    fun showSoftwareKeyboard(view: View) {
        // Both keyboard helpers do nothing when the InputMethodManager service cannot be obtained.
        getSystemService<InputMethodManager>()
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftwareKeyboard(view: View) {
        getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun isChronicDisabled(): Boolean {
        // The array is read from resources on every call and is not cached.
        val availableChronicInsurances = resources.getStringArray(R.array.chronic_disable)

        // chronic features are disabled when this app id is listed
        return availableChronicInsurances.contains("com.flex.fismobile")
    }

    val sessionManager: ParametersProvider
        get() = sessionManagerLazy

    val timeTracker: DefaultNavigator
        get() = timeTrackerLazy

    val languageViewModel: LoginViewModel
        get() = languageViewModelLazy

    val authenticationProvider: AuthenticationProvider
        get() = authManagerLazy

    /**
     * The analytics tracker. The screens reach the one instance under several names:
     * permissionViewModel, analytics, analyticsTracker, tracker, analyticsManager, analytics(),
     * provideAnalyticsManager() and getAnalyticsContext().
     */
    val permissionViewModel: AnalyticsTracker2
        get() = permissionViewModelLazy

    val analytics: AnalyticsTracker2
        get() = permissionViewModelLazy

    val analyticsTracker: AnalyticsTracker2
        get() = permissionViewModelLazy

    val tracker: AnalyticsTracker2
        get() = permissionViewModelLazy

    val analyticsManager: AnalyticsTracker2
        get() = permissionViewModelLazy

    fun analytics(): AnalyticsTracker2 = permissionViewModelLazy

    fun provideAnalyticsManager(): AnalyticsTracker2 = permissionViewModelLazy

    fun getAnalyticsContext(): AnalyticsTracker2 = permissionViewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        (this.application as? SmartHsaApplication)?.let {
            // In production builds, FLAG_SECURE is set before any content is shown. This blocks
            // screenshots and screen capture.
            if (it.isProduction) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }

        // Runs both root checks on every creation of a subclass. If either finds su, a dialog that
        // cannot be cancelled is shown, and its OK button calls finishAffinity to close every
        // activity in this task.
        if (hasSuTraces() || canExecSu()) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("This is Rooted Device")
                .setMessage("This application cannot use in rooted device due to security concern")
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    this.runOnUiThread { dialog.dismiss() }
                    finishAffinity()
                }
                .show()
        }

        // Must run before setContentView and createNavController. Subclasses can override
        // applySecureWindow to change the window styling.
        applySecureWindow()
        binding = DataBindingUtil.setContentView(this, layoutResId)
        // navController is assigned before setupViews and the observers below, because they use
        // it.
        navController = createNavController()
        setupViews()

        loadingViewModelLazy.navigationEvent.observe(
            this,
            SwitchObserver(19, navController)
        )


        loadingStateLazy.activityEvent.observe(
            this,
            SwitchObserver(0, this)
        )

        navController.addOnDestinationChangedListener(NavTrackingListener(
            2,
            permissionViewModel.helper
        )
        )

        // Tablets follow the sensor orientation, while phones are locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_tablet))
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Each observe call takes four callbacks: handle the result, show the spinner, hide the
        // spinner, and show an API error. After the strings are parsed, this observer fetches the
        // assets for the same languageCode.
        languageViewModel.languageStringsRequest.observe(this,
            {
                languageViewModel.saveLanguageStrings(true, it)
                if (languageCode == getString(R.string.language_code_es)) {
                    languageViewModel.getSpanishAssets()
                } else if (languageCode == getString(R.string.language_code_fr)) {
                    languageViewModel.getFrenchLangAssets()
                } else {
                    languageViewModel.getEnglishLangAssets()
                }
            },
            {
                showSpinner()
            },
            {
                hideSpinner()
            },
            {
                showApiError(it, null)
            })
/*Assets Request*/
        languageViewModel.assetsRequest.observe(this,
            {
                // Runs when the assets arrive and applies the locale. This is the last step of a
                // reload started by setLanguage.
                languageViewModel.saveLanguageStrings(false, it)
                applyLanguage()
            },
            {
                showSpinner()
            },
            {
                hideSpinner()
            },
            {
                showApiError(it, null)
            })
    }

    /**
     * final, so subclasses cannot skip clearing binding.
     */
    final override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Records when the screen was left and stops the idle timer, so no logout tick runs while
        // the activity is paused.
        timeTracker.lastInteractionTime = System.currentTimeMillis()
        idleTask?.cancel()
        idleTask = null
        pageTimer?.purge()
        pageTimer?.cancel()
        pageTimer = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        var rationale = false
        // If any permission came back denied (-1) and the system will not show its own rationale
        // for the first permission, the app shows its own dialog and returns early. No analytics
        // are sent and the super call is skipped in that case.
        if (grantResults.contains(-1) && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                permissions.first()
            )
        ) {
            showPermissionRationale(requestCode)
            return
        }

        when (requestCode) {
            802 -> {
                permissionViewModel.sendPlainEvent(
                    if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) AnalyticsEvents.locationPermissionAllowed else AnalyticsEvents.locationPermissionDenied
                )
                // The rationale flag here actually means the result was handled. For 802 and 803,
                // the super call at the end is skipped.
                rationale = true
                // Location results continue the flow of the concrete screen: onboarding is
                // completed, or the home data is loaded. Other subclasses do nothing more.
                if (this is ActivityOnboarding) {
                    completeOnboarding()
                } else if (this is ActivityMain)
                    loadHomeData()
            }
            803 -> {
                val result =
                    if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) "allowed" else "denied"
                permissionViewModel.trackGeneric(
                    AnalyticsEvents.cameraPermission, AnalyticsPayload(feature = result)
                )
                rationale = true
            }
        }

        if (!rationale)
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
    }


    override fun onResume() {
        try {
            // checkForTimeLock throws IllegalStateException when the session needs recovery. The
            // session and auth parameters are then restored before super.onResume.
            sessionManager.checkForTimeLock()
        } catch (e: IllegalStateException) {
            sessionManager.restoreSession()
            authManagerLazy.restoreParameters()
        }
        super.onResume()
        if (shouldLogoutOnResume())
            logout()
        else {
            // Any previous timer is cancelled first, so only one idle timer exists even if
            // onResume runs twice without onPause.
            idleTask?.cancel()
            pageTimer?.apply {
                purge()
                cancel()
            }
            timeTracker.lastInteractionTime = System.currentTimeMillis()
            idleTask = IdleTimerTask()
            pageTimer = Timer().apply {
                // The first tick comes 10 000 ms after resume and then every 10 000 ms. idleTask
                // was assigned on the line before, so the !! cannot fail.
                schedule(idleTask!!, 10000L, 10000L)
            }
        }
    }

    final override fun onUserInteraction() {
        // Called for every touch, key or trackball event. It keeps the time tracker current for
        // the session logic that reads lastInteractionTime.
        timeTracker.lastInteractionTime = System.currentTimeMillis()
    }

    /**
     * Falls back to a new unattached View when nothing has focus, so hideSoftwareKeyboard always
     * gets a view.
     */
    fun hideKeyboard() =
        hideSoftwareKeyboard(this.currentFocus ?: View(this))

    inner class IdleTimerTask : TimerTask() {
        // Ticks on the Timer thread and hands the work to the main thread. It logs out only when
        // this task is still current and the subclass enables session timeout, and it zeroes
        // lastInteractionTime first.
        override fun run() {
            runOnUiThread {
                if (idleTask === this@IdleTimerTask && isSessionTimeoutEnabled()) {
                    timeTracker.lastInteractionTime = 0L
                    logout()
                }
            }
        }
    }

    // Method to check for superuser traces
    private fun hasSuTraces(): Boolean {
        val stringTags = Build.TAGS
        // Checks are short-circuited in order: build tags, then the fixed su paths, then the which
        // lookup. The which process runs only when none of the earlier checks match.
        return (stringTags != null && stringTags.contains("test-keys")) ||
                File("/system/app/Superuser.apk").exists() ||
                File("/sbin/su").exists() ||
                File("/system/bin/su").exists() ||
                File("/system/xbin/su").exists() ||
                File("/data/local/xbin/su").exists() ||
                File("/data/local/bin/su").exists() ||
                File("/system/sd/xbin/su").exists() ||
                File("/system/bin/failsafe/su").exists() ||
                File("/data/local/su").exists() ||
                File("/su/bin/su").exists() ||
                whichSuFound()
    }

    // Method to check using which command
    private fun whichSuFound(): Boolean {
        var process: Process? = null
        return try {
            // Any line of output from which means a path to su was found. Any Throwable, such as a
            // missing which binary, counts as not found, and the process is always destroyed.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            `in`.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    // Method to check if su command can be executed
    private fun canExecSu(): Boolean {
        // exec throws when there is no su binary to start, which gives null and then false. A
        // process that does start is destroyed straight away.
        val p: Process? = try {
            Runtime.getRuntime().exec("su")
        } catch (e: Exception) {
            null
        }
        return p != null && try {
            p.destroy()
            true
        } catch (e: Exception) {
            true
        }
    }

    fun showAttemptsDialog(title: String,
                           description: String,
                           attemptsText: String) {
        // Only the localized OK label is used. The null slot is removed by filterNotNull.
        val actions = arrayOf(LocalizedStrings.getLanguageString("ok"), null)
            .filterNotNull()
            .toTypedArray()

        // Built directly rather than through the factory, so it can pass ATTEMPTS_TEXT, a bold
        // last action and horizontal button layout. The user can cancel it.
        val dialogFragment = AlertDialogFragment()
        dialogFragment.onActionSelected = AttemptsDialogListener(null)
        dialogFragment.arguments = bundleOf(
            "title" to title,
            "ATTEMPTS_TEXT" to attemptsText,
            "description" to description,
            "actions" to actions,
            "LAST_ACTION_BOLD" to true,
            "DIALOG_ORIENTATION" to AlertDialogFragment.Orientation.HORIZONTAL
        )
        dialogFragment.isCancelable = true
        showFragmentDialog(
            dialogFragment,
            false
        )
    }

    /**
     * Back from the add-email success screen to the screen that offered adding an e-mail address
     * (the opportunities list); home when that screen is not on the back stack.
     */
    fun popToEmailSharedAlertsFragment() {
        if (!navController.popBackStack(R.id.opportunities_fragment, false)) {
            navController.navigate(R.id.home_fragment)
        }
    }

    // Outcomes of an investment request, as the account screen (AccountMenuFragment) hands them on.

    /** The request succeeded: [url] is the investment portal, opened in the web view activity. */
    fun onInvest(url: String) {
        startActivity(Intent(this, com.zenrador.fismobile.activity.ActivityWebView::class.java).putExtra("URL", url))
    }

    /**
     * The request failed with [errorCode]: 500 is the server's answer for a participant living
     * abroad, who may not invest; any other code shows the generic investment error with it.
     */
    fun internationalInvestorError(errorCode: Int) {
        showErrorDialog(
            message = if (errorCode == 500) getString(R.string.investment_international_investor_error)
            else getString(R.string.investment_error_with_code, errorCode)
        )
    }

    /** The account's investments are managed by a model portfolio, so there is nothing to open. */
    fun accountIsInveStarError(errorMsg: String?) {
        showErrorDialog(message = getString(R.string.investment_model_portfolio_error))
    }

    /** A dialog telling that there is no connection; the caller shows it. */
    fun noConnectivityError(): AlertDialog =
        AlertDialog.Builder(this)
            .setMessage(R.string.network_error)
            .setPositiveButton(R.string.ok, null)
            .create()
}
