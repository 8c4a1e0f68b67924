/*
 * Function object that returns, on every call, the list it was constructed with.
 */
package unnamed

internal class ListProvider(private val list: List<*>) : () -> List<*> {
    override fun invoke(): List<*> {
        return list
    }
}
