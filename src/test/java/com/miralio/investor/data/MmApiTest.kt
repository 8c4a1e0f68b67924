/*
 * Builds the app's API clients through the same provider methods the DI modules use, then calls
 * them over HTTP against a server that ApiServer.start() launches once for the class. Each test
 * registers a fresh user, puts its access token into the shared AuthStore, and then drives a
 * repository or use case. The requests therefore pass through the real interceptors for headers,
 * auth, errors and force update. Server addresses reach the config as system properties set before
 * every test. The app version sent in the headers is the one setting that makes the server demand
 * an upgrade.
 */
package com.miralio.investor.data

import android.app.Application
import apiserver.ApiServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.data.device.DeviceHeaderProvider
import com.miralio.investor.data.analytics.AnalyticsManager
import com.miralio.investor.data.datastore.AuthDataStore
import com.miralio.investor.data.device.DeviceIdUtils
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import com.miralio.investor.data.store.deeplink.DeeplinkStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import unnamed.Analytics
import unnamed.LockScreenConfigSaver
import unnamed.SaveLockScreenStateUseCase
import com.miralio.investor.data.exception.ApiExceptionFactory
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.forceupdate.ForceUpdateStore
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore
import com.miralio.investor.data.utils.GsonUtils
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthInterceptor
import unnamed.AuthModule
import unnamed.ChannelPreference
import unnamed.ForceUpdateInterceptor
import unnamed.FundArchivedException
import unnamed.FundApi2
import unnamed.FundRepository
import unnamed.HttpErrorException
import unnamed.InvestmentRepositoryImpl
import unnamed.Logger
import unnamed.NetworkModule
import unnamed.NotificationsRepository2
import unnamed.RefreshTokenRequest
import unnamed.RefreshTokenUseCase
import unnamed.RegistrationRequest
import unnamed.StopRequestAlreadySentException
import unnamed.SubscriptionsRepositoryImpl
import unnamed.UpgradeRequiredException
import unnamed.UrlHelperImpl
import unnamed.UserAuthRepository

