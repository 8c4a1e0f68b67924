package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class PrefixSocketAdapterFactory(private val packagePrefix: String) : DeferredSocketAdapter.Factory {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot stops prefix "a.b" from matching a class in package "a.bc".
        return sslSocket.javaClass.name.startsWith("$packagePrefix.")
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter {
        // Walk up the socket's class hierarchy to the OpenSSLSocketImpl base class
        val socketClass = sslSocket.javaClass
        var openSslClass: Class<in SSLSocket> = socketClass
        while (openSslClass.simpleName != "OpenSSLSocketImpl") {
            // Reaching the top of the hierarchy without a match throws AssertionError.
            openSslClass = openSslClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return AndroidSocketAdapter(openSslClass)
    }
}
