/*
 * Keeps session state in lazily created ValueStores: the token, the last entered email, the user
 * profile, the quiz flag and the device header provider. Two boolean request flags expose
 * liveChanges streams, so observers can react to refresh and sign-out requests. The request
 * methods set a flag to true, and the clear methods reset it. The derived getters read the stored
 * user and fall back to false, an empty list or null when no user is stored.
 */
package com.miralio.investor.data.store.auth

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import com.miralio.investor.data.device.DeviceHeaderProvider
import com.miralio.investor.data.store.ValueStore

import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.InfoCategory
import unnamed.Headers
import unnamed.Kyc
import io.reactivex.rxjava3.core.Observable
import unnamed.OptionalValue
import unnamed.Logger
import unnamed.User

@Singleton
class AuthStore @Inject constructor(
    appConfig: AppConfigProvider,
    afcInfo: DeviceHeaderProvider,
    @Named private val logger: Logger
) : BaseRetainedContext(appConfig) {

    private val requestRefreshToken by lazy { ValueStore<Boolean>("request_refresh_token", false) }
    /**
     * Reading liveChanges in a property initializer forces the lazy store to be created while
     * AuthStore is being constructed.
     */
    val refreshTokenLiveChanges: Observable<OptionalValue<Boolean>> = requestRefreshToken.liveChanges

    private val requestSignOut by lazy { ValueStore<Boolean>("request_sign_out", false) }
    val requestSignOutLiveChanges: Observable<OptionalValue<Boolean>> = requestSignOut.liveChanges

    // stored under the "refresh_token" key
    val accessToken by lazy { ValueStore<String>("refresh_token") }
    val lastEnteredEmail by lazy { ValueStore<String>("last_entered_email") }

    /**
     * Defaults to the injected provider, and afcHeaders builds headers from whichever provider the
     * store currently holds.
     */
    val afcInfo by lazy { ValueStore<DeviceHeaderProvider>("afcInfo", defaultValue = afcInfo) }
    val afcHeaders: Headers get() = afcInfo.requireValue().getHeaders()

    val user by lazy { ValueStore<User>("user_profile") }
    val quizPassed by lazy { ValueStore<Boolean>("is_quiz_passed", false) }

    /**
     * Returns false when no user, no terms or no investor entry is stored.
     */
    fun areTermsSigned(): Boolean = user.value?.terms?.investor?.signed ?: false

    val incompleteKycPermissions: List<InfoCategory>
        get() = user.value?.kyc?.incompletePermissions.orEmpty()

    val kycState: Kyc.KycProgress? get() = user.value?.kycState

    val userId get() = user.value?.userId

    fun clearRefreshTokenState() {
        requestRefreshToken.clearValue()
    }


    fun clearRequestToSignOutState() {
        requestSignOut.clearValue()
    }


    /**
     * Resets any sign-out request left set from before the sign-in, then hands back the user store
     * for the caller to fill.
     */
    fun handleSignedIn(): ValueStore<User> {
        logger.d("signed in")
        clearRequestToSignOutState()
        return user
    }

    fun requestToRefreshToken() {
        logger.d("refresh token requested")
        requestRefreshToken.setValue(true)
    }

    fun requestToSignOut(): ValueStore<User> {
        logger.d("sign out requested")
        requestSignOut.setValue(true, true)
        return user
    }
}
