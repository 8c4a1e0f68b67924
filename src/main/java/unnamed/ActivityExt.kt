/*
 * Looks up the NavController that belongs to the view with the given id inside this activity's
 * layout.
 */
package unnamed

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Activity.getActivityView(@IdRes id: Int): NavController = Navigation.findNavController(this, id)
