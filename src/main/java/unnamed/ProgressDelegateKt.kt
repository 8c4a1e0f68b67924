/*
 * Adds a progress indicator to a Single or Completable: it is shown when the source is subscribed
 * and hidden when it succeeds, completes or fails. Each subscription calls showProgress once, and
 * each terminal event calls hideProgress once.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

fun <T : Any> Single<T>.withProgressDelegate(
    progressDelegate: ProgressController
): Single<T> = this
    .doOnSubscribe(showProgressOnSubscribe(progressDelegate))
    .doOnSuccess(hideProgressOnSuccess(progressDelegate))
    .doOnError(hideProgressOnError(progressDelegate))


fun Completable.withProgressDelegate(progressDelegate: ProgressController): Completable = this
    .doOnSubscribe(showProgressOnSubscribe(progressDelegate))
    .doOnComplete(hideProgressOnComplete(progressDelegate))
    .doOnError(hideProgressOnError(progressDelegate))

/**
 * Shared by both extensions, because the subscribe callback receives only the Disposable.
 */
private fun showProgressOnSubscribe(progressDelegate: ProgressController) =
    Consumer<Disposable> { progressDelegate.showProgress() }

/**
 * Generic, so the Consumer matches the Single's element type, which is ignored here.
 */
private fun <T : Any> hideProgressOnSuccess(progressDelegate: ProgressController) =
    Consumer<T> { progressDelegate.hideProgress() }

private fun hideProgressOnError(progressDelegate: ProgressController) =
    Consumer<Throwable> { progressDelegate.hideProgress() }

/**
 * An Action instead of a Consumer, because completion carries no value.
 */
private fun hideProgressOnComplete(progressDelegate: ProgressController) =
    Action { progressDelegate.hideProgress() }
