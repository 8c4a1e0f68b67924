/*
 * Base for outgoing message streams. Each public method casts this to ClientStreamBase and works
 * on its framer, so a subclass that is not a ClientStreamBase fails with ClassCastException.
 * Writes and flushes are skipped once the framer is closed. StreamState keeps a ready flag, a
 * count of pending bytes and a stalled flag under one lock, and tells the listener when those
 * allow more data.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.InputStream;

public abstract class BaseStream implements MessageStream {
    @Override
    public final void setMessageCompression(boolean enabled) {
        ((ClientStreamBase) (this)).framer.setMessageCompression(enabled);
    }

    @Override
    public final void setCompressor(StreamWrapper streamWrapper) {
        ((ClientStreamBase) (this)).framer.setCompressor(Preconditions.checkNotNull(streamWrapper, "compressor"));
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        // A null message fails before the try, so it never reaches closeQuietly.
        Preconditions.checkNotNull(inputStream, "message");
        try {
            if (!((ClientStreamBase) (this)).framer.isClosed()) {
                ((ClientStreamBase) (this)).framer.writePayload(inputStream);
            }
        } finally {
            // The input is closed whether it was written, skipped because the framer was closed,
            // or the write threw.
            GrpcConstants.closeQuietly(inputStream);
        }
    }

    @Override
    public final void flush() {
        ClientStreamBase stream = (ClientStreamBase) (this);
        if (!stream.framer.isClosed()) {
            stream.framer.flush();
        }
    }

    public static abstract class StreamState implements DeframerBridge.TransportExecutor, MessageReader.Listener {
        public boolean ready;
        public final TransportMetrics transportTracer;
        public final Object lock = new Object();
        public MessageDecoder framer;
        /**
         * Compared with 32768 in isReady. Because it starts at 0, a new state reports ready as
         * soon as ready is set and stalled is false.
         */
        public int pendingBytes = 0;
        public boolean stalled = false;

        public StreamState(int maxMessageSize, StreamStats statsTracer, TransportMetrics transportMetrics) {
            Preconditions.checkNotNull(statsTracer, "statsTraceCtx");
            this.transportTracer = Preconditions.checkNotNull(transportMetrics, "transportTracer");
            // statsTracer is only checked for null and then handed to the MessageReader; the state
            // keeps no field for it.
            this.framer = new MessageReader(this, CompressionCodec.Identity.NONE, maxMessageSize, statsTracer, transportMetrics);
        }

        /**
         * Forwards to the ClientState listener, so like the outer class it assumes this object is
         * a ClientStreamBase.ClientState.
         */
        @Override
        public void messagesAvailable(ChatMessageBus.MessageSource source) {
            ((ClientStreamBase.ClientState) (this)).listener.messagesAvailable(source);
        }

        // Ready while fewer than 32 KiB are pending and the stream is not stalled.
        public final boolean isReady() {
            synchronized (lock) {
                return ready && pendingBytes < 32768 && !stalled;
            }
        }

        public final void notifyIfReady() {
            boolean isReady;
            // The lock is reentrant, so the nested lock taken inside isReady is harmless. onReady
            // runs after the lock is released, so the callback never holds it.
            synchronized (lock) {
                isReady = isReady();
            }
            if (isReady) {
                ((ClientStreamBase.ClientState) (this)).listener.onReady();
            }
        }
    }
}
