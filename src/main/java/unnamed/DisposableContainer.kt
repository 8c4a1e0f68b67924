package unnamed

/**
 * Collects disposables so they can be released together through dispose.
 */
interface DisposableContainer {

    fun addDisposable(disposable: Disposable)

    fun dispose()
}
