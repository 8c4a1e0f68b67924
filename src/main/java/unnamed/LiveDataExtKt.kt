/*
 * Wraps the lifecycle library's distinctUntilChanged and map for callers, and adds ignoreFirst.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged as lifecycleDistinctUntilChanged
import androidx.lifecycle.map as lifecycleMap

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = lifecycleDistinctUntilChanged()

/**
 * Drops the first value the source delivers, whether it was already held or arrives later, and
 * forwards each later one; each returned LiveData has its own isFirst flag.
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
    return lifecycleMap(function)
}
