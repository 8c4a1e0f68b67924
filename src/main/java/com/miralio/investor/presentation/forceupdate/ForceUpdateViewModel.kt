/*
 * View model for the force-update screen. Each subscribe empties the shared ForceUpdateStore, and
 * each update-button click is logged as a ForceUpdateClickEvent tagged with this screen's name.
 */
package com.miralio.investor.presentation.forceupdate

import android.app.Application
import com.miralio.investor.data.store.forceupdate.ForceUpdateStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ForceUpdateClickEvent
import unnamed.ScreenName

@HiltViewModel
class ForceUpdateViewModel @Inject constructor(
        app: Application,
        private val forceUpdateState: ForceUpdateStore,
        private val analytics: Analytics
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.FORCE_UPDATE

    override fun doSubscribe() {
        super.doSubscribe()

        // This runs after the base subscription, so the stored update state is discarded whenever
        // the screen subscribes.
        forceUpdateState.clear()
    }

    fun onUpdateButtonClicked() {
        analytics.event(
                ForceUpdateClickEvent(screenName)
        )
    }
}
