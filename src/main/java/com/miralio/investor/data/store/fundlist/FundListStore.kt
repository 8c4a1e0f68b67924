/*
 * Keeps a page of funds and a Parcelable scroll position for the fund list in value stores, which
 * clear empties together.
 */
package com.miralio.investor.data.store.fundlist

import android.os.Parcelable
import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.FundsPage

@Singleton
class FundListStore @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {

    val fundList by lazy { ValueStore<FundsPage>("fund_list") }

    /**
     * Typed as Parcelable, so any parcelable state object can be kept.
     */
    val fundListScrollPosition by lazy { ValueStore<Parcelable>("fund_list_scroll_position") }

    fun clear() {
        fundList.clearValue()
        fundListScrollPosition.clearValue()
    }
}
