/*
 * Builds and holds the Retrofit instances the app uses to reach its back ends, and hands out
 * service proxies bound to them. initRetrofit reads ApiUrls and the authentication providers and
 * builds one OkHttp-backed Retrofit per base URL through configureRetrofit, configureCacheRetrofit
 * or configureLanguageRetrofit, each with its own interceptor list. The create* factories then
 * pick one of those instances, some through helpers that prefer a disk-cached client when the
 * companion flag isAllowcache is set. Callers must run cacheMemory before initRetrofit for the
 * cache clients to get a cache, and run initRetrofit before any create* call. The companion also
 * holds process-wide analytics strings.
 */
package com.zenrador.fismobile.api

import android.content.Context
import com.zenrador.fismobile.api.exception.ApiErrorService
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.interceptor.CustomAuthHeaderInterceptor
import com.zenrador.fismobile.api.interceptor.DeviceInterceptor
import com.zenrador.fismobile.api.interceptor.EncodingInterceptor
import com.zenrador.fismobile.api.interceptor.HostInterceptor
import com.zenrador.fismobile.api.interceptor.PanInterceptor
import com.zenrador.fismobile.api.interceptor.UserInfoProvider
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiDependentService
import com.zenrador.fismobile.api.service.ApiDevenirSSOService
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.api.service.ApiHandshakeService
import com.zenrador.fismobile.api.service.ApiIpifyService
import com.zenrador.fismobile.api.service.ApiLanguageService
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.service.ApiProductSearchService
import com.zenrador.fismobile.api.service.ApiProductService
import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.api.service.ApiRetrofitAccountsService
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.api.service.HSAStatementsService
import com.zenrador.fismobile.api.service.HSASyreVoService
import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.api.service.RepaymentService
import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiDependentServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiFenlaRioService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.zenrador.fismobile.api.sma_service.QuanoTixService
import com.zenrador.fismobile.api.sma_service.FundingCalculatorService
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway
import com.zenrador.fismobile.api.sma_service.HSASyreVoServiceGateway
import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.api.sma_service.OpportunitiesService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import com.zenrador.fismobile.api.ssl.BaseX509TrustManager
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.api.util.NullConverterFactory
import com.zenrador.fismobile.api.util.SmartHSAHostVerifier
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * Holds the URL set, the error-message strings and the user-info source for the whole module; the
 * Retrofit fields below stay unassigned until initRetrofit runs, and reading any of them earlier
 * throws UninitializedPropertyAccessException.
 */
