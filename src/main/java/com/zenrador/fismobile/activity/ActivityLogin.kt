/*
 * Hosts the sign-in navigation graph and finishes a login. saveUsernameAndProceed updates the
 * saved-username list and may show a biometrics confirmation dialog. launchMain then records
 * counters in preferences and hands over to ActivityMain. In-app update results and resume events
 * go to a LoginLogger held in the companion, which onCreate assigns before onActivityResult or
 * onResume can use it. On API 33 and up it asks for notification permission at most once per
 * instance, and a result for request 801 also leads to launchMain.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callbacks.BaseActivity
import app.callbacks.ScreenNavListener
import app.signin.AnalyzeCoroutine
import app.signin.LoginViewModel
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.extensions.LoginLogger
import app.extensions.Preferences
import app.extensions.RsaKeyStoreCipher
import app.biometrics.BiometricsConfirmationFragment
import app.databinding.ActivityLoginBinding
import java.util.Locale

class ActivityLogin : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    val viewModel: LoginViewModel by viewModel()
    /**
     * Built in onCreate from the first three files in the landing asset folder, in name order;
     * empty when the folder can't be listed.
     */
    lateinit var landingImages: List<Drawable>
    /**
     * When set, it replaces the default back handling in onBackPressed and runs with this activity
     * as receiver.
     */
    var backPressHandler: (ActivityLogin.() -> Unit)? = null
    /**
     * Stops onResume from requesting notification permission more than once per activity instance.
     */
    var permissionRequested: Boolean = false
    val fragmentIds: List<Int> = listOf(
        R.id.landing_fragment,
        R.id.sign_in_fragment,
        R.id.unable_to_register_fragment,
        R.id.two_factor_unable_proceed_fragment
    )

    override fun createNavController(): NavController {
        return findNavController(R.id.login_content_container).apply {
            // Index 0 here; the onboarding and web view activities pass 1 and 2.
            this.addOnDestinationChangedListener(ScreenNavListener(this@ActivityLogin, 0))
        }
    }

    override fun applySecureWindow() {
        super.applySecureWindow()
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The value passed as password is the one stored in, or removed from, the saved-username list.
     * Removing before adding keeps a single copy and moves it to the end: saving a into [a, b]
     * gives [b, a]. When saveUser is false, the value is dropped only if it is present.
     */
    fun saveUsernameAndProceed(password: String, saveUser: Boolean) {
        if (saveUser) {
            val usernames: SavedUsernames = Preferences.getSavedUsernames()
            usernames.mIdList.remove(password)
            usernames.mIdList.add(password)
            Preferences.setSavedUsernames(usernames)
        } else if (password in Preferences.getUsernameIdList()) {
            Preferences.removeUsernameId(password)
        }
        if (saveUser) {
            // biometrics are only offered when the hardware is ready and the key store can be loaded
            val biometricsAvailable =
                BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                    try {
                        RsaKeyStoreCipher.loadKeyStore()
                        true
                    } catch (e: Exception) {
                        false
                    }
            // The dialog appears only when decryptValue returns null for this value. launchMain
            // then runs from the dialog's completion callback, and the early return keeps it from
            // running twice.
            if (biometricsAvailable && Preferences.decryptValue(password, false) == null) {
                BiometricsConfirmationFragment().apply {
                    onCompleteCallback = { launchMain() }
                }.also {
                    showFragmentDialog(it, true)
                }
                return
            }
        }
        launchMain()
    }

    fun launchMain() {
        val appPreferences = Preferences.appPreferences
        // A stored value below 25016, or none at all (read as 0), wipes every app preference with
        // a synchronous commit before the new value is written, so the version key is the only
        // entry left after the wipe.
        if (appPreferences.getInt("APP_VERSION", 0) < 25016) {
            appPreferences.edit().run {
                clear()
                commit()
                putInt("APP_VERSION", 25021)
                apply()
            }
        }
        // Goes up by one per call: a stored 4 becomes 5, and a missing key becomes 1.
        var loginCount = appPreferences.getInt("LOGIN_COUNT", 0)
        appPreferences.edit().run {
            putInt("LOGIN_COUNT", ++loginCount)
            apply()
            apply()
        }
        // SAVE_USER mirrors viewModel.saveUsername at the moment of launch.
        val isSaveUsername = viewModel.saveUsername.get()
        Preferences.userPreferences.edit().run {
            putBoolean("SAVE_USER", isSaveUsername)
            apply()
            apply()
        }
        Intent(this, ActivityMain::class.java).also {
            startActivity(it)
        }
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        // Finishing removes the login screen from the back stack, so back from ActivityMain does
        // not return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK finishes the activity. A cancel or result code 1 clears updateInProgress,
            // so onResume stops resuming the update, and code 1 also shows a failure toast.
            500 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    LoginLogger.logMessage("AL-Result Ok")
                    finish()
                }
                Activity.RESULT_CANCELED -> {
                    LoginLogger.isUpdateInProgress = false
                    LoginLogger.logMessage("AL-Result Cancelled")
                }
                1 -> {
                    LoginLogger.isUpdateInProgress = false
                    LoginLogger.logMessage("AL-Update Failure")
                    showUpdateFailureToast()
                }
            }
        }
    }

    override fun onBackPressed() {
        // When leaving the privacy or terms screen (matched by destination label), the default
        // locale and resource configuration switch to the language code string before going back.
        // An empty label never matches.
        navController.currentDestination?.label?.run {
            if (this.isNotEmpty() && (this == getString(R.string.privacy_and_security_fragment) ||
                        this == getString(R.string.terms_and_conditions_fragment))) {
                val languageCode = getString(R.string.language_code_en)
                Locale(languageCode).run {
                    Locale.setDefault(this)
                    resources.configuration.apply {
                        setLocale(this@run)
                        resources.updateConfiguration(this, resources.displayMetrics)
                        onConfigurationChanged(this)
                    }
                }
            }
        }
        // A set backPressHandler fully replaces the normal back navigation.
        backPressHandler?.let {
            it.invoke(this)
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.backButton?.setOnClickListener {
            onBackPressed()
        }
        // These three shared flags are reset each time the login screen is created.
        Preferences.saveUserLogin.set(false)
        Preferences.showTerms.set(false)
        Preferences.showMaintenance.set(false)

        // Sorting by name picks the same three files every time. A null listing gives an empty
        // list.
        landingImages = assets?.let { assetManager ->
            (assetManager.list("landing") ?: emptyArray()).toList()
                .sortedBy { it }
                .take(3)
                .map { fileName ->
                    assetManager.open("landing/$fileName").use { Drawable.createFromStream(it, null) }
                }
        } ?: emptyList()

        // Assigned on every creation and replaces the instance set by any earlier login activity.
        inAppUpdate = this.let { LoginLogger(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A denial for which no rationale should be shown for the first permission goes to
        // showPermissionRationale instead of the request's normal handling.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED }
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
            showPermissionRationale(requestCode)
            return
        }
        // Only request 801 proceeds to launchMain. The notification request 804 from onResume
        // falls through to the parent.
        when (requestCode) {
            801 -> {
                launchMain()
            } else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS")
            != PackageManager.PERMISSION_GRANTED && !permissionRequested) {
            ActivityCompat.requestPermissions(this, arrayOf(
                "android.permission.POST_NOTIFICATIONS"),
                804)
            permissionRequested = true
        }
        // An update still marked in progress is resumed each time the screen comes back.
        if (LoginLogger.isUpdateInProgress) {
            inAppUpdate.onResume()
        }
    }

    /**
     * Called by the sign-in change-password screen once the server has stored the new password:
     * the sign-in form gets the user id and the new password, the sign-in screen is shown again
     * and signs in with them (its analyzeResult observer takes the answer, as after a tap on sign
     * in).
     */
    fun onPasswordChanged(userId: String, newPassword: String?) {
        viewModel.userIdField.set(userId)
        viewModel.passwordField.set(newPassword.orEmpty())
        viewModel.loginMode = LoginViewModel.LoginType.CREDENTIALS_LOGIN
        if (!navController.popBackStack(R.id.sign_in_fragment, false)) {
            navController.navigate(R.id.sign_in_fragment)
        }
        viewModel.analyzeResult.launchRequest(viewModel.viewModelScope) { AnalyzeCoroutine(viewModel)() }
    }

    companion object {
        /**
         * Held statically, so one LoginLogger is shared across activity instances. onCreate must
         * run before its first use.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var inAppUpdate: LoginLogger
    }
}
