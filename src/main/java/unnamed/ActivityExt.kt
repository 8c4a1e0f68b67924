package unnamed

import android.app.Activity
import androidx.annotation.IdRes

/**
 * Despite the name this returns the NavController hosted in view id, not a View.
 */
fun Activity.getActivityView(@IdRes id: Int): NavController = NavigationHelper.findNavController(this, id)
