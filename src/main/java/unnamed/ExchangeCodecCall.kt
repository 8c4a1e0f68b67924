/*
 * Runs one HTTP exchange over a codec. It wraps the request body in a sink that checks its length
 * and the response body in a source that checks its length, reads the response headers, and
 * records I/O failures against the connection. Each wrapper finishes through its own completeWith,
 * which calls complete at most once for that body. complete records the failure, reports it to the
 * event listener and passes the outcome to call.messageDone. trackFailure changes the connection's
 * counters and its noNewExchanges flag while holding the connection's lock.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException

class ExchangeCodecCall(
    val call: RealCall,
    val eventListener: CallEventListener,
    val finder: Exchange,
    val codec: ExchangeResult
) {
    /**
     * Taken once at construction; trackFailure reads codec.connection again rather than using this
     * field.
     */
    val connection: RealConnection = codec.connection
    var isDuplex = false
        private set

    @Throws(IOException::class)
    fun createRequestBody(request: HttpRequest, duplex: Boolean): Sink {
        this.isDuplex = duplex
        // The request must have a body, and a null body throws here; a length of -1 means unknown
        // and turns off the sink's length checks.
        val contentLength = request.body!!.contentLength()
        val rawRequestBody = codec.createRequestBody(
            request = request,
            contentLength = contentLength,
        )

        return RequestBodySink(rawRequestBody, contentLength)
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): HttpResponse.Builder? {
        try {
            val result = codec.readResponseHeaders(expectContinue)

            // Lets the returned builder fetch trailers through this exchange later; a null result
            // has nothing to attach to and is returned as is.
            result?.setDeferredTrailers(this)

            return result
        } catch (e: IOException) {
            // A failure while reading headers is reported and recorded before the same exception
            // is rethrown to the caller.
            eventListener.responseFailed(call, e)
            trackFailure(e)
            throw e
        }
    }

    // Event hook; nothing is reported to the listener here.
    fun responseHeadersStart() {
    }

    fun trackFailure(e: IOException) {
        finder.trackFailure(e)
        val connection = codec.connection
        // The counter and flag updates below are made while holding the connection's monitor.
        synchronized(connection) {
            when (e) {
                is StreamResetException -> {
                    if (e.errorCode === ErrorCode.REFUSED_STREAM) {
                        // Example: the first refused stream takes refusedStreamCount from 0 to 1
                        // and changes nothing else; the second takes it to 2, stops new exchanges
                        // and counts a route failure.
                        connection.refusedStreamCount += 1
                        // Only a repeated refusal marks the connection as failed.
                        if (connection.refusedStreamCount > 1) {
                            connection.noNewExchanges = true
                            connection.routeFailureCount = connection.routeFailureCount + 1
                        }
                    } else if (e.errorCode === ErrorCode.CANCEL && call.canceled) {
                        // Permit any number of CANCEL errors on locally-canceled calls.
                    } else {
                        connection.noNewExchanges = true
                        connection.routeFailureCount = connection.routeFailureCount + 1
                    }
                }
                else -> {
                    // Other I/O errors mark the connection only when it is unhealthy or shut down;
                    // otherwise it stays usable.
                    if (!connection.isHealthy || e is ConnectionShutdownException) {
                        connection.noNewExchanges = true

                        // The route failure is reported only while no exchange holds the connection.
                        if (connection.allocationCount == 0) {
                            connection.connectionFailed(
                                call = call.client,
                                route = connection.route,
                                failure = e
                            )

                            connection.routeFailureCount = connection.routeFailureCount + 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the bytes read against expectedLength, where -1 means unknown. It completes the
     * response when the count reaches that length, when the stream ends, when a read fails or when
     * the source is closed.
     */
    inner class ResponseBodySource(
        delegate: Source,
        private val expectedLength: Long
    ) : ForwardingSource(delegate) {
        private var totalBytesRead = 0L
        private var completed = false
        private var closed = false
        private var needsEventStart = false

        init {
            this.needsEventStart = true
            // An empty body is complete right away.
            if (expectedLength == 0L) {
                completeWith(null)
            }
        }

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            check(!closed) { "closed" }
            try {
                val bytesRead = delegate.read(sink, byteCount)

                if (needsEventStart) {
                    needsEventStart = false
                }

                if (bytesRead == -1L) {
                    completeWith(null)
                    return -1L
                }

                val newTotalBytesRead = totalBytesRead + bytesRead
                // Example: with expectedLength 100 and 90 bytes already read, a read of 20 gives
                // 110 and throws; the ProtocolException is caught below and goes through
                // completeWith like any other read failure.
                if (expectedLength != -1L && newTotalBytesRead > expectedLength) {
                    throw ProtocolException(
                        "expected $expectedLength bytes but received $newTotalBytesRead"
                    )
                }

                totalBytesRead = newTotalBytesRead
                // Reaching the exact length completes the body without waiting for the delegate to
                // return -1.
                if (newTotalBytesRead == expectedLength) {
                    completeWith(null)
                }
                return bytesRead
            } catch (e: IOException) {
                // What is thrown is the exception returned through complete and call.messageDone,
                // which need not be e itself.
                throw completeWith(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            // Closing again does nothing.
            if (closed) return
            closed = true
            try {
                super.close()
                completeWith(null)
            } catch (e: IOException) {
                throw completeWith(e)
            }
        }

        /**
         * Reports the end of the response body once; later calls return [e] unchanged.
         */
        fun <E : IOException?> completeWith(e: E): E {
            if (completed) return e
            completed = true
            if (e == null && needsEventStart) {
                needsEventStart = false
            }
            return complete(totalBytesRead, true, false, e)
        }
    }

    /**
     * Counts the bytes written against expectedLength, where -1 means unknown, and completes the
     * request on close or when a write or flush fails.
     */
    inner class RequestBodySink(
        delegate: Sink,
        private val expectedLength: Long
    ) : ForwardingSink(delegate) {
        private var completed = false
        private var bytesSent = 0L
        private var closed = false

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            check(!closed) { "closed" }
            // Checked before writing, so a write that would overflow sends nothing. Example:
            // expectedLength 10 with 8 sent; writing 3 gives 11 and throws. This throw is outside
            // the try and does not go through completeWith.
            if (expectedLength != -1L && bytesSent + byteCount > expectedLength) {
                throw ProtocolException(
                    "expected $expectedLength bytes but received ${bytesSent + byteCount}"
                )
            }
            try {
                super.write(source, byteCount)
                this.bytesSent += byteCount
            } catch (e: IOException) {
                throw completeWith(e)
            }
        }

        @Throws(IOException::class)
        override fun flush() {
            try {
                super.flush()
            } catch (e: IOException) {
                throw completeWith(e)
            }
        }

        @Throws(IOException::class)
        override fun close() {
            if (closed) return
            closed = true
            // A body shorter or longer than declared fails here; closed is already true, so a
            // second close returns without checking again.
            if (expectedLength != -1L && bytesSent != expectedLength) {
                throw ProtocolException("unexpected end of stream")
            }
            try {
                super.close()
                completeWith(null)
            } catch (e: IOException) {
                throw completeWith(e)
            }
        }

        /**
         * The completed flag makes complete run at most once for the request body, reporting
         * bytesSent.
         */
        fun <E : IOException?> completeWith(e: E): E {
            if (completed) return e
            completed = true
            return complete(bytesSent, false, true, e)
        }
    }

    /**
     * The body wrappers call this with either responseDone or requestDone set; bytesRead is that
     * body's byte count, and e is null on success.
     */
    fun <E : IOException?> complete(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: E): E {
        if (e != null) {
            trackFailure(e)
        }
        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(call, e)
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(call, e)
            }
        }

        // Whatever messageDone returns is what the body wrappers return or throw.
        return call.messageDone(
            exchange = this,
            requestDone = requestDone,
            responseDone = responseDone,
            e = e
        )
    }

}
