/*
 * Collects Rx subscriptions in one CompositeDisposable. dispose calls clear, so it disposes the
 * current entries while the bag still accepts new ones.
 */
package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DisposableBag : DisposableContainer {
    private val compositeDisposable = CompositeDisposable()

    override fun dispose() {
        compositeDisposable.clear()
    }

    override fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
