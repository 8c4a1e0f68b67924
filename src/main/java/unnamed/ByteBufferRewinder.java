/*
 * Lets a ByteBuffer be read again from its start: rewind() moves its position back to zero and
 * returns that same buffer. The nested factory wraps the given data in a new rewinder.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public Object rewind() throws IOException {
    ((Buffer) buffer).position(0);
    // Only the position changes; the limit and the contents stay as they were.
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /** Factory for producing rewinders for ByteBuffers. */
  public static class Factory2 implements DataRewinder.Factory {

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public DataRewinder build(Object data) {
      // Data that is not a ByteBuffer throws ClassCastException here.
      return new ByteBufferRewinder(((ByteBuffer) data));
    }
  }
}
