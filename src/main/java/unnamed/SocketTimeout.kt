/*
 * Socket timeout hooks: j builds a SocketTimeoutException with the message "timeout" and keeps any
 * given IOException as its cause. k closes the socket and logs close failures as warnings through
 * fe2.a.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

private class SocketTimeout(private val socket: Socket) : fc() {
    override fun j(e: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        // A null input gives an exception with no cause.
        if (e != null) {
            ioe.initCause(e)
        }
        return ioe
    }

    override fun k() {
        try {
            socket.close()
        } catch (e: Exception) {
            fe2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // An AssertionError is only logged when b.k(e) returns true. Otherwise it is rethrown
            // to the caller.
            if (b.k(e)) {
                fe2.a.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
