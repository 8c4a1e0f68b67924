/*
 * Loads Firebase Remote Config on the io scheduler and reports each stage to AppConfigProvider.
 * execute applies the fetch-interval settings, activates the values cached from an earlier fetch,
 * then fetches and activates fresh values. Errors from the settings and first-activation steps are
 * swallowed, so the fetch always runs. onConfigActivated fires after the first activation succeeds
 * and again when the fetch fails. onConfigFetched fires after a successful fetch, and a fetch
 * error still reaches the subscriber.
 */
package com.miralio.investor.data.usecase.config

import com.miralio.investor.data.utils.rx.toCompletable
import com.miralio.investor.data.utils.rx.toSingle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import unnamed.AppConfigProvider
import unnamed.Logger

class RemoteConfigManager @Inject constructor(
    private val appConfig: AppConfigProvider,
    @Named private val logger: Logger
) {

    /**
     * Lazy, so getInstance is not called until one of the methods first touches config.
     */
    private val config: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Within CACHE_EXPIRATION_SECONDS (1200, that is 20 minutes) of the last successful fetch,
     * Firebase serves fetches from its cache instead of the backend.
     */
    val settings: FirebaseRemoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings
            .Builder()
            .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_SECONDS)
            .build()
    }

    fun execute(): Single<Boolean> {
        logger.d("start fetch remote config")
        // Settings come first so the fetch interval applies to this fetch. Activating before
        // fetching exposes previously fetched values while the network call is pending.
        return setConfigSettings()
            .andThen(activateConfig())
            .flatMap { fetchAndActivate() }
            .subscribeOn(Schedulers.io())
    }

    fun activateConfig(): Single<Boolean> {
        logger.d("start activateConfig")
        return config.activate()
            .toSingle()
            .doOnSuccess(::onActivateConfigSuccess)
            .onErrorResumeNext { throwable ->
                logger.e("first activate remote config failed with error ${throwable.stackTraceToString()}")
                // On failure the result is false and onActivateConfigSuccess is skipped, so the
                // provider gets no activation callback from this step.
                Single.just(false)
            }
    }

    fun setConfigSettings(): Completable {
        logger.d("start setConfigSettings")
        return config.setConfigSettingsAsync(settings)
            .toCompletable()
            .doOnComplete { logger.d("set config settings complete") }
            .doOnError { throwable -> logger.d("set config settings error $throwable") }
            .onErrorComplete()
    }

    private fun onActivateConfigSuccess(result: Boolean) {
        logger.d("first activate remote config success result=$result")
        // Called for both true and false results.
        appConfig.onConfigActivated(config)
    }

    // Falls back to the already activated values when fetching fails.
    private fun onFetchAndActivateFailure(t: Throwable) {
        appConfig.onConfigActivated(config)
        logger.e("fetch remote config failed with error ${t.stackTraceToString()}")
    }

    fun fetchAndActivate(): Single<Boolean> {
        logger.d("start fetch & activate config ")
        return config.fetchAndActivate()
            .toSingle()
            .doOnSuccess { result ->
                logger.d("fetch & activate remote config success (activated right now $result)")
                // The provider is notified whether result is true or false.
                appConfig.onConfigFetched(config)
            }
            .doOnError(::onFetchAndActivateFailure)
    }

    companion object { private const val CACHE_EXPIRATION_SECONDS = 1200L }
}
