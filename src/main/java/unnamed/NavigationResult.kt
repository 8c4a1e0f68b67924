/*
 * Navigation command carrying a typed result under resultTag, plus an optional destinationId and
 * an inclusive flag.
 */
package unnamed

class NavigationResult<R>(
    override val controllerTag: String,
    val resultTag: String,
    val result: R,
    val destinationId: Int? = null,
    val inclusive: Boolean = false
) : NavigationCommand(controllerTag)
