/*
 * Holds lock-screen state: settings read once from the app config, and a stored configuration
 * whose lockState feeds an observable lock state.
 */
package com.miralio.investor.data.store.lockscreen

import androidx.lifecycle.LiveData
import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.LockScreenConfiguration
import unnamed.LockScreenSettings
import unnamed.UnlockState
import androidx.lifecycle.map

@Singleton
class LockScreenStore @Inject constructor(appConfig: AppConfigProvider) : BaseRetainedContext(appConfig) {

    val settings: LockScreenSettings by lazy { appConfig.lockScreenSettings }

    val configuration: ValueStore<LockScreenConfiguration> by lazy {
        ValueStore("configuration", LockScreenConfiguration.EMPTY)
    }

    /**
     * Not lazy, so building the store already creates the configuration store; each configuration
     * value emitted is mapped to its lockState.
     */
    val lockState: LiveData<UnlockState> = configuration.liveData.map { it.lockState }

    val passCodeAttemptsCount: Int
        get() = settings.passCodeAttemptsCount
}
