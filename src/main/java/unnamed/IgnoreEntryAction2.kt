/*
 * A second no-op callback that takes a back stack entry and discards it.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

object IgnoreEntryAction2 {
    fun ignoreEntryAlt(entry: NavBackStackEntry) {}
}
