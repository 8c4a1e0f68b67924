/*
 * A callback for a popped back stack entry. It raises both shared flags so the caller can see that
 * a pop happened. It then hands the entry, saveState and states to the controller's
 * saveEntryState.
 */
package unnamed

import kotlin.collections.ArrayDeque
import androidx.navigation.NavBackStackEntryState
import kotlin.jvm.internal.Ref

class PopEntryAction(
    private val popped: Ref.BooleanRef,
    private val handled: Ref.BooleanRef,
    private val controller: NavController,
    private val saveState: Boolean,
    private val states: ArrayDeque<NavBackStackEntryState>
) {
    fun onEntryPopped(entry: NavBackStackEntry) {
        popped.element = true
        handled.element = true
        controller.saveEntryState(entry, saveState, states)
    }
}
