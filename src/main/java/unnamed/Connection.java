/*
 * Closeable connection exposing its reader, writer, timer and an integer status.
 */
package unnamed;

import java.io.Closeable;

public interface Connection extends Closeable {
    Reader getReader();

    int getStatus();

    Timer2 getTimer();

    Writer getWriter();
}
