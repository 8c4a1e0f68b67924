/*
 * Wraps a URL as a Request, taking equality, hash and string form from that URL alone. The nested
 * builder holds a mutable url builder. build() creates a UrlRequest from the builder it is called
 * on. url(String) returns a different, freshly seeded builder, so build() must be called on that
 * returned builder for the parsed URL to take effect.
 */
package unnamed

class UrlRequest(url: HttpUrl) : Request {
    override val url: HttpUrl = url

    class UrlRequestBuilder(var urlBuilder: HttpUrl.Builder) : RequestBuilder
    {
        // Starts from an empty url builder; url(String) uses this to seed each fresh copy.
        constructor() : this(HttpUrl.Builder())

        override fun build(): Request {
            return UrlRequest(urlBuilder.b())
        }

        /**
         * Parses [url] and copies its scheme, credentials, host, port, path, query and fragment
         * into a new builder; this builder is left unchanged.
         */
        override fun url(url: String): RequestBuilder {
            val parsed = HttpUrl.j(url)
            val builder = UrlRequestBuilder()
            builder.urlBuilder.j(parsed.b_3)
            builder.urlBuilder.b_3 = HttpUrl.b.a(HttpUrl.l, parsed.f(), 0, 0, " \"':;<=>@[]^`{}|/\\?#", true, false, false, false, null, 243)
            builder.urlBuilder.c = HttpUrl.b.a(HttpUrl.l, parsed.b(), 0, 0, " \"':;<=>@[]^`{}|/\\?#", true, false, false, false, null, 243)
            builder.urlBuilder.e(parsed.e)
            builder.urlBuilder.h(parsed.f)

            val pathSegments = parsed.d()
            val pathSize = pathSegments.size
            // Segments are passed one at a time in their parsed order.
            for (i in 0 until pathSize) {
                builder.urlBuilder.i(pathSegments[i], 0, pathSegments[i].length, false, true)
            }
            builder.urlBuilder.d(parsed.e())
            val fragment = parsed.a()
            // With no fragment in the parsed URL, the new builder's fragment stays null rather
            // than empty.
            builder.urlBuilder.h = if (fragment != null) HttpUrl.b.a(HttpUrl.l, fragment, 0, 0, "", true, false, false, true, null, 179) else null
            return builder
        }
    }

    /**
     * Any Request with an equal url counts as equal, not only a UrlRequest.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Request && url == other.url)
    }

    /**
     * Hashes the same url that equals compares, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return url.j
    }
}
