package unnamed

/**
 * Returns the same list instance on every call.
 */
class ConstantListSupplier(private val items: List<Any?>) : () -> List<Any?> {

    override fun invoke() = items
}
