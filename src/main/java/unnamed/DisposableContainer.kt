/*
 * Contract for registering RxJava disposables and for a dispose() call.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable

interface DisposableContainer {

    fun addDisposable(disposable: Disposable)

    fun dispose()
}
