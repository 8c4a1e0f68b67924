/*
 * Each StreamApi method shown forwards unchanged to the delegate field of StreamDelegate, reached
 * by casting this. A concrete subclass must therefore also be a StreamDelegate, or every call
 * throws ClassCastException. toString reports that delegate.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.io.InputStream;

/**
 * Has no fields of its own, so any state, such as limits, charset or closed status, lives in the
 * delegate.
 */
public abstract class DelegatingStream implements StreamApi {

  @Override
  public void setAutoFlush(boolean autoFlush) {
    ((StreamDelegate)this).delegate.setAutoFlush(autoFlush);
  }

  @Override
  public void setEncoder(StreamWrapper encoder) {
    ((StreamDelegate)this).delegate.setEncoder(encoder);
  }

  @Override
  public void writeStream(InputStream from) {
    ((StreamDelegate)this).delegate.writeStream(from);
  }

  @Override
  public void setLimit(int limit) {
    ((StreamDelegate)this).delegate.setLimit(limit);
  }

  @Override
  public boolean isClosed() {
    // No closed flag is kept here, so the answer is whatever the delegate reports.
    return ((StreamDelegate)this).delegate.isClosed();
  }

  @Override
  public void flush() {
    ((StreamDelegate)this).delegate.flush();
  }

  @Override
  public StreamAttributes getAttributes() {
    // Returns the delegate's result directly, without wrapping it.
    return ((StreamDelegate)this).delegate.getAttributes();
  }

  @Override
  public void setTimeout(int timeout) {
    ((StreamDelegate)this).delegate.setTimeout(timeout);
  }

  @Override
  public void setBufferSize(int bufferSize) {
    ((StreamDelegate)this).delegate.setBufferSize(bufferSize);
  }

  @Override
  public void setListener(ChatMessage listener) {
    ((StreamDelegate)this).delegate.setListener(listener);
  }

  @Override
  public void setCompressed(boolean compressed) {
    ((StreamDelegate)this).delegate.setCompressed(compressed);
  }

  @Override
  public void setFilter(StreamFilter filter) {
    ((StreamDelegate)this).delegate.setFilter(filter);
  }

  @Override
  public void setCharset(StreamCharset charset) {
    ((StreamDelegate)this).delegate.setCharset(charset);
  }

  @Override
  public void setName(String name) {
    ((StreamDelegate)this).delegate.setName(name);
  }

  /**
   * Closing goes straight to the delegate. The wrapper does nothing before or after.
   */
  @Override
  public void close() {
    ((StreamDelegate)this).delegate.close();
  }

  @Override
  public String toString() {
    // Uses Guava's MoreObjects helper, so the output reads like SimpleClassName{delegate=...},
    // with the delegate's own toString as the value.
    return MoreObjects.toStringHelper(this)
        .add("delegate", ((StreamDelegate)this).delegate)
        .toString();
  }

  @Override
  public void setOptions(StreamOptions options) {
    ((StreamDelegate)this).delegate.setOptions(options);
  }

}
