/*
 * A callback for a restored back stack entry. It sets the shared restored flag, then passes
 * destination, args and the entry to addEntryToBackStack.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class RestoreStateAction(
    private val restored: Ref.BooleanRef,
    private val controller: NavController,
    private val destination: NavDestination,
    private val args: Bundle?
) {
    fun onEntryRestored(backStackEntry: NavBackStackEntry) {
        restored.element = true
        controller.addEntryToBackStack(destination, args, backStackEntry)
    }
}
