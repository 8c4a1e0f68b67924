package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes a mutable live data read-only, so only its owner can post values.
 */
fun <T> MutableLiveData<T>.hide(): LiveData<T> = this
