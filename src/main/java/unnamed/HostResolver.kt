/*
 * Functional interface that turns a route and its originating request into a resolved request.
 * DEFAULT holds one shared DefaultHostResolver.
 */
package unnamed

import java.io.IOException

public fun interface HostResolver {

    @Throws(IOException::class)
    public fun resolve(route: ConnectionRoute, originRequest: HttpRequest): ResolvedRequest

    public companion object {

        @JvmField
        public val DEFAULT: HostResolver = DefaultHostResolver()
    }
}
