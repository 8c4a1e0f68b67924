/*
 * Exposes the injected InternetStore's connection flag as LiveData<Boolean> for screens to
 * observe; the LiveData is taken from the store once, when Hilt builds the view model.
 */
package com.miralio.investor.presentation.common.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import com.miralio.investor.data.store.internet.InternetStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ScreenViewModel

@HiltViewModel
class InternetConnectionViewModel @Inject constructor(
    app: Application,
    internetState: InternetStore
) : ScreenViewModel(app) {

    val connectedLiveData: LiveData<Boolean> = internetState.connected.liveData
}