class ApiModule(
        private val urls: ApiUrls,
        private val messages: ApiMessages,
        private val userInfoProvider: UserInfoProvider,) {


    /**
     * Main back-end client on urls.baseUrl, with the authentication provider, EncodingInterceptor
     * and HostInterceptor(urls.host); private, so callers reach it only through the create*
     * factories.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Disk-cached twin of retrofit; assigned only when isAllowcache is true during initRetrofit,
     * so it must be read only through cacheretrofitInit.
     */
    private lateinit var cacheretrofit: Retrofit

    /**
     * Uses the separate two-factor authentication provider instead of the main one, on the same
     * baseUrl as retrofit.
     */
    lateinit var twoFaRetrofit: Retrofit
        private set

    lateinit var sendGridRetrofit: Retrofit
        private set

    lateinit var gatewayRetrofit: Retrofit
        private set

    lateinit var smaRetrofit: Retrofit
        private set

    lateinit var languageStringsRetrofit: Retrofit
        private set

    lateinit var productsRetrofit: Retrofit
        private set

    lateinit var smsCampaignRetrofit: Retrofit
        private set

    lateinit var ipifyRetrofit: Retrofit
        private set

    /**
     * Assigned, like cachesmaRetrofit, only when isAllowcache was true while initRetrofit ran.
     */
    lateinit var cachegatewayRetrofit: Retrofit
        private set

    lateinit var cachesmaRetrofit: Retrofit
        private set

    /**
     * Derived in initRetrofit from urls.host and shared by every client except SendGrid; it
     * decides the logging level and feeds SmartHSAHostVerifier.
     */
    lateinit var currentEnvironment: SmartHSAHostVerifier.Environment
        private set

    /**
     * Same client recipe as configureRetrofit but with the shared companion cache attached;
     * connect and write timeouts are left at OkHttp's defaults, and logging is added ahead of
     * ApiErrorService rather than after it.
     */
    private fun configureCacheRetrofit(
            baseUrl: String,
            env: SmartHSAHostVerifier.Environment,
            interceptors: List<Interceptor> = emptyList(),
            networkInterceptors: List<Interceptor> = emptyList()): Retrofit {

        val loggingInterceptor = HttpLoggingInterceptor()
        // Any environment other than PROD logs full request and response bodies; PROD logs
        // nothing.
        loggingInterceptor.level = if (env != SmartHSAHostVerifier.Environment.PROD)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE


        val okHttpBuilder = OkHttpClient.Builder()

        // Reads the companion cache at build time, so cacheMemory must already have run; while
        // cachelocal is still null OkHttp builds the client with no cache at all.
        okHttpBuilder.cache(cachelocal)

        // No caller in this module passes network interceptors, so this loop does nothing as the
        // code stands; only the application interceptors below take effect.
        networkInterceptors.forEach { okHttpBuilder.networkInterceptors().add(it) }
        // Application interceptors run in the order added, so the caller's list sees each request
        // first and each response last, before logging and ApiErrorService.
        interceptors.forEach { okHttpBuilder.addInterceptor(it) }

        okHttpBuilder.addInterceptor(loggingInterceptor)
        // Receives the five ApiMessages strings in the constructor order shown, so reordering
        // ApiMessages fields would feed it mismatched texts.
        okHttpBuilder.addInterceptor(ApiErrorService(
                messages.messageSocketTimeoutException,
                messages.messageSSLHandshakeException,
                messages.messageJsonError,
                messages.messageConnectionException,
                messages.messageObjectException))

        // One verifier instance serves as the hostname check and as the input to the trust
        // manager, so both decisions depend on the same environment.
        val hostnameVerifier = SmartHSAHostVerifier(env)

        okHttpBuilder.hostnameVerifier(hostnameVerifier)
        val trustManager = BaseX509TrustManager(hostnameVerifier)
        val trustAllCerts = arrayOf<TrustManager>(trustManager)
        // Initialised with no key managers, so no client certificate is presented, the single
        // BaseX509TrustManager, and a fresh SecureRandom; OkHttp is given the same trust manager
        // object the context uses.
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager)

        // Restricting the protocol list to HTTP/1.1 turns off HTTP/2 negotiation for every
        // connection this client makes.
        okHttpBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpBuilder.readTimeout(180, TimeUnit.SECONDS)


        val okHttpClient = okHttpBuilder.build()

        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a malformed URL or one
        // whose path does not end in a slash, so each URL in ApiUrls must meet that rule.
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)

        // Retrofit asks converter factories in the order added: NullConverterFactory first, then
        // scalars for strings and primitives, then Moshi for everything else.
        val nullConverterFactory = NullConverterFactory()
        retrofitBuilder.addConverterFactory(nullConverterFactory)

        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())

        // Moshi
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())

        return retrofitBuilder.build()
    }



    /**
     * Builds the globalization client; since no client is passed, Retrofit creates a plain default
     * OkHttpClient, so none of the interceptors, timeouts, hostname verification or trust manager
     * used by the other clients apply here.
     */
    private fun configureLanguageRetrofit(
            baseUrl: String,
            env: SmartHSAHostVerifier.Environment,
    ): Retrofit {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (env != SmartHSAHostVerifier.Environment.PROD)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE

        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)


        // The only converter is LanguageConverterFactory wrapping this LanguageAdapter, so
        // responses whose types it cannot handle have no fallback converter.
        val stringListConverter = LanguageAdapter()

        retrofitBuilder.addConverterFactory(LanguageConverterFactory(stringListConverter))

        return retrofitBuilder.build()
    }



    /**
     * Shared recipe for every non-cached JSON client: a timeouts block, the caller's interceptors,
     * ApiErrorService, logging, host verification and TLS setup, HTTP/1.1 only, then the same
     * three converters as the cache variant.
     */
    private fun configureRetrofit(
            baseUrl: String,
            env: SmartHSAHostVerifier.Environment,
            interceptors: List<Interceptor> = emptyList(),
            networkInterceptors: List<Interceptor> = emptyList()): Retrofit {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (env != SmartHSAHostVerifier.Environment.PROD)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE


        // Connect waits up to 30 seconds, while reads and writes each allow 180 seconds.
        val okHttpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            writeTimeout(180, TimeUnit.SECONDS)
        }

        networkInterceptors.forEach { okHttpBuilder.networkInterceptors().add(it) }
        interceptors.forEach { okHttpBuilder.addInterceptor(it) }
        // Here ApiErrorService is added before logging, the reverse of configureCacheRetrofit, so
        // the logger sits nearer the network and prints the raw response before ApiErrorService
        // sees it.
        okHttpBuilder.addInterceptor(ApiErrorService(
                messages.messageSocketTimeoutException,
                messages.messageSSLHandshakeException,
                messages.messageJsonError,
                messages.messageConnectionException,
                messages.messageObjectException))

        okHttpBuilder.addInterceptor(loggingInterceptor)

        // Each call makes its own verifier, trust manager and SSLContext, so no TLS state is
        // shared between the clients.
        val hostnameVerifier = SmartHSAHostVerifier(env)

        okHttpBuilder.hostnameVerifier(hostnameVerifier)
        val trustManager = BaseX509TrustManager(hostnameVerifier)
        val trustAllCerts = arrayOf<TrustManager>(trustManager)
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager)

        okHttpBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okHttpBuilder.readTimeout(180, TimeUnit.SECONDS)


        // Every call builds a separate OkHttpClient, so each Retrofit field has its own connection
        // pool and dispatcher.
        val okHttpClient = okHttpBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)

        val nullConverterFactory = NullConverterFactory()
        retrofitBuilder.addConverterFactory(nullConverterFactory)

        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())

        // Moshi
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(MOSHI).asLenient())

        return retrofitBuilder.build()
    }

    /**
     * Factory method for creating Accounts services
     */
    fun createApiAccountsService(): ApiAccountsService {
        // Unlike the other factories, this one wraps the Retrofit proxy in ApiAccountsService
        // instead of returning the proxy itself.
        val currentSRetrofit = cacheretrofitInit()
        val service = currentSRetrofit.create(ApiRetrofitAccountsService::class.java)
        return ApiAccountsService(service)
    }

    /**
     * Factory method for creating Card Service
     */
    fun createApiCardService(): ApiCardService {
        // Always uses the non-cached main client, whatever isAllowcache says; the same holds for
        // the challenge, SSO, handshake, notification, product, receipt and registration
        // factories.
        return retrofit.create(ApiCardService::class.java)

    }
    fun createApiCardServiceGateway(): ApiCardServiceGateway {
        // Bound straight to gatewayRetrofit, so gateway card calls never use the cache; the
        // notification, receipt and transactions gateway factories behave the same.
        return gatewayRetrofit.create(ApiCardServiceGateway::class.java)
    }

    /**
     * Factory method for creating Challenge Service
     */
    fun createApiChallengeService(): ApiChallengeService {
        return retrofit.create(ApiChallengeService::class.java)
    }

    /**
     * Factory method for creating Dependent Service
     */
    fun createApiDependentService(): ApiDependentService {
        // Goes through cacheretrofitInit, so it gets the cached main client when isAllowcache is
        // true and the plain one otherwise.
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiDependentService::class.java)
    }

    fun createApiDependentServiceGateway(): ApiDependentServiceGateway {
        // Picks the cached gateway client when caching is on; the contributions, employee, HSA
        // statements, HSA SyreVo, participant HSA and payment gateway factories follow the same
        // path.
        val currentRetrofit = cachegatewayRetrofitInit()
        return currentRetrofit.create(ApiDependentServiceGateway::class.java)

    }

    /**
     * Factory method for creating Devenir SSO Service
     */
    fun createApiDevenirSSOService(): ApiDevenirSSOService {
        return retrofit.create(ApiDevenirSSOService::class.java)
    }

    /**
     * Factory method for creating Employee Activity Service
     */
    fun createApiEmployeeActivityService(): EmployeeActivityService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(EmployeeActivityService::class.java)
    }

    /**
     * Factory method for creating Employee Service
     */
    fun createApiEmployeeService(): ApiEmployeeService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiEmployeeService::class.java)
    }

    /**
     * Factory method for creating Expense Service
     */
    fun createApiExpenseService(): ApiExpenseService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiExpenseService::class.java)
    }

    /**
     * Factory method for creating FAQ Service
     */
    fun createApiFaqService(): ApiFaqService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiFaqService::class.java)
    }

    /**
     * Factory method for creating Handshake Service
     */
    fun createApiHandshakeService(): ApiHandshakeService {
        return retrofit.create(ApiHandshakeService::class.java)
    }

    /**
     * Factory method for creating Message Service
     */
    fun createApiMessageService(): ApiMessageService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiMessageService::class.java)
    }

    /**
     * Factory method for creating Notification Service
     */
    fun createApiNotificationService(): ApiNotificationService {
        return retrofit.create(ApiNotificationService::class.java)
    }

    fun createApiNotificationServiceGateway(): ApiNotificationServiceGateway {
        return gatewayRetrofit.create(ApiNotificationServiceGateway::class.java)
    }

    fun createApiProductService(): ApiProductService {
        return retrofit.create(ApiProductService::class.java)
    }

    fun createApiReceiptService(): ApiReceiptService {
        return retrofit.create(ApiReceiptService::class.java)
    }

    fun createApiRegistrationService(): ApiRegistrationService {
        return retrofit.create(ApiRegistrationService::class.java)
    }

    fun createApiSmsCampaignService(): ApiSmsCampaignService {
        return smsCampaignRetrofit.create(ApiSmsCampaignService::class.java)
    }

    fun createApiTransactionsService(): ApiTransactionsService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiTransactionsService::class.java)
    }

    /**
     * Factory method for creating User Service
     */
    fun createApiUserService(): ApiUserService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiUserService::class.java)
    }

    /**
     * Factory method for creating Claims Service
     */
    fun createClaimsService(): ClaimsService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ClaimsService::class.java)
    }

    fun createConditionsService(): ConditionsService {
        // Picks the cached SMA client when caching is on, like the funding calculator,
        // opportunities, participant and SMA accounts factories.
        val currentSRetrofit = cachesmaRetrofitInit()
        return currentSRetrofit.create(ConditionsService::class.java)
    }



    /**
     * Factory method for creating Contributions Service
     */
    fun createContributionsService(): ContributionsService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ContributionsService::class.java)
    }

    fun createContributionsServiceGateway(): ContributionsServiceGateway {
        val currentRetrofit = cachegatewayRetrofitInit()
        return currentRetrofit.create(ContributionsServiceGateway::class.java)
    }


    fun createDrugsService(): DrugsService {
        // Bound straight to smaRetrofit, so these calls never use the cache; the same is true for
        // the QuanoTix, FenlaRio, insurance and pharmacy factories.
        return smaRetrofit.create(DrugsService::class.java)
    }

    fun createEmployeeApiServiceGateway(): EmployeeApiServiceGateway {
        val currentSRetrofit = cachegatewayRetrofitInit()
        return currentSRetrofit.create(EmployeeApiServiceGateway::class.java)
    }

    /**
     * Factory method for creating QuanoTix Service
     */
    fun createQuanoTixService(): QuanoTixService {
        return smaRetrofit.create(QuanoTixService::class.java)
    }

    fun createFormsDocsService(): ApiFormsDocumentsService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiFormsDocumentsService::class.java)
    }

    fun createFundingCalculatorService(): FundingCalculatorService {
        val currentSRetrofit = cachesmaRetrofitInit()
        return currentSRetrofit.create(FundingCalculatorService::class.java)
    }
    /**
     * Factory method for creating HSA Statements Service
     */
    fun createHSAStatementsService(): HSAStatementsService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(HSAStatementsService::class.java)
    }

    fun createHSAStatementsServiceGateway(): HSAStatementsServiceGateway {
        val currentRetrofit = cachegatewayRetrofitInit()
        return  currentRetrofit.create(HSAStatementsServiceGateway::class.java)
    }

    /**
     * Factory method for creating HSA Tax Forms Service
     */
    fun createHSASyreVoService(): HSASyreVoService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(HSASyreVoService::class.java)
    }

    fun createHSASyreVoServiceGateway(): HSASyreVoServiceGateway {
        val currentRetrofit = cachegatewayRetrofitInit()
        return currentRetrofit.create(HSASyreVoServiceGateway::class.java)
    }

    /**
     * Factory method for creating High Yield Service
     */
    fun createFenlaRioService(): ApiFenlaRioService {
        return smaRetrofit.create(ApiFenlaRioService::class.java)
    }

    fun createInsuranceService(): InsuranceService {
        return smaRetrofit.create(InsuranceService::class.java)
    }

    fun createIpifyService(): ApiIpifyService {
        // ipifyRetrofit was built with no extra interceptors, so these requests carry no
        // authentication provider, only error handling and logging.
        return ipifyRetrofit.create(ApiIpifyService::class.java)
    }

    /**
     * Factory method for creating Language Strings Service
     */
    fun createLanguageStringsService(): ApiLanguageService {
        // Serves the language strings through the globalization client, whose only converter is
        // the language converter.
        return languageStringsRetrofit.create(ApiLanguageService::class.java)
    }

    fun createOpportunitiesService(): OpportunitiesService {
        val currentSRetrofit = cachesmaRetrofitInit()
        return currentSRetrofit.create(OpportunitiesService::class.java)
    }

    fun createParticipantHsaService(): ParticipantHsaService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ParticipantHsaService::class.java)
    }

    fun createParticipantHsaServiceGateway(): ParticipantHsaServiceGateway {
        val currentRetrofit = cachegatewayRetrofitInit()
        return currentRetrofit.create(ParticipantHsaServiceGateway::class.java)
    }


    fun createParticipantService(): ParticipantService {
        val currentSRetrofit = cachesmaRetrofitInit()
        return currentSRetrofit.create(ParticipantService::class.java)
    }

    fun createPaymentService(): PaymentService {
        val currentSRetrofit = cachegatewayRetrofitInit()
        return currentSRetrofit.create(PaymentService::class.java)
    }

    fun createPharmacyService(): PharmacyService {
        return smaRetrofit.create(PharmacyService::class.java)
    }

    fun createProductSearchService(): ApiProductSearchService {
        // Bound to productsRetrofit, which targets apimBaseUrl with HostInterceptor(urls.apimHost)
        // and has no encoding interceptor.
        return productsRetrofit.create(ApiProductSearchService::class.java)
    }

    fun createReceiptServiceGateway(): ReceiptServiceGateway {
        return gatewayRetrofit.create(ReceiptServiceGateway::class.java)
    }

    fun createRepaymentService(): RepaymentService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(RepaymentService::class.java)
    }

    fun createSendGridService(): ApiSendGridService {
        // SendGrid requests carry only the CustomAuthHeaderInterceptor built from the sendGridAuth
        // string given to initRetrofit.
        return sendGridRetrofit.create(ApiSendGridService::class.java)
    }

    fun createSmaAccountsService(): SmaAccountsService {
        val currentSRetrofit = cachesmaRetrofitInit()
        return currentSRetrofit.create(SmaAccountsService::class.java)
    }

    fun createTransactionsServiceGateway(): TransactionsServiceGateway {
        return gatewayRetrofit.create(TransactionsServiceGateway::class.java)
    }

    fun createTwoFaAuthApiService(): TwoFaAuthApiService {
        return twoFaRetrofit.create(TwoFaAuthApiService::class.java)
    }


    /**
     * Factory method for creating View Beneficiaries Service
     */
    fun createViewBeneficiariesService(): ApiViewBeneficiariesService {
        val currentSRetrofit = cacheretrofitInit()
        return currentSRetrofit.create(ApiViewBeneficiariesService::class.java)
    }








    /**
     * Must run before any create* call; it assigns every Retrofit field. Calling it again replaces
     * them, but proxies created earlier stay bound to the old Retrofit instances.
     */
    fun initRetrofit(
            sendGridAuth: String,
            authenticationProvider: BaseAuthenticationProvider,
            twoFaAuthenticationProvider: BaseAuthenticationProvider) {
        // Every environment-dependent client below reuses this value; only SendGrid gets a fixed
        // environment.
        this.currentEnvironment = SmartHSAHostVerifier.Environment.fromHost(urls.host)


        twoFaRetrofit = configureRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(twoFaAuthenticationProvider, EncodingInterceptor()))

        // SEND_GRID is a different enum constant from PROD, so this client always logs at BODY
        // level, even in production builds.
        sendGridRetrofit = configureRetrofit(
                urls.sendGridUrl,
                SmartHSAHostVerifier.Environment.SEND_GRID,
                listOf(CustomAuthHeaderInterceptor(sendGridAuth))
        )

        // The trailing comma inside the argument list is allowed by Kotlin and has no effect.
        retrofit = configureRetrofit(
                urls.baseUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor(),
                    HostInterceptor(urls.host)),
        )
        gatewayRetrofit = configureRetrofit(
                urls.gatewayUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
        )

        // The SMA client adds PanInterceptor, which reads from userInfoProvider, and
        // DeviceInterceptor, but leaves out EncodingInterceptor and HostInterceptor.
        smaRetrofit = configureRetrofit(

                urls.smaUrl,
                currentEnvironment,
                listOf(authenticationProvider, PanInterceptor(userInfoProvider), DeviceInterceptor())
        )

        smsCampaignRetrofit = configureRetrofit(
                urls.smscampaignUrl,
                currentEnvironment,
                listOf(authenticationProvider, EncodingInterceptor())
        )



        languageStringsRetrofit = configureLanguageRetrofit(
                urls.globalizationBaseUrl,
                currentEnvironment
        )

        productsRetrofit = configureRetrofit(
                urls.apimBaseUrl,
                currentEnvironment,
                listOf(authenticationProvider, HostInterceptor(urls.apimHost))
        )

        // Passing no interceptor list uses the default empty list, so only ApiErrorService and
        // logging run on these calls.
        ipifyRetrofit = configureRetrofit(
                urls.ipifyBaseUrl,
                currentEnvironment
        )

       // The cache clients are built only when caching is on at this moment; flipping isAllowcache
       // to true after initRetrofit ran with it false makes the cache helpers read unassigned
       // fields and throw.
       if (isAllowcache){

            // Mirrors the interceptor lists of retrofit, gatewayRetrofit and smaRetrofit exactly,
            // so cached and non-cached calls differ only in the cache and the client settings.
            cacheretrofit = configureCacheRetrofit(
                    urls.baseUrl,
                    currentEnvironment,
                    listOf(authenticationProvider, EncodingInterceptor(),
                            HostInterceptor(urls.host)),
            )

            cachegatewayRetrofit = configureCacheRetrofit(
                    urls.gatewayUrl,
                    currentEnvironment,
                    listOf(authenticationProvider, EncodingInterceptor())
            )

            cachesmaRetrofit = configureCacheRetrofit(
                    urls.smaUrl,
                    currentEnvironment,
                    listOf(authenticationProvider, PanInterceptor(userInfoProvider), DeviceInterceptor())
            )
        }


    }










    /**
     * Reads isAllowcache on every call, so the choice follows the flag's current value rather than
     * its value at init time.
     */
    private  fun cacheretrofitInit(): Retrofit {
        return if (isAllowcache)
            cacheretrofit
        else
            retrofit
    }
    private  fun cachegatewayRetrofitInit(): Retrofit {
        return if (isAllowcache)
            cachegatewayRetrofit
        else
            gatewayRetrofit
    }
    private  fun cachesmaRetrofitInit(): Retrofit {
        return if (isAllowcache)
            cachesmaRetrofit
        else
            smaRetrofit
    }


    /**
     * host picks the environment and feeds HostInterceptor on the main clients, while apimHost
     * feeds HostInterceptor on the products client; the other fields are base URLs.
     */
    data class ApiUrls(
            val host: String,
            val baseUrl: String,
            val smaUrl: String,
            val gatewayUrl: String,
            val sendGridUrl: String,
            val smscampaignUrl: String,
            val globalizationBaseUrl: String,
            val apimHost: String,
            val apimBaseUrl: String,
            val ipifyBaseUrl: String
    )

    /**
     * Texts given to ApiErrorService in this field order; every client built by configureRetrofit
     * or configureCacheRetrofit shares them.
     */
    data class ApiMessages(
            val messageSocketTimeoutException: String,
            val messageSSLHandshakeException: String,
            val messageJsonError: String,
            val messageConnectionException: String,
            val messageObjectException: String
    )




    /**
     * Companion state is process-wide and shared by every ApiModule instance, so writes from one
     * place affect all clients built afterwards.
     */
    companion object {
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_PRAGMA = "Pragma"
        /**
         * Stays null until cacheMemory runs; the cache clients read it only when initRetrofit
         * builds them.
         */
        var cachelocal: Cache? = null
        /**
         * Defaults to true, so unless it is set to false before initRetrofit, the cache clients
         * are built and the cache helpers return them.
         */
        var isAllowcache: Boolean = true


        fun cacheMemory(activity: Context) {
            // Stores up to 1 * 1024 * 1024 = 1,048,576 bytes (1 MiB) in an offlineCache folder
            // under the app's cache directory; calling this again replaces the field but does not
            // rebuild clients already made.
            cachelocal= Cache(File(activity.getCacheDir(), "offlineCache"), (1 * 1024 * 1024).toLong())
        }


        //Analytics
        var tpa_id: String = ""
        /**
         * These analytics strings start empty and hold whatever the last firebaseDetails call
         * stored.
         */
        var app_version: String = ""
        var device_model: String = ""
        var device_os: String = ""
        /**
         * Copies the values into the companion fields; the Context argument is not read.
         */
        fun firebaseDetails(activity: Context, tpa_ids: String, versionName: String, model: String, release: String, manufacturer: String) {
            this.tpa_id = tpa_ids
            this.app_version = versionName
            // Joins the two parts with a hyphen, so manufacturer "maker" and model "M1" give
            // "maker-M1".
            this.device_model = "$manufacturer-$model"
            this.device_os = release
        }

    }
}
