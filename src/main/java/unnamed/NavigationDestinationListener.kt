/*
 * A single-method fun interface, so a Kotlin lambda can implement it.
 */
package unnamed

import androidx.navigation.NavDestination

/**
 * Told of each destination a navigation controller reaches.
 */
fun interface NavigationDestinationListener {
    fun onNavigationDestinationChange(destination: NavDestination)
}
