/*
 * Navigation command that tells the controller tagged controllerTag to go to a destination id,
 * with optional Bundle arguments, screen name and screen arguments.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IdRes

data class NavigateCommand(
	override val controllerTag: String,
	@IdRes val destinationId: Int,
	val args: Bundle?,
	val screenName: String? = null,
	val screenArgs: Map<String, Any>? = null,
) : NavigationCommand(controllerTag)
