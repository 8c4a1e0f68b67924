/*
 * Rewrites an outgoing request's affinity header to the latest token given to setAffinityToken,
 * then passes the request on down the chain. The token is shared mutable state: the listener
 * callback writes it and each intercept reads it. The failure and state-change callbacks are
 * ignored.
 */
package unnamed

// Replaces a mismatching affinity header of a request with the current affinity token
class AffinityInterceptor : HttpInterceptor, AffinityTokenListener {
    @JvmField
    var affinityToken: AffinityToken? = null

    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        val requestTokenValue = chain.request().header(AFFINITY_HEADER)
        val builder = chain.request().newBuilder()
        // Requests without the header, or sent before any token arrives, pass through unchanged. A
        // header holding the literal string "null" is also kept.
        if (requestTokenValue != null) {
            affinityToken?.let {
                if (requestTokenValue != it.value && requestTokenValue != "null") {
                    logger.log(
                        1,
                        "Affinity token {} is invalid. Sending {} instead to {}",
                        requestTokenValue, it.value, chain.request().url
                    )
                    builder.header(AFFINITY_HEADER, it.value)
                }
            }
        }
        return chain.proceed(builder.build())
    }

    override fun setAffinityToken(token: AffinityToken) {
        affinityToken = token
    }

    override fun onFailure(e: Throwable) {
        // do nothing
    }

    override fun onStateChanged(previous: ConnectionState, current: ConnectionState) {
        // do nothing
    }

    companion object {
        private const val AFFINITY_HEADER = "x-liveagent-affinity"

        @JvmField
        val logger = Logger(AffinityInterceptor::class.java.simpleName, null)
    }
}
