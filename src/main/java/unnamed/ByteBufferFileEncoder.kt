package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext

open class ByteBufferFileEncoder : StartableTarget, HostResolver, ResponseDecoder {

    companion object {
        val instance = ByteBufferFileEncoder()

        val NONE_MARKER = ChannelSymbol("NONE")

        val PENDING_MARKER = ChannelSymbol("PENDING")

        /**
         * A null value is replaced by nullMarker, so the source always holds a non-null value.
         */
        fun wrapNonNull(value: Any?): ValueSource<Any> = when (value) {
            null -> ValueSourceImpl(GeneralUtils.nullMarker)
            else -> ValueSourceImpl(value)
        }

        fun <T> ChannelFlow<T>.withBufferPolicy(
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: BufferOverflow
        ): FlowSource<T> =
            when {
                (capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ->
                    this
                else ->
                    MiscUtils.createChannel(this, context, capacity, onBufferOverflow)
            }
    }

    override fun onStart(listener: ScreenLifecycleListener) {
        // The listener is started immediately, and onStop does nothing.
        listener.onStart()
    }

    /**
     * Encodes the `data` from the given [ByteBuffer] into the file at the specified [File].
     *
     * @param data   The [ByteBuffer] containing the data to be encoded.
     * @param file   The [File] where the data will be written.
     * @param params The [Options3] for the encoding operation.
     * @return `true` if the encoding operation was successful, `false` otherwise.
     */
    override fun encode(data: Any, file: File, params: Options3): Boolean = try {
        // Data that is not a ByteBuffer throws ClassCastException, which is not caught. Only an
        // IOException from the write yields false.
        val byteBuffer = data as ByteBuffer
        ByteBufferUtil.write(byteBuffer, file)
        true
    } catch (ignored: IOException) {
        Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
        false
    }

    override fun onStop(listener: ScreenLifecycleListener) {}

    /**
     * This always returns null, so no follow-up request is produced for any response.
     */
    override fun resolve(route: ConnectionRoute?, response: HttpResponse): HttpRequest? = null
}
