package unnamed

import androidx.navigation.NavController as x62

/**
 * Keeps navigation controllers by tag so a screen can find its controller again later.
 */
public interface NavControllerStore {
    public fun getNavController(tag: String): x62?

    public fun setNavController(navController: x62, tag: String)

    public fun removeNavController(tag: String)
}
