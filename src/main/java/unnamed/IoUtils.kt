package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ln
import kotlin.math.pow

open class IoUtils : Dns {
    companion object {
        @JvmField
        val EMPTY = ChannelSymbol("EMPTY")

        @JvmField
        val OFFER_SUCCESS = ChannelSymbol("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = ChannelSymbol("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = ChannelSymbol("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = ChannelSymbol("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = ChannelSymbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val COMPLETING_ALREADY = ChannelSymbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = ChannelSymbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = ChannelSymbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = ChannelSymbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = ChannelSymbol("SEALED")

        @JvmField
        val FALSE_FLAG = BoolMarker(false)

        @JvmField
        val TRUE_FLAG = BoolMarker(true)

        @JvmStatic
        fun newScope(context: CoroutineContext): CoroutineScope =
            ScopeImpl(if (context[Job2] != null) context else context + CoroutineUtils.newJob())

        /** Like [sink] but appends at the end of the file. */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun File.appendingSink(): Sink = FileOutputStream(this, true).sink()

        @JvmStatic
        fun rangeEquals(
            a: ByteArray,
            aOffset: Int,
            b: ByteArray,
            bOffset: Int,
            byteCount: Int,
        ): Boolean {
            var index = 0
            while (index < byteCount) {
                // No bounds check is made; callers must keep both ranges inside their arrays or an
                // index exception is thrown.
                if (a[aOffset + index] != b[bOffset + index]) return false
                index++
            }
            return true
        }

        /**
         * Starts [block] in this scope and returns its result as a [Deferred];
         * a [start] mode of 2 starts it lazily.
         */
        @JvmStatic
        fun <T> CoroutineScope.startAsync(
            context: CoroutineContext = EmptyCoroutineContext,
            start: Int = 1,
            block: suspend CoroutineScope.() -> T,
        ): Deferred<T> {
            val newContext = ContextUtils.combine(this, context)
            StartModes.validate(start)
            // Start mode 2 needs a lazy coroutine that holds the block until started; other
            // validated modes start at once.
            val lazy = start == 2
            val deferred: DeferredCoroutine<T> =
                if (lazy) LazyDeferred(newContext, block) else DeferredCoroutine(newContext, true)
            deferred.start(start, deferred, block)
            return deferred
        }

        /**
         * Returns a [BufferedSink] that buffers writes to this sink.
         */
        @JvmStatic
        fun Sink.buffer(): BufferedSink {
            return RealBufferedSink(this)
        }

        /**
         * Returns a [ReadableBuffer] that buffers reads from this source.
         */
        @JvmStatic
        fun Source2.buffer(): ReadableBuffer {
            return RealBufferedSource(this)
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is negative exactly when either is negative, so one sign test
            // covers both; size - offset < byteCount avoids the overflow that offset + byteCount
            // could hit.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Checks and ensures the parallelism argument to be positive
         * @throws IllegalArgumentException if [parallelism] <= 0
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Converts [bytes] file size to human readable file size representation.
         *
         * @param bytes Input file size for converting to human readable format.
         * @param si Using SI units or not.
         * @return string with formatted file size.
         */
        @JvmStatic
        fun humanReadableByteCount(bytes: Long, si: Boolean): String {
            val unit = if (si) 1000 else 1024
            // Values below one unit, including zero and negatives, are printed as plain bytes,
            // which also keeps ln away from zero and negative input.
            if (bytes < unit) return "$bytes B"
            // The exponent picks the unit: 1536 bytes with si false gives ln(1536)/ln(1024) ≈
            // 1.06, so exp is 1 and the prefix is "Ki".
            val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
            // Index exp - 1 because exp is at least 1 here; a Long never reaches 1024^7, so "E" is
            // the largest prefix needed.
            val pre = (if (si) "kMGTPE" else "KMGTPE")[exp - 1].toString() + if (si) "" else "i"
            // Locale.US keeps the decimal point a dot whatever the device locale; 1536 with si
            // false prints "1.5 KiB".
            return String.format(Locale.US, "%.1f %sB", bytes / unit.toDouble().pow(exp.toDouble()), pre)
        }

        // True for an AssertionError that has a cause and reports a failed getsockname.
        @JvmStatic
        fun AssertionError.isAndroidGetsocknameError(): Boolean = cause != null && message?.contains("getsockname failed") == true

        /**
         * Starts [block] as a job in this scope; a [start] mode of 2 starts it lazily.
         */
        @JvmStatic
        fun CoroutineScope.startJob(
            context: CoroutineContext = EmptyCoroutineContext,
            start: Int = 1,
            block: suspend CoroutineScope.() -> Unit,
        ): Job2 {
            val newContext = ContextUtils.combine(this, context)
            StartModes.validate(start)
            val lazy = start == 2
            val job: ContinuationJob<Unit> =
                if (lazy) LazyJob(newContext, block) else ActiveJobImpl(newContext, true)
            job.start(start, job, block)
            return job
        }

        /** Returns a sink that writes to `out`. */
        @JvmStatic
        fun OutputStream.sink(): Sink = OutputStreamSink(this, Timeout())

        /**
         * Returns a sink that writes to `socket`. Prefer this over [sink]
         * because it can recover from timeouts.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.sink(): Sink {
            // One SocketTimeout backs both the stream and the wrapper so a timeout can act on the
            // socket itself.
            val timeout = SocketTimeout(this)
            val sink = OutputStreamSink(getOutputStream(), timeout)
            return TimeoutSink(timeout, sink)
        }

        /**
         * Returns a sink that writes to this file.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(FileNotFoundException::class)
        fun File.sink(append: Boolean = false): Sink = FileOutputStream(this, append).sink()

        /** Returns a source that reads from `file`. */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun File.source(): Source2 = FileInputStream(this).source()

        /** Returns a source that reads from `in`. */
        @JvmStatic
        fun InputStream.source(): Source2 = InputStreamSource(
            this,
            Timeout(),
        )

        /**
         * Returns a source that reads from `socket`. Prefer this over [source]
         * because this method honors timeouts.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.source(): Source2 {
            val timeout = SocketTimeout(this)
            val source = InputStreamSource(getInputStream(), timeout)
            return SocketSource(timeout, source)
        }

        /**
         * Returns the two hexadecimal digits of this byte.
         */
        @JvmStatic
        fun Byte.toHexString(): String {
            val result = CharArray(2)
            // shr before and 0xf drops the sign extension of negative bytes, so 0xA5 gives 'a'
            // then '5' via DIGITS.
            HexDigits.DIGITS[toInt() shr 4 and 0xf].let {result[0] = it }
            HexDigits.DIGITS[toInt() and 0xf].let {result[1] = it }
            return String(result)
        }

        // Returns the value a Wrapper holds, if it holds one, else the value itself.
        @JvmStatic
        fun unwrap(value: Any?): Any? = if (value is Wrapper) value.inner ?: value else value

        /**
         * Calls the specified suspending block with a given coroutine context, suspends until it completes, and returns
         * the result. If the [context] is the same as the current one, the block will be run in the current coroutine.
         * Otherwise, it will create a new coroutine.
         */
        @JvmStatic
        suspend fun <T> withContext(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T,
        ): T = suspendCoroutineUninterceptedOrReturn { uCont: Continuation<T> ->
            // compute resulting context
            val oldContext = uCont.context
            // Folding is only done when the added context needs it; otherwise a plain merge is
            // enough.
            val newContext = if (!ContextUtils.needsFolding(context)) oldContext + context else ContextUtils.fold(oldContext, context, false)
            // always check the new context before running
            CoroutineUtils.checkCompletion(newContext)
            // FAST PATH #1 -- new context is the same as the old one
            if (newContext === oldContext) {
                val coroutine = CoroutineResumer<T>(newContext, uCont)
                return@suspendCoroutineUninterceptedOrReturn CoroutineIntrinsics.startUndispatched(coroutine, coroutine, block)
            }
            // FAST PATH #2 -- the new dispatcher is the same as the old one
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = UndispatchedCoroutine(newContext, uCont)
                // There are changes in the context, so this thread needs to be updated
                val oldValue = ThreadContexts.update(newContext, null)
                try {
                    return@suspendCoroutineUninterceptedOrReturn CoroutineIntrinsics.startUndispatched(coroutine, coroutine, block)
                } finally {
                    ThreadContexts.restore(newContext, oldValue)
                }
            }
            // SLOW PATH -- use new dispatcher
            val coroutine = DispatchedCoroutine<T>(newContext, uCont)
            // Start the block cancellably on the new dispatcher
            CancellableStarter.start(block, coroutine, coroutine, null, 4)
            // Returns the result if the block already finished, or a suspension marker otherwise.
            coroutine.getResult()
        }
    }

    /**
     * Performs a DNS lookup for the hostname.
     *
     * @throws UnknownHostException if no addresses for [hostname] could be found.
     */
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // A NullPointerException from the lookup is rethrown as UnknownHostException with the
            // original as cause, so callers only handle the declared type.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }
}
