/*
 * Contract for storing, looking up and removing NavController instances by string tag. Lookup
 * returns null when nothing matches.
 */
package unnamed

import androidx.navigation.NavController

public interface NavControllerStore {
    public fun getNavController(tag: String): NavController?

    public fun setNavController(navController: NavController, tag: String)

    public fun removeNavController(tag: String)
}
