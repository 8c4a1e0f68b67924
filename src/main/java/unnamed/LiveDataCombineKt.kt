/*
 * Merges two LiveData into one that reruns combineFn whenever either source emits, passing the
 * other source's current value, which is null until it has emitted.
 */
package unnamed

import androidx.lifecycle.LiveData

/**
 * zip/combine as in RxJava2
 */

fun <T1,T2,R> combine(liveData1: LiveData<T1>, liveData2: LiveData<T2>, combineFn: (T1?, T2?) -> R): LiveData<R> {

    val result = LiveEvent<R>()
        .apply {
            addSource(liveData1) {
                value = combineFn(it, liveData2.value)
            }.apply {
                addSource(liveData2) {
                    value = combineFn(liveData1.value, it)
                }
            }
        }

    return result
}
