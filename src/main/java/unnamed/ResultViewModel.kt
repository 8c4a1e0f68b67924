/*
 * Holds two single-event LiveData streams, one for activity results and one for permission
 * results.
 */
package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel

class ResultViewModel: BaseViewModel() {
    internal val resultLiveData = SingleEventLiveData2<ActivityResultData>()
    internal val permissionLiveData = SingleEventLiveData2<RequestPermissionsResult>()
}
