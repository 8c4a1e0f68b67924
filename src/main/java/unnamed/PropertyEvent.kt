package unnamed

/**
 * Each subclass builds its own params; propertyType is fixed at construction.
 */
abstract class PropertyEvent(val propertyType: InvestorField) {
    /**
     * Construct params based on given info
     */
    abstract fun createParams(): Map<String, Any?>
}
