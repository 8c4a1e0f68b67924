/*
 * Wraps a fixed byte string and its media type as a request body, reporting the string's size as
 * the content length.
 */
package unnamed

import java.io.IOException

class BinaryRequestBody(
    @JvmField val body: ByteString,
    @JvmField val mediaType: MediaType
) : DelegateBody() {

    override fun contentLength(): Long {
        return body.getSize();
    }

    override fun contentType(): MediaType? {
        return mediaType;
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        sink.write(body);
    }
}
