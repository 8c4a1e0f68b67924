/*
 * Injectable switch for a progress indicator: each show or hide call posts true or false to a
 * single-event LiveData that observers read through progressLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import javax.inject.Inject

class ProgressController @Inject constructor() {
    private val _progressLiveData = SingleEventLiveData<Boolean>()
    val progressLiveData: LiveData<Boolean> = _progressLiveData.hide()

    fun hideProgress() {
        _progressLiveData.postValue(false)
    }

    fun showProgress() {
        _progressLiveData.postValue(true)
    }
}
