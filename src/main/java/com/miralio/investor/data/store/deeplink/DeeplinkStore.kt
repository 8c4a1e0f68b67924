/*
 * Keeps three string value stores, for an invite code, a fund id and an investment id, which clear
 * resets together.
 */
package com.miralio.investor.data.store.deeplink

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext

@Singleton
class DeeplinkStore @Inject constructor(
        appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val fundInviteCode by lazy { ValueStore<String>("invite_code") }

    val fundId by lazy { ValueStore<String>("fund_id_push") }

    val investmentId by lazy { ValueStore<String>("investment_id_push") }

    /**
     * Sets all three to null, creating any lazy store not yet accessed.
     */
    fun clear() {
        fundInviteCode.setValue(null)
        fundId.setValue(null)
        investmentId.setValue(null)
    }
}
