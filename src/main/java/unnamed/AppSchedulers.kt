/*
 * Exposes the I/O scheduler; each read calls Schedulers.io(), so RxJava plugin overrides set later
 * still apply.
 */
package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers the app runs its background work on.
 */
object AppSchedulers {
    val io: Scheduler get() = Schedulers.io()
}
