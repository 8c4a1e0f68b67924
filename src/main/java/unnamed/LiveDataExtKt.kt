package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = Transformations.distinctUntilChanged(this)

/**
 * Drops exactly one emission, the first value the source delivers after the result gets an active
 * observer; every later value is forwarded.
 */
fun <T> LiveData<T>.ignoreFirst(): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    var isFirst = true
    result.addSource(this) {
        if (isFirst) {
            isFirst = false
        } else {
            result.value = it
        }
    }
    return result
}

fun <T, R> LiveData<T>.map(function: (T) -> R): LiveData<R> {
    return Transformations.map(this, function)
}
