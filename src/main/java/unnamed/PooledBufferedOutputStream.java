/*
 * Buffers writes to a wrapped stream in a 65536-byte array borrowed from a Glide ArrayPool. Bytes
 * pile up in buffer at positions 0 to count-1. A full buffer is written out at once and count goes
 * back to zero. flush() sends the pending bytes and then flushes the wrapped stream; close()
 * flushes, closes the wrapped stream and gives the array back to the pool. After close() the
 * buffer is null, so later writes throw NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledBufferedOutputStream extends OutputStream {
  public final OutputStream out;
  public ArrayPool bytePool;
  public byte[] buffer;
  public int count;

  public PooledBufferedOutputStream(OutputStream out, ArrayPool byteArrayPool) {
    this.out = out;
    this.bytePool = byteArrayPool;
    buffer = byteArrayPool.get(65536, byte[].class);
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      out.close();
    }
    // If flush or close throws, the array is not returned to the pool. Setting buffer to null
    // afterwards stops the same array from being put back twice.
    if (buffer != null) {
      bytePool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void flush() throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
    out.flush();
  }

  @Override
  public void write(int oneByte) throws IOException {
    // The buffer is sent out as soon as it fills, so count stays below buffer.length between
    // calls.
    buffer[count++] = (byte) oneByte;
    if (count == buffer.length && count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  @Override
  public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override
  public void write(byte[] source, int offset, int length) throws IOException {
    int written = 0;
    do {
      // Fast path: when nothing is pending and at least one full buffer's worth remains, the bytes
      // go straight to the wrapped stream without copying. For example, with count 0, a
      // 100000-byte write is passed through in a single call.
      if (count == 0 && length - written >= buffer.length) {
        out.write(source, offset + written, length - written);
        return;
      } else {
        // Copies as much as fits. Example: with count 65000 and 1000 bytes to write, 536 are
        // copied and the full buffer is sent out; the loop then copies the remaining 464, leaving
        // count at 464. A zero-length write copies nothing.
        int bytesToWrite = Math.min(length - written, buffer.length - count);
        System.arraycopy(source, offset + written, buffer, count, bytesToWrite);
        count += bytesToWrite;
        written += bytesToWrite;
        if (count == buffer.length && count > 0) {
          out.write(buffer, 0, count);
          count = 0;
        }
      }
    } while (written < length);
  }
}
