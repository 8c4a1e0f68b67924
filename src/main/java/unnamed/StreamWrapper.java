package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Wraps output streams in an encoding stream and exposes the encoding type.
 */
public interface StreamWrapper {
    /**
     * Wraps an output stream with an encoding stream.
     *
     * @param outputStream the output stream to wrap
     *
     * @return a wrapped encoded output stream
     * @throws IOException thrown on any stream io error
     */
    OutputStream wrap(final OutputStream outputStream) throws IOException;

    /**
     * @return the encoding type of the stream
     */
    String getEncoding();
}
