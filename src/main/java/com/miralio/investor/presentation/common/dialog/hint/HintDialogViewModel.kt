/*
 * Keeps the current HintDialogParams for a hint dialog and forwards FAQ article requests to
 * FaqManager, tagged with this screen's name.
 */
package com.miralio.investor.presentation.common.dialog.hint

import android.app.Application
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.FaqArticle
import unnamed.FaqManager
import unnamed.ScreenName

@HiltViewModel
class HintDialogViewModel @Inject constructor(
    app: Application,
    analytics: Analytics,
    val faq: FaqManager
) : BaseViewModel(app, analytics) {

    /**
     * Null until setParams is called, and cleared again in doUnsubscribe.
     */
    private var params: HintDialogParams? = null

    override val screenName = ScreenName.HINT_DIALOG

    override fun doUnsubscribe() {
        super.doUnsubscribe()
        params = null
    }

    fun getParams() = params

    fun setParams(params: HintDialogParams?) {
        this.params = params
    }

    /**
     * Passes screenName so the FAQ request is attributed to the hint dialog.
     */
    fun onShowArticle(article: FaqArticle) {
        faq.showArticle(article, screenName)
    }

}
