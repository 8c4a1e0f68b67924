/*
 * Contract for moving between screens by destination id: forward navigation with optional Bundle
 * arguments and screen details, popping back to a destination, and returning results tagged with a
 * string to listeners registered under that tag.
 */
package unnamed

import android.os.Bundle

interface Navigator {

    fun back()

    fun backOrNavigateTo(
        destinationId: Int,
        args: Bundle? = null
    )

    fun backTo(
        destinationId: Int,
        inclusive: Boolean = false
    )

    fun backWithResult(
        resultTag: String,
        result: Any?,
        destinationId: Int? = null,
        inclusive: Boolean = false
    )

    /**
     * screenName and screenArgs are separate from the Bundle args and all three default to null.
     */
    fun navigateTo(
        destinationId: Int,
        args: Bundle? = null,
        screenName: String? = null,
        screenArgs: Map<String, Any>? = null
    )

    fun removeResultListener(resultTag: String)

    fun setResultListener(
        resultTag: String,
        resultListener: ResultCallback2
    )
}
