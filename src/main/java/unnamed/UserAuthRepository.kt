/*
 * Runs the account flows (email check, sign-in, registration, token refresh, logout, device
 * registration, quiz flag and country detection) by calling remote APIs and writing the results
 * into shared stores. Sign-in and registration share one chain. The auth call returns tokens, and
 * the email and access token go into the auth store. The refresh token is then carried through
 * saving the email, loading the profile and the partner-code check, and finally handed to the
 * lock-screen use case. Country detection tries the SIM, then a geo service, then the device
 * locale, each matched against the country list from the API.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.deeplink.DeeplinkStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.data.store.lockscreen.LockScreenStore
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Both APIs are wrapped in Dagger's Lazy, so each is created only on its first get() call.
 */
@Singleton
class UserAuthRepository @Inject constructor(
    private val app: Application,
    private val api: Lazy<FundApi2>,
    private val geoApi: Lazy<GeoApi>,
    private val encryptedStore: EncryptedDataStoreApi,
    private val authState: AuthStore,
    private val saveLockScreenStateUseCase: SaveLockScreenStateUseCase,
    private val appsFlyerState: AppsFlyerAttributionStore,
    private val deepLinkState: DeeplinkStore,
    private val fcmTokenState: FcmStore,
    private val analytics: Analytics,
    private val lockScreenState: LockScreenStore,
    private val logger: Logger
) : BaseRepository(), UserApi {

    override fun validateEmail(email: String): Single<Boolean> {
        return api.get()
            .validateEmail(ValidateEmailRequest(email))
            .map { it.exists }
    }

    /**
     * Completes only after the lock-screen state has been saved with the refresh token. Errors
     * from the sign-in call itself propagate, but a failed profile load does not.
     */
    override fun signIn(login: String, password: String, recaptchaToken: String): Completable {
        logger.d("sign in")

        val request = SignInRequest(email = login, password = password)
        return signIn(request, recaptchaToken)
            .flatMap(::setPassCodeLock)
            .ignoreElement()
    }

    override fun setQuizPassed(): Completable {
        return api.get().submitQuizFinished(QuizRequest(true))
    }

    override fun registerDevice(firebaseToken: String, firebaseId: String): Single<Boolean> {
        // getOffset returns milliseconds at the current instant, so daylight saving is included.
        // For UTC+3 it returns 10800000, which becomes 10800 seconds.
        val timezone = TimeZone.getDefault().getOffset(Date().time) / 1000
        val language = Locale.getDefault().toLanguageTag()

        val request = RegisterDeviceRequest(firebaseId, firebaseToken, language, timezone)
        return api.get()
            .registerDevice(request)
            .map { it.registered }
    }

    override fun register(
        email: String,
        password: String,
        language: String?,
        country: String?,
        recaptchaToken: String
    ): Completable {
        logger.d("register")

        // no stored partner data: read the partner cookie now
        val partnerData = appsFlyerState.partnerData.value ?: getPartnerCookie(app)

        val request = RegistrationRequest(
            email = email,
            password = password,
            language = language,
            country = country,
            partnerData = partnerData
        )
        return register(request, recaptchaToken)
            .flatMap(::setPassCodeLock)
            .ignoreElement()
    }

    override fun refreshToken(token: String): Single<String> {
        logger.d("refresh token")
        // Only the access token is stored here. The new refresh token is emitted to the caller,
        // who must keep it.
        return api.get().refreshToken(RefreshTokenRequest(token))
            .doOnSuccess { authState.accessToken.setValue(it.accessToken) }
            .doOnSuccess { fcmTokenState.requestRemoteSync() }
            .map { it.refreshToken }
    }

    override fun logout(): Completable {
        val accessToken = authState.accessToken.value

        logger.d("logout accessToken present=${!accessToken.isNullOrBlank()}")
        // With no stored access token there is no session to end, so it completes without a
        // network call.
        if (accessToken.isNullOrBlank()) return Completable.complete()

        return api.get()
            .signOut(SignOutRequest(accessToken), authState.afcHeaders)
    }

    override fun getCurrentCountry(): Maybe<Country> {
        // Each source is tried only if the previous one completes empty. If no source matches a
        // listed country, the Maybe completes empty. An error loading the country list fails the
        // whole call.
        return getCountries()
            .flatMapMaybe { countries ->
                getCountryFromSim(countries)
                    .switchIfEmpty(getCountryFromApi(countries))
                    .switchIfEmpty(getCountryFromLocale(countries))
            }
    }

    override fun getCountries(): Single<List<Country>> {
        return cached(
            item = api.get()
                .getCountries()
                .map { CountryMapper.mapTo(it) },
            cacheKey = "getCountries",
            size = -1
        )
    }

    private fun getCountryFromSim(countriesList: List<Country>): Maybe<Country> {
        // A null code is turned into an empty string, so the blank check below yields an empty
        // Maybe, for example when there is no SIM.
        return Single.fromCallable { AndroidUtils.getUserCountry(app) ?: "" }
            .flatMapMaybe { code ->
                code.takeIf { it.isNotBlank() }
                    ?.let { findCountryByCode(it, countriesList) }
                    ?.let { Maybe.just(it) }
                    ?: Maybe.empty()
            }
    }

    private fun getCountryFromLocale(countriesList: List<Country>): Maybe<Country> {
        return Single.fromCallable { AndroidUtils.getCountryFromLocale(app) }
            .flatMapMaybe { code ->
                code.takeIf { it.isNotBlank() }
                    ?.let { findCountryByCode(it, countriesList) }
                    ?.let { Maybe.just(it) }
                    ?: Maybe.empty()
            }
    }

    private fun getCountryFromApi(countriesList: List<Country>): Maybe<Country> {
        return geoApi.get()
            .getCurrentCountry()
            .map { it.alpha2Code }
            .flatMapMaybe {
                // A code that is missing from the list becomes empty, which makes
                // getCurrentCountry move on to the locale.
                findCountryByCode(it, countriesList)?.let { country -> Maybe.just(country) } ?: Maybe.empty()
            }
            .onErrorResumeNext { getCountryFromLocale(countriesList) }
    }

    private fun findCountryByCode(countryCode: String, countriesList: List<Country>): Country? =
        countriesList.firstOrNull { it.alpha2code.equals(countryCode, true) }

    override fun getCurrentUser(): Maybe<User> {
        // If no email was ever saved, toSingle errors with NoSuchElementException. The profile is
        // then not fetched, and the returned Maybe ends in that error rather than empty.
        return encryptedStore.lastEnteredEmail
            .toSingle()
            .doOnSuccess { authState.lastEnteredEmail.setValue(it) }
            .flatMap { api.get().getUserProfile().map { profile -> profile.toModel() } }
            .doOnSuccess {
                logger.d("get current profile success")
                storeUserInfo(it)
            }
            .doOnError { logger.e("get current profile error $it") }
            .toMaybe()
    }

    private fun storeUserInfo(userProfile: User) {
        authState.user.setValue(userProfile)
        // This is null when the profile has no terms or quiz section.
        authState.quizPassed.setValue(userProfile.terms?.quiz?.signed)
        // Runs after the user is stored, so any code that reacts to the signed-in state can
        // already read the profile.
        authState.handleSignedIn()

        analytics.addUserProperty(CountryOfRegistrationProperty(userProfile.country))
    }

    private fun getUserProfile(): Completable {
        logger.d("get user profile")

        return api.get().getUserProfile()
            .map { it.toModel() }
            .doOnSuccess {
                logger.d("get user profile success")
                storeUserInfo(it)
            }
            .doOnError { logger.e("get user profile error", it) }
            .onErrorComplete()
            .ignoreElement()
    }

    private fun signIn(
        request: SignInRequest,
        recaptchaToken: String
    ): Single<String> {
        logger.d("sign in started")
        val signInRequest =
            api.get().signIn(request, authState.afcHeaders, recaptchaToken)
        return processTokenData(signInRequest, request.email)
    }

    private fun register(
        request: RegistrationRequest,
        recaptchaToken: String
    ): Single<String> {
        val registrationRequest =
            api.get().registration(request, authState.afcHeaders, recaptchaToken)
        return processTokenData(registrationRequest, request.email)
    }

    /**
     * The stores are updated in this order: the access token first, then the saved email, then the
     * profile. The profile request comes after the access token is set in the auth store, and the
     * emitted value throughout is the refresh token.
     */
    private fun processTokenData(source: Single<AuthTokenData>, email: String): Single<String> {
        return source
            .doOnSuccess { updateAuthState(email, it.accessToken) }
            .doOnSuccess { fcmTokenState.requestRemoteSync() }
            .doOnError { logger.e("processTokenData - error", it) }
            .flatMap { tokenData ->
                encryptedStore.saveLastEnteredEmail(email)
                    .toSingleDefault(tokenData.refreshToken)
                    .onErrorResumeNext { Single.just(tokenData.refreshToken) }
            }
            .doOnSuccess { logger.d("processTokenData - saved last email") }
            .doOnError { logger.e("processTokenData - saved last email error", it) }
            .flatMap { getUserProfile().toSingleDefault(it) }
            .flatMap { checkShouldOpenPartnerCode().map { _ -> it } }
    }

    /**
     * Wraps the refresh token as the unlock state, and the returned configuration is what sign-in
     * and register wait on.
     */
    private fun setPassCodeLock(token: String): Single<LockScreenConfiguration> {
        logger.d("request pin prompt")

        return saveLockScreenStateUseCase.execute(
            UnlockState.Token(token)
        )
    }

    private fun updateAuthState(email: String, accessToken: String) {
        authState.lastEnteredEmail.setValue(email)
        authState.accessToken.setValue(accessToken)
    }

    private fun checkShouldOpenPartnerCode(): Single<Boolean> {
        return encryptedStore.isPartnerCodeUsed
            .defaultIfEmpty(false)
            .doOnSuccess {
                logger.d("checkShouldOpenPartnerCode ${it}")
                if (!it) {
                    // When the partner code has not been used and AppsFlyer supplied one, it is
                    // copied into the deep-link invite code.
                    appsFlyerState.partnerCode?.let { deepLinkState.fundInviteCode.setValue(it) }
                }
            }
            .onErrorResumeNext {
                logger.d("checkShouldOpenPartnerCode $it")
                Single.just(false)
            }
    }
}
