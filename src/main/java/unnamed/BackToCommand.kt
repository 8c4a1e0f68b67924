/*
 * Navigation command carrying a controller tag, a destination id and an inclusive flag that
 * defaults to false.
 */
package unnamed

data class BackToCommand(
        override val controllerTag: String,
        val destinationId: Int,
        val inclusive: Boolean = false
) : NavigationCommand(controllerTag)
