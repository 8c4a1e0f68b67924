package unnamed

import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : HttpInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        // Throws ClassCastException when the chain is not a RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.call.initExchange2(chain)
        // Later interceptors receive the new exchange; the request itself is passed on unchanged.
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }
}
