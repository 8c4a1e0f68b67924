/*
 * Wraps another InputStream and turns IOExceptions from the read and skip calls into a stored
 * exception plus an end-of-stream or zero result. available, close, mark, reset and markSupported
 * pass straight through and can still throw. Callers read as usual, then check the exception field
 * to tell a real end of data from a failure. release clears both fields and queues the instance in
 * the shared POOL for reuse.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class ExceptionCatchingInputStream extends InputStream {
    public static final Queue<ExceptionCatchingInputStream> POOL;
    public InputStream wrapped;
    /**
     * Holds the last caught IOException; a later failure overwrites an earlier one, and release
     * resets it to null.
     */
    public IOException exception;

    static {
        // Reading the field makes sure CharArrayHolder is initialized first.
        char[] chars = CharArrayHolder.CHARS;
        POOL = new ArrayDeque<>(0);
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    /**
     * Both fields are cleared before queuing, so the instance must not be used until wrapped is
     * set again; POOL is shared, so offering happens under its lock.
     */
    public void release() {
        this.exception = null;
        this.wrapped = null;
        Queue<ExceptionCatchingInputStream> queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override // java.io.InputStream
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public long skip(long byteCount) {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            return 0L;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            return this.wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public int read() {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }
}
