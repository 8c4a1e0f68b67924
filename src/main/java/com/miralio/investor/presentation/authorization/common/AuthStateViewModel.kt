/*
 * Runs four background subscriptions, started from the constructor, that react to auth and FCM
 * store signals. Token expiry, sign-out and FCM sync share one shape: an optional Boolean stream
 * is unwrapped by its mapper, deduplicated, filtered to true, then mapped to a use case. That use
 * case's error is logged and turned into completion, so the outer stream keeps running. Token
 * expiry clears the access token and runs lock-screen sync, sign-out logs out and then clears all
 * data, and FCM sync re-registers the device. Auth migration runs once, with no trigger.
 */
package com.miralio.investor.presentation.authorization.common

import android.app.Application
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.data.store.fcm.FcmStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import unnamed.Analytics
import unnamed.AuthMigrationUseCase
import unnamed.ClearAllDataUseCase
import unnamed.LockScreenSyncUseCase
import unnamed.Logger
import unnamed.RegisterDeviceUseCase
import unnamed.ScreenName
import unnamed.UnlockState
import unnamed.UserApi

@HiltViewModel
class AuthStateViewModel @Inject internal constructor(
    app: Application,
    analytics: Analytics,
    private val authState: AuthStore,
    private val fcmTokenState: FcmStore,
    private val authRepository: UserApi,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val lockOrBlockScreenUseCase: LockScreenSyncUseCase,
    private val clearDataOnSignedOutUseCase: ClearAllDataUseCase,
    private val authMigrationUseCase: AuthMigrationUseCase,
    @Named private val logger: Logger
) : BaseViewModel(app, analytics) {

    override val screenName: ScreenName
        get() = ScreenName.APP

    init {
        subscribeTokenExpired()
        subscribeSignedOut()
        subscribeFcmSync()
        subscribeToAuthMigration()
    }

    private fun subscribeFcmSync() {
        fcmTokenState.remoteSyncLiveChanges
            .flatMap(FcmSyncMapper<Boolean>())
            .distinctUntilChanged()
            .filter { it == true }
            .concatMapMaybe {
                registerDeviceUseCase.execute()
                    .doOnError { logger.e("device's fcm token (re-)register failed=$it") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeBy(
                "subscribeFcmSync",
                onSuccess = {
                    fcmTokenState.clear()
                    logger.d("device's fcm token (re-)registered")
                },
                onError = {
                    logger.e("device's fcm token (re-)register failed=$it")
                }
            )
    }

    private fun subscribeSignedOut() {
        authState.requestSignOutLiveChanges
            .flatMap(SignOutMapper<Boolean>())
            .distinctUntilChanged()
            .filter { it == true }
            .switchMapCompletable {
                // The request flag is reset as soon as the signal arrives, before logout runs and
                // whether or not logout succeeds.
                authState.clearRequestToSignOutState()
                // Data is cleared only after logout completes; a logout error skips the clear and
                // is swallowed.
                authRepository.logout()
                    .andThen(clearDataOnSignedOutUseCase.execute().ignoreElement())
                    .doOnError { logger.e("handling user signed out failed=$it") }
                    .onErrorComplete()
            }
            .subscribeBy(
                "subscribeSignedOut",
                onComplete = {
                    logger.d("handled user signed out")
                },
                onError = {
                    logger.e("handling user signed out failed=$it")
                }
            )
    }

    private fun subscribeToAuthMigration() {
        authMigrationUseCase.execute().subscribeBy(
            "subscribeToMigration",
            onComplete = {
                logger.d("auth migration completed")
            },
            onError = {
                logger.e("auth migration error $it")
            }
        )
    }

    private fun subscribeTokenExpired() {
        authState.refreshTokenLiveChanges
            .flatMap(TokenExpiredMapper<Boolean>())
            .distinctUntilChanged()
            .filter { it == true }
            .switchMapMaybe {
                logger.d("switchMap from requestRefreshToken")
                // Cleared synchronously, before the lock-screen sync is subscribed.
                authState.accessToken.clearValue()
                lockOrBlockScreenUseCase.execute(UnlockState.Idle, UnlockState.Normal)
                    .doOnError { logger.e("handling token expired failed=$it") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeBy(
                "subscribeTokenExpired",
                onSuccess = {
                    logger.d("config after handling token expired=$it")
                    authState.clearRefreshTokenState()
                },
                onError = {
                    logger.e("handling token expired failed=$it")
                }
            )
    }
}
