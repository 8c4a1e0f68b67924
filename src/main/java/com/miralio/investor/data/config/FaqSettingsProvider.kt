/*
 * Returns RemoteConfigRepository's default FAQ settings on each call, as a () -> FaqSettings
 * function.
 */
package com.miralio.investor.data.config

import unnamed.FaqSettings

class FaqSettingsProvider : () -> FaqSettings {

    override fun invoke(): FaqSettings {
        return RemoteConfigRepository.faqDefaultSettings()
    }
}
