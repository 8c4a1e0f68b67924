/*
 * Defines an abstract request body that reports a content type and a length and writes itself to a
 * sink. The companion factory turns strings and byte arrays into anonymous bodies. The string path
 * settles the charset and then hands the encoded bytes to the byte-array path.
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.text.Charsets

public abstract class DelegateBody {

  public companion object RequestBodyFactory {

    @Deprecated(message = "Moved to extension function. Put the 'content' argument first to fix Java",
      level = DeprecationLevel.WARNING,
      replaceWith = ReplaceWith(
        expression = "content.toRequestBody(contentType)",
        imports = ["okhttp3.RequestBody.Companion.toRequestBody"]))
    /**
     * Kept for older callers and only forwards to the String extension.
     */
    @JvmStatic
    public fun create(contentType: j22?, content: String): DelegateBody = content.toRequestBody(contentType)

    @JvmStatic
    @JvmName("create")
    public fun String.toRequestBody(contentType: j22?): DelegateBody {
      // Suppose the type is "text/plain" and mediaType.a(null) returns null. The type is then
      // rebuilt as "text/plain; charset=utf-8", and the text is encoded as UTF-8, so the declared
      // charset matches the bytes.
      var mediaType: j22? = contentType
      var charset: Charset = Charsets.UTF_8

      if (mediaType != null) {
        val resolvedCharset = mediaType.a(null)
        if (resolvedCharset == null) {
          mediaType = j22.a.b("$mediaType; charset=utf-8")
        } else {
          charset = resolvedCharset
        }
      }

      val bytes = toByteArray(charset)
      return bytes.toRequestBody(mediaType, 0, bytes.size)
    }

    /**
     * JvmName and JvmOverloads let Java callers see this as create overloads, with trailing
     * defaults dropped one by one.
     */
    @JvmStatic
    @JvmName("create")
    @JvmOverloads
    public fun ByteArray.toRequestBody(
      contentType: j22? = null,
      offset: Int = 0,
      byteCount: Int = this.size,
    ): DelegateBody {
      gv3.c(size.toLong(), offset.toLong(), byteCount.toLong())

      // The array is captured, not copied here. Its bytes in the offset..offset+byteCount range
      // are read only when writeTo runs, so later changes to the array show up in the body.
      return object : DelegateBody() {
        override fun contentType() = contentType

        override fun contentLength() = byteCount.toLong()

        override fun writeTo(sink: vm) {
          sink.write(this@toRequestBody, offset, byteCount)
        }
      }
    }
  }

  /**
   * Returns -1 unless overridden; byte-array bodies report byteCount instead.
   */
  @Throws(IOException::class)
  public open fun contentLength(): Long = -1L

  public abstract fun contentType(): j22?

  @Throws(IOException::class)
  public abstract fun writeTo(sink: vm)
}
