/*
 * Byte output sink that writes single bytes or whole streams; its setters return the sink for
 * chaining.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink {
    void close();

    void flush();

    boolean isClosed();

    StreamSink setDebugEnabled(boolean debugEnabled);

    StreamSink setListener(StreamWrapper listener);

    void writeByte(int value);

    void writeStream(InputStream is);
}
