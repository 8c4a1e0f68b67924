/*
 * A destination for bytes, written one at a time or as array slices, with size, capacity and
 * release.
 */
package unnamed;

public interface ByteSink {

    void writeByte(byte value);

    void write(byte[] array, int offset, int length);

    int size();

    int capacity();

    void release();
}
