package unnamed

import java.net.HttpURLConnection

/**
 * Holds the request to send on the network and the cached response to return or validate,
 * and decides whether a response may be stored in the cache.
 */
class CacheStrategy internal constructor(
    /** The request to send on the network. */
    @JvmField val networkRequest: HttpRequest?,
    /** The cached response to return or validate. */
    @JvmField val cacheResponse: HttpResponse?
) {

    /**
     * Only 200, 203, 204, 300, 301, 404, 405, 410, 414, 501 and 308 pass by code alone, while 302
     * and 307 also need explicit freshness or visibility headers.
     */
    companion object {
        /**
         * Returns true if [response] can be stored to later serve another request.
         */
        @JvmStatic
        fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
            // Always go to network for uncacheable response codes.
            // This implementation doesn't support caching partial content.
            when (response.code) {
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE,
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                308 -> {
                    // These codes can be cached unless headers forbid it.
                }
                // A temporary redirect is stored only if it carries Expires, a max-age, or a
                // public or private directive; without any of these it is never cached.
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                    // These codes can only be cached when the headers allow it.
                    if (response.header("Expires") == null &&
                        response.cacheControl().maxAgeSeconds == -1 &&
                        !response.cacheControl().isPublic &&
                        !response.cacheControl().isPrivate
                    ) {
                        // The no-store check below is skipped here, since the response is already
                        // rejected.
                        return false
                    }
                }
                else -> return false // All other codes cannot be cached
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            return !response.cacheControl().noStore && !request.cacheControl().noStore
        }
    }
}
