/*
 * Declares a closeable statement that takes doubles, strings, longs, byte arrays or a tag by
 * index, and can be flushed.
 */
package unnamed;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
     void writeDouble(int index, double value);

     void writeString(int index, String value);

     void writeLong(int index, long value);

     void writeBytes(int index, byte[] value);

     void writeTag(int index);

     void flush();
}
