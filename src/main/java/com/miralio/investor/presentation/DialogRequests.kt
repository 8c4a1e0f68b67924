/*
 * Keeps app-wide requests to show hint and progress dialogs in named ValueStores backed by
 * single-event LiveData. Screens observing these stores can react once per request. As a
 * singleton, it lets any injected caller trigger a dialog without holding a screen reference.
 */
package com.miralio.investor.presentation

import android.app.Application
import com.miralio.investor.data.store.ValueStore
import com.miralio.investor.presentation.common.dialog.hint.HintDialogParams
import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogParams
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.SingleEventLiveData2
import unnamed.TextHintParams

@Singleton
class DialogRequests @Inject constructor(val app: Application, appConfig: AppConfigProvider) :
    BaseRetainedContext(appConfig) {

    val hintDialogRequest = ValueStore(
        "request_hint_dialog",
        valueFactory = { SingleEventLiveData2<HintDialogRequest>() }
    )

    /**
     * Built lazily on first access, unlike the hint store, which exists as soon as the singleton
     * does.
     */
    val progressDialogRequest by lazy {
        ValueStore("request_progress_dialog", valueFactory = { SingleEventLiveData2<ProgressDialogParams>() })
    }

    fun requestHintDialog(params: HintDialogParams) {
        hintDialogRequest.setValue(HintDialogRequest(params = params))
    }

    fun requestProgressDialog(params: ProgressDialogParams) {
        progressDialogRequest.setValue(params)
    }

    /**
     * The id defaults to the creation time in milliseconds, so two requests with equal params
     * usually still differ as values.
     */
    data class HintDialogRequest(val id: Long = System.currentTimeMillis(), val params: HintDialogParams)
    data class HintDialogRequest2(val id: Long = System.currentTimeMillis(), val params: TextHintParams)
}
