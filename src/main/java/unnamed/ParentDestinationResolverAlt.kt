/*
 * Returns the parent graph only when destination is its start destination, and null otherwise.
 */
package unnamed

import androidx.navigation.NavDestination

object ParentDestinationResolverAlt : (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? =
        destination.parent?.takeIf { it.startDestinationId == destination.id }
}
