/*
 * Returns RemoteConfigRepository's default privacy policy frame settings on each call, typed as
 * PpFrameSettings, as a function.
 */
package com.miralio.investor.data.config

import unnamed.PpFrameSettings

class PrivacyPolicyFrameSettingsProvider : () -> PpFrameSettings {

    override fun invoke(): PpFrameSettings {
        return RemoteConfigRepository.ppFrameDefaultSettings()
    }
}