/** The app's API clients as the DI builds them, against the API server stand-in over HTTP. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MmApiTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = RemoteConfigRepository()
    /**
     * No injector runs in this test, so the provider's dependencies are assigned by hand here, and
     * DeviceIdUtils gets the same context.
     */
    private val deviceHeaders = DeviceHeaderProvider().also {
        it.context = app
        it.gson = GsonUtils.get()
        it.deviceIdUtils = DeviceIdUtils().also { ids -> ids.context = app }
    }
    /**
     * JUnit builds the class once per test method, so each test has its own store and tokens never
     * leak between tests. mmApi hands this same store to AuthInterceptor, which is why setting
     * accessToken here lets later calls pass as that user.
     */
    private val authStore = AuthStore(config, deviceHeaders, Logger("test"))
    /**
     * Shared with the ForceUpdateInterceptor in mmApi; tooOldAppVersionRaisesForceUpdate reads its
     * requestForceUpdate afterwards.
     */
    private val forceUpdateStore = ForceUpdateStore(config)

    @Before
    fun pointConfigAtServer() {
        // Reading base starts the server on first use. Both the investor and the geo address point
        // at it, and the fetch and activate runs only after both properties are in place.
        System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_INVESTOR_API_URL, base)
        System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_GEO_API_URL, base)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Only the error-mapping and header interceptors are added. The version given here goes out
     * with every request, so 9.9 passes and 0.9 is old enough for the server to answer with an
     * upgrade demand.
     */
    private fun interceptors(appVersion: String) = NetworkModule.Providers().let {
        setOf(it.provideApiExceptionInterceptor(app, ApiExceptionFactory(app)), it.provideHeadersInterceptor(appVersion))
    }

    /**
     * The interceptors are wrapped in dagger.Lazy lambdas, as the module expects, so each is
     * created when the client first asks for it. The final empty set adds no further interceptors.
     */
    private fun mmApi(appVersion: String = "9.9"): FundApi2 = AuthModule().provideMmApi(
        GsonUtils.get(),
        Lazy { AuthInterceptor(authStore) },
        Lazy { ForceUpdateInterceptor(forceUpdateStore) },
        UrlHelperImpl(config),
        interceptors(appVersion),
        emptySet()
    )

    /**
     * System.nanoTime() makes every email unique, so several registrations in one run never clash
     * on an existing user. blockingGet throws if the server refuses.
     */
    private fun register(api: FundApi2) = api.registration(
        RegistrationRequest("user${System.nanoTime()}@mail.example", "password1", "en", "DE", null),
        emptyMap(),
        "captcha-token"
    ).blockingGet()

    @Test
    fun geoLookupGoesToTheConfiguredGeoUrl() {
        val geoApi = AuthModule().provideGeoApi(config, GsonUtils.get(), interceptors("9.9"), emptySet())

        // The geo client takes its address from config, so this only answers if the geo URL
        // property above was applied.
        assertEquals("CY", geoApi.getCurrentCountry().blockingGet().alpha2Code)
    }

    @Test
    fun accessTokenIsSentAndRefreshTokenWorksOnce() {
        val api = mmApi()
        val tokens = register(api)
        authStore.accessToken.setValue(tokens.accessToken)

        // A freshly registered user has exactly one account, and the call only succeeds if the
        // token from the store is attached.
        assertEquals(1, api.getUserAccounts().blockingGet().result.size)

        api.refreshToken(RefreshTokenRequest(tokens.refreshToken)).blockingGet()
        // test().await() waits for the terminal event without throwing, so the error from the
        // second use of the same refresh token can be asserted.
        val reuse = api.refreshToken(RefreshTokenRequest(tokens.refreshToken)).test().await()
        reuse.assertError(HttpErrorException::class.java)
        // The failed refresh must also leave a true value on the store's refresh-token stream.
        assertEquals(true, authStore.refreshTokenLiveChanges.blockingFirst().value)
    }

    @Test
    fun refreshTokenUseCaseKeepsTheNewAccessTokenAndReturnsAWorkingRefreshToken() {
        val api = mmApi()
        val tokens = register(api)
        val logger = Logger("test")
        val lockStore = LockScreenStore(config)
        val analytics = Analytics(AnalyticsManager(app, authStore))
        // Wired by hand, with lambdas where the injector would pass providers; the geo client here
        // is built with no interceptors at all.
        val repository = UserAuthRepository(
            app, { api }, { AuthModule().provideGeoApi(config, GsonUtils.get(), emptySet(), emptySet()) },
            AuthDataStore(GsonUtils.get(), app, logger), authStore,
            SaveLockScreenStateUseCase(lockStore, LockScreenConfigSaver(app, lockStore, logger), logger),
            AppsFlyerAttributionStore(app, analytics, config), DeeplinkStore(config), FcmStore(config), analytics, lockStore, logger
        )
        val useCase = RefreshTokenUseCase(repository, logger)

        // Returns the new refresh token, while the new access token is written to authStore.
        val refreshed = useCase.execute(tokens.refreshToken).blockingGet()

        assertNotEquals(tokens.accessToken, authStore.accessToken.value)
        assertEquals(1, api.getUserAccounts().blockingGet().result.size)
        // blockingGet throws on error, so the returned refresh token must itself work once.
        useCase.execute(refreshed).blockingGet()
    }

    @Test
    fun fundListComesInPagesWithTheTotal() {
        val api = mmApi()
        authStore.accessToken.setValue(register(api).accessToken)
        val funds = FundRepository({ api }, config)

        // Page index comes first, then page size; with size 1, the first two pages each hold one
        // fund.
        val first = funds.getFundsList(0, 1).blockingGet()
        val second = funds.getFundsList(1, 1).blockingGet()

        assertEquals(1, first.data.size)
        // A total above 1 proves that a second page exists, so the distinct-id check below
        // compares two real funds.
        assertTrue(first.total > 1)
        assertNotEquals(first.data[0].id, second.data[0].id)
    }

    @Test
    fun joiningAnArchivedFundFailsAsArchived() {
        val api = mmApi()
        authStore.accessToken.setValue(register(api).accessToken)

        // The server's error for this fund must reach the caller mapped to FundArchivedException.
        FundRepository({ api }, config).request(ARCHIVED_FUND_ID).test().await().assertError(FundArchivedException::class.java)
    }

    @Test
    fun investmentCanBeStoppedOnlyOnce() {
        val api = mmApi()
        authStore.accessToken.setValue(register(api).accessToken)
        val funds = FundRepository({ api }, config)
        val investments = InvestmentRepositoryImpl({ api }, authStore)
        // The steps must run in this order: connecting by invite code yields the fund id, and
        // agreeWithPoa comes before the fund is fetched and invested in.
        val fundId = funds.connect(INVITE_CODE).blockingGet()
        funds.agreeWithPoa(fundId).blockingGet()
        val fund = funds.request(fundId).blockingGet()

        // Invests the smallest amount the bounds allow, with the fund's performance fee
        // commission, which must not be null.
        val id = investments.invest(fund.id, funds.getBounds(fund.id).blockingGet().min, fund.performanceFeeCommission!!).blockingGet().id
        investments.stopInvestment(id).blockingGet()

        // The first stop is still pending on the server, so a second request for the same
        // investment must fail as already sent.
        investments.stopInvestment(id).test().await().assertError(StopRequestAlreadySentException::class.java)
    }

    @Test
    fun subscriptionChangeIsKeptByTheServer() {
        val api = mmApi()
        authStore.accessToken.setValue(register(api).accessToken)
        val subscriptions = SubscriptionsRepositoryImpl({ api }, NotificationSettingsStore(config))
        val off = ChannelPreference(ChannelPreference.ChannelType.INVESTMENT_UPDATES, false)

        subscriptions.updateSubscription(off).blockingAwait()

        // The fetched list must equal exactly the one preference turned off: the server kept the
        // change and returns nothing else.
        assertEquals(listOf(off), subscriptions.fetchSubscriptions().blockingGet())
    }

    @Test
    fun readingAllNewsLeavesNoneUnread() {
        val api = mmApi()
        authStore.accessToken.setValue(register(api).accessToken)
        val news = NotificationsRepository2({ api }, "9.9", config)
        // A new user starts with unread news; without this check, the final false would prove
        // nothing.
        assertTrue(news.hasNewNotifications(true).blockingGet())

        news.markAllAsRead().blockingAwait()

        assertFalse(news.hasNewNotifications(true).blockingGet())
    }

    @Test
    fun tooOldAppVersionRaisesForceUpdate() {
        // No registration is needed here: the headers interceptor sends version 0.9, and the
        // response must map to UpgradeRequiredException.
        mmApi(appVersion = "0.9").getCountries().test().await().assertError(UpgradeRequiredException::class.java)

        // The force-update interceptor must also have signalled the store.
        assertTrue(forceUpdateStore.requestForceUpdate.value == Unit)
    }

    companion object {
        private const val ARCHIVED_FUND_ID = 104L // archived in the seed file
        private const val INVITE_CODE = "HARBOR-7Q2K" // of a private fund in the seed file, stop takes 2 h
        private val base: String by lazy { ApiServer.start() }
    }
}
