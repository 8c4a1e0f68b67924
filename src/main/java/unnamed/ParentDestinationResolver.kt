/*
 * Returns the parent graph only when destination is that graph's start destination, and null
 * otherwise.
 */
package unnamed

import androidx.navigation.NavDestination

object ParentDestinationResolver : (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? =
        destination.parent?.takeIf { it.startDestinationId == destination.id }
}
