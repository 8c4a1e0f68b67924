/*
 * Keeps a force update flag as a Unit value store, where the only possible states are Unit and
 * null; clear sets it to null.
 */
package com.miralio.investor.data.store.forceupdate

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext

@Singleton
class ForceUpdateStore @Inject constructor(
        appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val requestForceUpdate by lazy { ValueStore<Unit>("request_force_update") }

    fun clear() {
        requestForceUpdate.setValue(null)
    }
}
