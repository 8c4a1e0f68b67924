/*
 * Use cases report progress through onLoadingState and hand each Rx subscription to
 * attachToLifecycle under a tag.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The screen a use case runs for: it names the screen, shows the load state and keeps the
 * subscription until the screen ends (or, with onlyWhileVisible, until it is hidden).
 */
interface LifecycleOwner2 {
    val screenName: ScreenName

    fun onLoadingState(state: LoadState)

    fun attachToLifecycle(disposable: Disposable, tag: String, onlyWhileVisible: Boolean)
}
