/*
 * LiveData that hands each set or posted value to one observer at most once. Setting a value
 * raises a pending flag, and the wrapping observer clears it before forwarding. With a positive
 * eventCount, the owner's observers are removed after that many deliveries.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends updates only when data is set. Only one observer can be observed.
 */
class SingleEventLiveData2<T>(private val eventCount: Int = 0) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private var emittedEventCount = 0

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only active observers block this; a registered but stopped one does not, so two wrappers
        // can coexist and only the first to run gets the value.
        if (hasActiveObservers()) {
            return
        }
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
                // With eventCount 2, the second delivery removes all observers of that owner; the
                // counter is never reset.
                if (eventCount > 0 && ++emittedEventCount == eventCount) {
                    removeObservers(owner)
                }
            }
        })
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
