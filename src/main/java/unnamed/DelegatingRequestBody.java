/*
 * A RequestBody that forwards length, content type and writing to a wrapped DelegateBody. The
 * delegate decides every answer, and any IOException it throws passes straight through.
 */
package unnamed;

import java.io.IOException;

public class DelegatingRequestBody extends RequestBody {
    public final DelegateBody delegate;

    public DelegatingRequestBody(DelegateBody delegateBody) {
        this.delegate = delegateBody;
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        this.delegate.writeTo(bufferedSink);
    }
}
