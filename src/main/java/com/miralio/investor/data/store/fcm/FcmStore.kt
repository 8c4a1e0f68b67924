/*
 * Tracks whether a remote sync is needed as a boolean flag: requestRemoteSync raises it, clear
 * resets it, and observers follow it through remoteSyncLiveChanges.
 */
package com.miralio.investor.data.store.fcm

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext

@Singleton
class FcmStore @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val requireRemoteSync: ValueStore<Boolean> by lazy {
        ValueStore<Boolean>(
            key = "remote_sync",
            defaultValue = false
        )
    }

    /**
     * Reading requireRemoteSync here creates the lazy store during construction.
     */
    val remoteSyncLiveChanges = requireRemoteSync.liveChanges

    fun clear() {
        requireRemoteSync.clearValue()
    }

    fun requestRemoteSync() {
        requireRemoteSync.setValue(true)
    }
}
