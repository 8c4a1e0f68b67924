/*
 * Runs RxJava streams for subclasses and files every subscription's Disposable under a string tag.
 * Each tag belongs to one of two maps: the lifetime map is emptied by doClear and the visible map
 * by doUnsubscribe. Each subscribeBy extension logs errors and reports them to analytics with its
 * tag and the screen name. The Single, Maybe and Completable versions also post LoadState values
 * to a LiveData, and all except the NoSchedulers variants subscribe on the io scheduler. Error
 * dialogs, snackbars and screen-view analytics events are built on the inherited UI helpers.
 */
package com.miralio.investor.presentation.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable as EventStream
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import unnamed.Analytics
import unnamed.ApiException
import unnamed.AppErrorEvent
import unnamed.DialogParams
import unnamed.GeneralViewScreenEvent
import unnamed.GeneralViewScreenLegacyEvent
import unnamed.LifecycleOwner2
import unnamed.LoadState
import unnamed.Logger2
import unnamed.ReceiveErrorAnalytics
import unnamed.ScreenName
import unnamed.ScreenViewModel

abstract class BaseViewModel(
    app: Application,
    private val analytics: Analytics
) :
    ScreenViewModel(app), LifecycleOwner2 {
    /**
     * These disposables will be cleared in the end of life cycle of view models
     */
    private val disposablesMap = ConcurrentHashMap<String, Disposable>()

    /**
     * These disposables will be cleared when the view is no more visible
     */
    private val visibleDisposablesMap = ConcurrentHashMap<String, Disposable>()

    abstract override val screenName: ScreenName

    /**
     * Only one Disposable lives per tag in each map, so reusing a tag cancels the earlier stream:
     * two calls to subscribeBy("load") leave only the second running. The same tag can still exist
     * once in each map.
     */
    private fun attach(
        disposable: Disposable,
        tag: String,
        onlyWhileVisible: Boolean = false
    ) {
        val map = if (onlyWhileVisible) {
            visibleDisposablesMap
        } else {
            disposablesMap
        }
        // Disposing the replaced entry before the put keeps a superseded subscription from running
        // on with no map holding it.
        map.remove(tag)?.dispose()
        map[tag] = disposable
    }

    /**
     * Only lifetime subscriptions are disposed here; visible-only ones are left to doUnsubscribe.
     */
    override fun doClear() {
        super.doClear()
        clearDisposables(disposablesMap)
    }

    /**
     * Only subscriptions attached with onlyWhileVisible set are disposed, so lifetime
     * subscriptions keep running while the view is hidden.
     */
    override fun doUnsubscribe() {
        super.doUnsubscribe()
        clearDisposables(visibleDisposablesMap)
    }

    override fun attachToLifecycle(disposable: Disposable, tag: String, onlyWhileVisible: Boolean) {
        attach(disposable, tag, onlyWhileVisible)
    }

    /**
     * Each Disposable is disposed before the map is emptied, so no entry is dropped while still
     * active.
     */
    private fun clearDisposables(disposables: ConcurrentHashMap<String, Disposable>) {
        disposables.entries.forEach { it.value.dispose() }
        disposables.clear()
    }

    fun showUnknownError() {
        errorDialog(
            DialogParams(
                title = string(R.string.error_unknown),
                message = string(R.string.error_try_later),
                iconResId = R.drawable.ic_hint_info
            )
        )
    }

    fun showNetworkErrorDialog() {
        errorDialog(
            DialogParams(
                title = string(R.string.error_server_error),
                message = string(R.string.error_due_to_issue),
                iconResId = R.drawable.ic_error_dialog
            )
        )
    }

    /**
     * A null message falls back to the generic try-later string; a non-null but empty message is
     * shown as it is.
     */
    fun showError(th: Throwable) {
        th.message?.let {
            snackBar(it)
        } ?: snackBar(R.string.error_try_later)
    }

    /**
     * postValue is used instead of setValue, so loading states may arrive from io threads and are
     * delivered on the main thread.
     */
    override fun onLoadingState(state: LoadState) {
        dataLoadingLiveData.postValue(state)
    }

    /**
     * Without subscribeOn, the work runs on the calling thread, no LoadState is posted, and the
     * Disposable always goes to the lifetime map.
     */
    fun <T : Any> Single<T>.subscribeByNoSchedulers(
        tag: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // doOnError sits upstream of the subscriber, so logging and analytics run for every error,
        // even when onError is the default no-op.
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
            .apply {
                attach(this, tag)
            }
    }

    /**
     * subscribeOnAttach is passed to attach as onlyWhileVisible: true means doUnsubscribe disposes
     * the stream. withLoadingLiveState lets a caller drive a separate LiveData instead of
     * dataLoadingLiveData.
     */
    fun <T : Any> Single<T>.subscribeBy(
        tag: String,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subscribeOnAttach: Boolean = false,
        withLoadingIndicator: Boolean = true,
        // this can be used to have a separate progress/loading state
        withLoadingLiveState: MutableLiveData<LoadState> = dataLoadingLiveData,
        suppressLoadingException: (Throwable) -> Boolean = { false },
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .doOnSubscribe {
                if (withLoadingIndicator) {
                    applyLoadingState(withLoadingLiveState)
                }
            }
            .doOnSuccess {
                if (withLoadingIndicator) {
                    applyLoadedState(withLoadingLiveState)
                }
            }
            .doOnError { throwable ->
                if (suppressLoadingException(throwable)) {
                    // When suppressLoadingException accepts the error, CLOSE is posted instead of
                    // an ErrorState. The else branch posts ErrorState whether or not
                    // withLoadingIndicator is set.
                    if (withLoadingIndicator) {
                        withLoadingLiveState.postValue(LoadState.CLOSE)
                    }
                } else {
                    applyErrorState(throwable, withLoadingLiveState)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
            .apply {
                attach(this, tag, subscribeOnAttach)
            }
    }

    /**
     * Unlike the Single version, every state here goes to dataLoadingLiveData. An error always
     * posts ErrorState, regardless of withLoadingIndicator.
     */
    fun <T : Any> Maybe<T>.subscribeBy(
        tag: String,
        subscribeOnAttach: Boolean = false,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        withLoadingIndicator: Boolean = true,
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .doOnSubscribe {
                if (withLoadingIndicator) {
                    applyLoadingState()
                }
            }
            .doOnSuccess {
                if (withLoadingIndicator) {
                    applyLoadedState()
                }
            }
            .doOnComplete {
                // An empty Maybe posts LOADED even when withLoadingIndicator is false, so a
                // spinner started elsewhere on the same LiveData is also ended.
                applyLoadedState()
            }
            .doOnError { throwable -> applyErrorState(throwable) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onSuccess.invoke(it) },
                { throwable -> onError.invoke(throwable) },
                { onComplete.invoke() }
            ).apply { attach(this, tag, subscribeOnAttach) }
    }

    /**
     * No LoadState is posted, and onSuccess is called once for every emitted item until the stream
     * ends or is disposed.
     */
    fun <T : Any> Observable<T>.subscribeBy(
        tag: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        subscribeOnAttach: Boolean = false
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(onSuccess, onError)
            .apply { attach(this, tag, subscribeOnAttach) }
    }

    /**
     * The loading and loaded states depend on withLoadingIndicator, but errors always post
     * ErrorState to dataLoadingLiveData.
     */
    fun Completable.subscribeBy(
        tag: String,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subscribeOnAttach: Boolean = false,
        withLoadingIndicator: Boolean = true,
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .doOnSubscribe {
                if (withLoadingIndicator) {
                    applyLoadingState()
                }
            }
            .doOnComplete {
                if (withLoadingIndicator) {
                    applyLoadedState()
                }
            }
            .doOnError { throwable -> applyErrorState(throwable) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onComplete.invoke() },
                { throwable -> onError.invoke(throwable) }
            )
            .apply {
                attach(this, tag, subscribeOnAttach)
            }
    }

    /**
     * EventStream is the imported alias for Flowable. It has no visibility option, so the
     * Disposable always lands in the lifetime map.
     */
    fun <T : Any> EventStream<T>.subscribeBy(
        tag: String,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(onSuccess, onError)
            .apply { attach(this, tag) }
    }

    /**
     * Runs on the caller's thread with no LoadState updates and is always attached to the lifetime
     * map.
     */
    fun Completable.subscribeByNoSchedulers(
        tag: String,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        doOnError { throwable ->
            Logger2.d(throwable)
            logErrorInAnalytics(throwable, tag)
        }
            .subscribe(
                { onComplete.invoke() },
                { throwable -> onError.invoke(throwable) }
            )
            .apply {
                attach(this, tag)
            }
    }

    fun screenShownEvent(eventName: ScreenName) {
        analytics.event(GeneralViewScreenEvent(eventName))
    }


    /**
     * The helpers below default to the shared dataLoadingLiveData; the Single variant passes its
     * own withLoadingLiveState instead.
     */
    private fun applyLoadingState(dataLoadingLive: MutableLiveData<LoadState> = dataLoadingLiveData) =
        dataLoadingLive.postValue(LoadState.LOADING)

    private fun applyLoadedState(dataLoadingLive: MutableLiveData<LoadState> = dataLoadingLiveData) =
        dataLoadingLive.postValue(LoadState.LOADED)

    /**
     * localizedMessage may be null, so ErrorState can carry a null message next to the throwable.
     */
    private fun applyErrorState(throwable: Throwable, dataLoadingLive: MutableLiveData<LoadState> = dataLoadingLiveData) =
        dataLoadingLive.postValue(LoadState.ErrorState(message = throwable.localizedMessage, throwable = throwable))

    /**
     * Takes a raw event name rather than a ScreenName and wraps it in the legacy event type.
     */
    fun screenShownEventLegacy(eventName: String) {
        analytics.event(GeneralViewScreenLegacyEvent(eventName))
    }

    /**
     * Unsubscribe and clear tagged.
     *
     * @param tag subscription tag
     */
    fun unsubscribe(tag: String) {
        // Only the lifetime map is searched, so a tag attached with onlyWhileVisible is not
        // cancelled here. An unknown tag is ignored.
        disposablesMap.remove(tag)?.dispose()
    }

    /**
     * Log error in Analytics with [tag] attribute
     *
     * @param throwable Throwable
     * @param tag String, attribute
     */
    private fun logErrorInAnalytics(throwable: Throwable, tag: String) {
        // ApiException is reported as a ReceiveErrorAnalytics; every other throwable becomes an
        // AppErrorEvent, and both carry the tag and the current screen name.
        when (throwable) {
            is ApiException -> {
                analytics.error(
                    ReceiveErrorAnalytics(throwable = throwable, method = tag, screenName = this.screenName),
                    throwable = throwable
                )
            }
            else -> analytics.error(
                AppErrorEvent(
                    throwable = throwable,
                    method = tag,
                    this.screenName
                ), throwable = throwable
            )
        }
    }

    /**
     * Only logs the throwable, with no analytics or LoadState change, so passing it as onError
     * adds nothing beyond what subscribeBy already logs.
     */
    fun defaultOnError(t: Throwable) {
        Logger2.d(t)
    }

}
