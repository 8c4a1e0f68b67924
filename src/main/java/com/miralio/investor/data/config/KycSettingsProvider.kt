/*
 * Returns RemoteConfigRepository's default KYC settings on each call, as a () -> KycSettings
 * function.
 */
package com.miralio.investor.data.config

import unnamed.KycSettings

class KycSettingsProvider : () -> KycSettings {

    override fun invoke(): KycSettings {
        return RemoteConfigRepository.kycDefaultSettings()
    }
}
