/*
 * Hilt module, installed in the singleton component, that supplies one AppsFlyerInitializer for
 * the app. The initializer receives the application, the SDK's shared AppsFlyerLib instance, the
 * referral-feature logger, the attribution store, the partner-data restorer and the conversion
 * handler. It also receives a factory that wraps each Rx Emitter of AppsFlyerEvent in an
 * AppsFlyerObservable, which lets the initializer push SDK callbacks into a stream.
 */
package com.miralio.investor.data.di

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import unnamed.AppsFlyerEvent
import unnamed.AppsFlyerInitializer
import unnamed.AppsFlyerObservable
import unnamed.AttributionHandler
import io.reactivex.rxjava3.core.Emitter
import unnamed.FeatureLoggerModule
import unnamed.Logger
import unnamed.PartnerDataRestorer

/**
 * AppsFlyer Module
 */
@Module
@InstallIn(SingletonComponent::class)
internal class AppsFlyerModule {

    /**
     * Marked Singleton, so every injection point shares this one initializer and the state it
     * holds.
     */
    @Provides
    @Singleton
    fun provideInitAppsFlyerUseCase(
        app: Application,
        @Named(FeatureLoggerModule.LOGGER_FEATURE_REFERRAL) logger: Logger,
        appsFlyerState: AppsFlyerAttributionStore,
        restorePartnerDataUseCase: PartnerDataRestorer,
        storeAppsFlyerConversionUseCase: AttributionHandler,
    ) = AppsFlyerInitializer(
        app = app,
        appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY",
        appsFlyerLib = AppsFlyerLib.getInstance(),
        appsFlyerState = appsFlyerState,
        logger = logger,
        restorePartnerDataUseCase = restorePartnerDataUseCase,
        storeAppsFlyerConversionUseCase = storeAppsFlyerConversionUseCase,
        listener = { emitter: Emitter<AppsFlyerEvent> -> AppsFlyerObservable(emitter) }
    )
}
