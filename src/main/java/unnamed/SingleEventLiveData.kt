/*
 * LiveData whose observers receive values only until consume() is called. Each setValue or
 * postValue clears that flag again.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T>: MutableLiveData<T>() {
    private val consumed = AtomicBoolean(false)

    fun consume(): Boolean {
        // Returns true only for the first caller after a new value. The atomic swap stops two
        // concurrent callers from both succeeding.
        return consumed.compareAndSet(false, true)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (!consumed.get()) {
                observer.onChanged(it)
            }
        })
    }

    override fun postValue(value: T?) {
        consumed.set(false)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        consumed.set(false)
        super.setValue(value)
    }
}
