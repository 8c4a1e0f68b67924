package unnamed

/**
 * Shows progress on subscribe and hides it on success or error.
 */
fun <T> Single<T>.withProgressDelegate(
    progressDelegate: ProgressController
): Single<T> = this
    .doOnSubscribe(showProgressOnSubscribe(progressDelegate))
    .doOnSuccess(hideProgressOnSuccess(progressDelegate))
    .doOnError(hideProgressOnError(progressDelegate))


/**
 * Same as the Single version, hiding on completion instead of success.
 */
fun Completable.withProgressDelegate(progressDelegate: ProgressController): Completable = this
    .doOnSubscribe(showProgressOnSubscribe(progressDelegate))
    .doOnComplete(hideProgressOnComplete(progressDelegate))
    .doOnError(hideProgressOnError(progressDelegate))

private fun showProgressOnSubscribe(progressDelegate: ProgressController) =
    Consumer<Disposable> { progressDelegate.showProgress() }

private fun <T> hideProgressOnSuccess(progressDelegate: ProgressController) =
    Consumer<T> { progressDelegate.hideProgress() }

private fun hideProgressOnError(progressDelegate: ProgressController) =
    Consumer<Throwable> { progressDelegate.hideProgress() }

private fun hideProgressOnComplete(progressDelegate: ProgressController) =
    Action { progressDelegate.hideProgress() }
