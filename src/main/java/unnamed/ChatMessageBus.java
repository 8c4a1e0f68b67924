package unnamed;

import java.io.InputStream;

/**
 * Reads messages from input streams handed out by a {@link StreamProvider}.
 */
public interface ChatMessageBus {
    /**
     * Sets the provider of the input streams to read from.
     */
    void setSource(StreamProvider source);


    void close();

    /**
     * Hands out the input streams to read from.
     */
    interface StreamProvider {
        /**
         * Each call hands out a stream. The interface sets no rule for null or for the end of
         * input.
         */
        InputStream next();
    }
}
