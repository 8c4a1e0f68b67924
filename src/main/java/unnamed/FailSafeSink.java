package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;

/**
 * Sink that stops forwarding after the first {@link IOException}.<br>
 * That failure is passed to {@link #handleError(IOException)}; later writes are skipped.
 */
public class FailSafeSink extends ForwardingSink {

    /**
     * Never cleared once set.
     */
    public boolean failed;

    public FailSafeSink(Sink delegate) {
        super(delegate);
    }

    /**
     * Called when the wrapped sink throws an {@link IOException}.
     *
     * @param exception the failure thrown by the wrapped sink
     */
    public void handleError(IOException exception) {
        throw null;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Bytes are still consumed from source so the caller treats them as written and its
            // buffer does not keep growing.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            // Not rethrown here; the failure escapes only if handleError throws.
            handleError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) return;
        try {
            delegate.flush();
        } catch (IOException e) {
            failed = true;
            handleError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (failed) return;
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            handleError(e);
        }
    }
}
