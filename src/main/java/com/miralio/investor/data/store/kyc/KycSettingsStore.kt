package com.miralio.investor.data.store.kyc

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.KycSettings

@Singleton
class KycSettingsStore @Inject constructor(appConfig: AppConfigProvider) : BaseRetainedContext(appConfig) {

    /**
     * Read from the app config on first access and kept for the life of this singleton, so later
     * config changes are not picked up here.
     */
    val settings: KycSettings by lazy { appConfig.kycSettings }

    /** The app language (the default locale the app applies at start), e.g. "en". */
    val language: String get() = Locale.getDefault().language
}
