/*
 * RECEIVE_ERROR analytics event whose only parameter is the given method name.
 */
package unnamed

data class DataStoreError(
    private val method: String,
) : Event(AnalyticsEvent.RECEIVE_ERROR) {

    override fun createParams(): Map<String, Any> {
        return mapOf(
            "method" to method
        )
    }

}
