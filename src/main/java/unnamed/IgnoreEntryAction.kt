/*
 * A no-op callback that takes a navigation back stack entry and discards it.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

object IgnoreEntryAction {
    fun ignoreEntry(entry: NavBackStackEntry) {}
}
