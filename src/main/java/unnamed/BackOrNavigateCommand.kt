/*
 * Navigation command for the controller tagged controllerTag, carrying a destination id and
 * optional Bundle arguments.
 */
package unnamed

import android.os.Bundle

data class BackOrNavigateCommand(
    override val controllerTag: String,
    val destinationId: Int,
    val args: Bundle?
) : NavigationCommand(controllerTag)
