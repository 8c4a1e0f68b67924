/*
 * Supplies FAQ code with the device identifier and FAQ settings taken from the app config.
 */
package com.miralio.investor.data.store.faq

import com.miralio.investor.data.device.DeviceIdUtils
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.FaqSettings

@Singleton
class FaqStore @Inject constructor(
        appConfig: AppConfigProvider,
        private val deviceIdUtils: DeviceIdUtils
) : BaseRetainedContext(appConfig) {

    /**
     * Asks deviceIdUtils again on each access rather than storing the value.
     */
    val deviceId: String
        get() = deviceIdUtils.id

    val settings: FaqSettings by lazy {
        appConfig.faqSettings
    }
}
