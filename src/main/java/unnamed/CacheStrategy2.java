/*
 * Decides whether an HTTP response may be stored in a cache, given the request that produced it,
 * and checks whether a request carries conditional validators. isCacheable sorts by status code
 * first. Redirect codes 302 and 307 also need an expiry or cache-control directive. On every path
 * that can return true, no-store on either the response or the request vetoes caching.
 */
package unnamed;

public final class CacheStrategy2 {
    public final HttpRequest2 request;
    public final HttpResponse2 response;

    public CacheStrategy2(HttpRequest2 request, HttpResponse2 response, CacheStrategyFactory factory) {
        this.request = request;
        this.response = response;
    }

    public static boolean isCacheable(HttpResponse2 response, HttpRequest2 request) {
        switch (response.code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                // These codes can be cached unless headers forbid it.
                return !response.cacheControl().noStore && !request.cacheControl().noStore;
            case 302:
            case 307:
                // These codes can only be cached with the right response headers.
                break;
            default:
                // All other codes cannot be cached.
                return false;
        }
        // Reached only for 302 and 307, since every other case returns inside the switch.
        String expiresField = response.headers.get("Expires");
        Object expires = expiresField == null ? null : expiresField;

        // maxAge is compared with -1, which this check treats as no max-age. A 302 with no
        // Expires, no max-age, and neither private nor public returns false; the same 302 with
        // max-age=60 falls through to the no-store test.
        if (expires == null && response.cacheControl().maxAge == -1 && !response.cacheControl().isPrivate
                && !response.cacheControl().isPublic) {
            return false;
        }

        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }

    public static class ConditionalRequest {
        public static boolean hasConditions(HttpRequest2 request) {
            // True when either header is present at all; the header values are not inspected.
            return request.headers.get("If-Modified-Since") != null
                    || request.headers.get("If-None-Match") != null;
        }
    }

}
