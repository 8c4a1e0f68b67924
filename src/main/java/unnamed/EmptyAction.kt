/*
 * RxJava Action whose run returns at once without doing anything.
 */
package unnamed

import io.reactivex.rxjava3.functions.Action

/** A completion callback that does nothing, for fire-and-forget subscriptions. */
class EmptyAction : Action {
    override fun run() = Unit
}
