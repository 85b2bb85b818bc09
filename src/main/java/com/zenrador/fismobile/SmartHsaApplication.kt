/*
 * Application subclass whose onCreate registers the app's Koin modules, creates the authentication
 * providers and the PAN interceptor, then builds an ApiModule and the RepositoryModule from string
 * resources. configureApi is public and replaces repoModule on each call. isProduction and the
 * companion's isProdEnabled read whichever repoModule was built last, and userInfoProvider reads
 * the shared user info holder at each call.
 */
package com.zenrador.fismobile

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.extensions.AuthenticationProvider
import app.extensions.DeviceUtils
import app.extensions.TwoFaAuthenticationProvider
import com.flex.fismobile.R
import com.zenrador.fismobile.api.ApiModule
import com.zenrador.fismobile.api.interceptor.PanInterceptor
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import modules.RepositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import services.ServiceContainer

/**
 * The application: starts Koin with the app's definitions and builds the backend services from
 * the base URL setting (R.string.api_base_url).
 */
class SmartHsaApplication : Application() {

    lateinit var repoModule: RepositoryModule

    lateinit var authenticationProvider: AuthenticationProvider

    lateinit var twoFaAuthenticationProvider: TwoFaAuthenticationProvider

    lateinit var panInterceptor: PanInterceptor

    /**
     * Throws UninitializedPropertyAccessException if read before configureApi has assigned
     * repoModule.
     */
    val isProduction: Boolean
        get() = repoModule.hostVerifier.currentEnvironment == SmartHSAHostVerifier.Environment.PROD

    /** Gives the API the signed-in user's PAN and participant id. */
    private val userInfoProvider = object : UserInfoProvider {
        // Reads the holder on every call and returns an empty string when there is no user info or
        // no PAN.
        override fun pan(): String = DeviceUtils.userInfoHolder.value.get()?.pan.orEmpty()

        override fun participantId(): String = DeviceUtils.userInfoHolder.value.get()?.participantId.orEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned first, so the companion accessors work from here on, including during
        // Koin startup.
        instance = this
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(appModules(this@SmartHsaApplication))
        }
        // Both providers must be set before configureApi, which passes them to initRetrofit;
        // reading them earlier would throw.
        authenticationProvider = AuthenticationProvider()
        twoFaAuthenticationProvider = TwoFaAuthenticationProvider()
        panInterceptor = PanInterceptor(userInfoProvider)
        configureApi(getString(R.string.api_base_url), getString(R.string.api_host))
    }

    /** Points every backend service at baseUrl (the server of the given host). */
    fun configureApi(baseUrl: String, host: String) {
        // Appends a missing trailing slash, since Retrofit rejects base URLs whose path lacks one:
        // ".../api" becomes ".../api/", while ".../api/" is kept as is.
        val root = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val apiModule = ApiModule(
            ApiModule.ApiUrls(host, root, root, root, root, root, root, host, root, root),
            ApiModule.ApiMessages(
                getString(R.string.network_error),
                getString(R.string.http_io_error),
                getString(R.string.unknown_error_message),
                getString(R.string.network_error),
                getString(R.string.unknown_error_message)
            ),
            userInfoProvider
        )
        apiModule.initRetrofit("", authenticationProvider, twoFaAuthenticationProvider)
        repoModule = RepositoryModule(
            RepositoryModule.Config(smaEnabled = false),
            ServiceContainer(apiModule),
            SmartHSAHostVerifier(apiModule.currentEnvironment)
        )
    }

    /**
     * Returns null when the resolver yields no stream or the data cannot be decoded; use closes
     * the stream either way.
     */
    fun getBitmap(uri: Uri): Bitmap? = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    companion object {
        @JvmStatic
        lateinit var instance: SmartHsaApplication

        /** Set when the API access check picks the gateway host. */
        @JvmField
        var enabled: Boolean = false

        val isProdEnabled: Boolean
            get() = instance.isProduction

        @JvmStatic
        fun get(): SmartHsaApplication = instance
    }
}
