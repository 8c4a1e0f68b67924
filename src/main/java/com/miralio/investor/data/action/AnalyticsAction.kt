/*
 * Base for fire-and-forget work: a subclass builds the work in create and gives it a name, and
 * execute subscribes to it on the IO scheduler.
 */
package com.miralio.investor.data.action

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.Analytics
import unnamed.Logger2
import unnamed.ReceiveErrorAnalytics
import unnamed.ScreenName

/**
 * An app-wide action started from outside a screen (e.g. on return to foreground): it runs in the
 * background once per execute, and a failure is logged and reported to analytics under its name.
 */
abstract class AnalyticsAction(private val analytics: Analytics) {

    abstract val name: String

    abstract fun create(): Completable

    fun execute() {
        // create is called on each execute, so every call runs a fresh Completable.
        create()
            .subscribeOn(Schedulers.io())
            .doOnError { analytics.error(ReceiveErrorAnalytics(it, name, ScreenName.APP), it) }
            .subscribe({}, ::handleError)
    }

    companion object {
        @JvmStatic
        fun handleError(error: Throwable) {
            Logger2.d(error)
        }
    }
}
