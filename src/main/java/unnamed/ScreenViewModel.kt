/*
 * Base view model that sends one-shot UI events (snackbars, keyboard hiding, error dialogs) and a
 * loading state through LiveData. It also counts its subscribers so that clearing waits for them.
 * onSubscribed and onUnsubscribed change the atomic count, and doUnsubscribe runs when the count
 * drops to zero or below. A clear requested while subscribers remain is retried on each
 * unsubscribe. onCreated runs doCreate once per clear cycle, guarded by inited.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber as CoreLogger

abstract class ScreenViewModel(val app: Application) : ApplicationViewModel(app) {

    val snackLiveData: SingleEventLiveData<CharSequence> = SingleEventLiveData()
    val dataLoadingLiveData: MutableLiveData<LoadState> = MutableLiveData()
    val hideKeyboardLiveData: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val errorDialogLiveData: SingleEventLiveData<DialogParams> = SingleEventLiveData()

    private val inited = AtomicBoolean(false)
    internal val subscribers: AtomicInteger = AtomicInteger()
    internal val clearRequested: AtomicBoolean = AtomicBoolean()

    open fun onBackPressed() {}

    fun errorDialog(dialogParams: DialogParams) {
        // postValue lets these helpers be called from any thread, and observers receive the value
        // on the main thread.
        errorDialogLiveData.postValue(dialogParams)
    }

    fun hideKeyboard(clearFocus: Boolean = true) {
        hideKeyboardLiveData.postValue(clearFocus)
    }

    fun onSubscribed(subscriber: Any) {
        Logger2.d("onSubscribed: %s -> %s", subscriber, subscribers.incrementAndGet())
        doSubscribe()
    }

    fun onUnsubscribed(unsubscriber: Any) {
        val subscribersCount: Int = subscribers.decrementAndGet()
        // The deferred clear is retried on every unsubscribe, but onCleared still only clears when
        // the count is exactly zero.
        if (clearRequested.get()) {
            onCleared()
        }
        Logger2.d("onUnsubscribed: %s -> %s", unsubscriber, subscribersCount)
        // Because the test is <= 0 and not == 0, extra unsubscribes that push the count below zero
        // still call doUnsubscribe.
        if (subscribersCount <= 0) {
            doUnsubscribe()
        }
    }

    open fun doSubscribe() {}

    open fun doUnsubscribe() {}

    public final override fun onCleared() {
        if (subscribers.get() == 0) {
            try {
                Logger2.d("onCleared started")
                doClear()
            } finally {
                // Reset even if doClear throws, so a later onCreated runs doCreate again.
                inited.set(false)
                clearRequested.set(false)
                Logger2.d("onCleared finished")
            }
        } else {
            clearRequested.set(true)
            Logger2.d("has active subscribers: %s", subscribers.get())
        }
    }

    open fun doClear() {}

    fun snackBar(message: CharSequence) {
        snackLiveData.postValue(message)
    }

    /**
     * can be overridden in inherited classes to do custom initialization on creation
     */
    open fun doCreate() {}

    /**
     * can be overridden in inherited classes to do custom resume initialization
     */
    open fun doResume() {}

    fun charSequence(id: Int): CharSequence {
        return app.getString(id)
    }

    fun string(id: Int): String {
        return charSequence(id).toString()
    }

    fun charSequence(id: Int, vararg args: Any): CharSequence {
        return app.getString(id, *args)
    }

    fun snackBar(resId: Int) {
        snackBar(charSequence(resId))
    }

    fun string(id: Int, vararg args: Any): String {
        return charSequence(id, *args).toString()
    }

    fun onCreated() {
        // compareAndSet lets only one caller run doCreate until onCleared resets inited, even when
        // calls run at the same time.
        if (inited.compareAndSet(false, true)) {
            Logger2.d("onCreated")
            doCreate()
        }
    }

    fun onResume() {
        Logger2.d("onResumed()")
        doResume()
    }
}
