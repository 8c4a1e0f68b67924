/*
 * Wraps a PoaDocumentResponse as a Closeable and forwards close, character-stream access and
 * whole-text reads to it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class Reader implements Closeable {
    public final PoaDocumentResponse source;

    public Reader(PoaDocumentResponse source) {
        this.source = source;
    }

    @Override
    public void close() {
        source.close();
    }

    public java.io.Reader getReader() {
        return source.reader();
    }

    /**
     * Reads the whole body as a String through the source. Any IOException from the source
     * propagates to the caller.
     */
    public String readText() throws IOException {
        return source.readString();
    }
}
