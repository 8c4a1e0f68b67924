/*
 * Keeps the latest progress dialog params for observers, read-only from outside through
 * paramsLive.
 */
package com.miralio.investor.presentation.common.dialog.progress

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ScreenName

@HiltViewModel
class ProgressDialogViewModel
@Inject constructor(
    app: Application,
    analytics: Analytics
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.PROGRESS_DIALOG

    private val _paramsLive = MutableLiveData<ProgressDialogParams>()

    val paramsLive: LiveData<ProgressDialogParams>
        get() = _paramsLive

    // One second, in milliseconds.
    val successDelay = 1000L

    // Safe to call from any thread; if several posts arrive before the main thread runs, observers
    // see only the last.
    fun postParams(params: ProgressDialogParams) {
        _paramsLive.postValue(params)
    }
}
