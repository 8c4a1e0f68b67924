/*
 * Returns RemoteConfigRepository's default lock screen settings on each call, exposed as a
 * no-argument function.
 */
package com.miralio.investor.data.config

import unnamed.LockScreenSettings

class LockScreenSettingsProvider : () -> LockScreenSettings {

    override fun invoke(): LockScreenSettings {
        return RemoteConfigRepository.lockScreenDefaultSettings()
    }
}
