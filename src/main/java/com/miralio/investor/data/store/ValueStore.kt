/*
 * Holds one value behind three outlets kept in step: the volatile value field, a BehaviorSubject
 * of OptionalValue and a MutableLiveData. setValue updates them in that order. publish sets the
 * LiveData directly on the main thread and posts it from any other thread.
 */
package com.miralio.investor.data.store

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import unnamed.OptionalValue

/**
 * One value of a store (see BaseRetainedContext), named by its key: readable at once, as LiveData
 * and as a stream of changes. setValue works from any thread; the LiveData gets it on the main thread.
 */
class ValueStore<T>(
    val key: String? = null,
    private val defaultValue: T? = null,
    valueFactory: () -> MutableLiveData<T> = { MutableLiveData() }
) {
    private val data: MutableLiveData<T> = valueFactory()
    // A store without a default has no first item, so liveChanges subscribers wait for the first
    // setValue.
    private val changes: BehaviorSubject<OptionalValue<T>> =
        if (defaultValue != null) BehaviorSubject.createDefault(OptionalValue(defaultValue)) else BehaviorSubject.create()

    @Volatile
    var value: T? = defaultValue
        private set

    val liveData: LiveData<T> get() = data

    /** Emits the current value at once (none while a store without default was never set), then every change. */
    val liveChanges: Observable<OptionalValue<T>> get() = changes

    init {
        // The subject already holds the default; this call puts it into the LiveData as well.
        if (defaultValue != null) publish(defaultValue)
    }

    /** An equal value is dropped unless forceRefresh: then the observers get it again. */
    fun setValue(newValue: T?, forceRefresh: Boolean = false) {
        // Kotlin's == compares with equals, so an equal but distinct object is also dropped.
        if (newValue == value && !forceRefresh) return
        value = newValue
        changes.onNext(OptionalValue(newValue))
        publish(newValue)
    }

    // Throws while the value is null, which includes a store without a default after clearValue.
    fun requireValue(): T = value ?: throw IllegalStateException("no value in store $key")

    /** Back to the default value. */
    fun clearValue() = setValue(defaultValue)

    private fun publish(newValue: T?) {
        // From a background thread, postValue delivers later and keeps only the last of quick
        // successive values.
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(newValue) else data.postValue(newValue)
    }
}
