/*
 * Adapts a Buffer to the ReadableBuffer reads. Single-byte reads take from the buffer, and bulk
 * reads loop until the requested count is filled. Closing discards whatever is still unread.
 */
package unnamed;

/** A readable buffer backed by a {@link Buffer}. */
public class BufferSource extends AbstractReadableBuffer {

	public final Buffer buffer;

	public BufferSource(Buffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public int readableBytes() {
		return (int) buffer.size;
	}

	@Override
	public int readUnsignedByte() {
		try {
			// Masking with 0xFF turns the signed byte into 0 to 255; for example, byte -1 becomes
			// 255.
			return buffer.readByte() & 0xFF;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public ReadableBuffer readBytes(int numBytes) {
		Buffer result = new Buffer();
		// Writes numBytes from this buffer into a new Buffer and wraps it in its own BufferSource,
		// so the caller reads those bytes separately from this source.
		result.write(this.buffer, numBytes);

		return new BufferSource(result);
	}

	@Override
	public void readBytes(byte[] b, int off, int len) {
		while (len > 0) {
			// One read may return fewer bytes than asked for, so off and len advance until all are
			// copied; for example, len 10 read as 6 then 4 ends at len 0.
			int read = buffer.read(b, off, len);
			if (read == -1) {
				throw new IndexOutOfBoundsException("EOF trying to read " + len + " bytes");
			}
			len -= read;
			off += read;
		}
	}

	@Override
	public void close() {
		try {
			long remaining = buffer.size;
			// Skipping the whole current size leaves no unread bytes.
			buffer.skip(remaining);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** Throws the given exception unchanged, also when it is a checked one. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape methods that declare none; the return
		// type only lets callers write "throw rethrow(e)".
		throw (T) thrown;
	}
}
