/*
 * Wraps Android Base64 in DEFAULT mode, so encoded output includes line breaks.
 */
package unnamed

import android.util.Base64

object Base64Utils {

    fun decodeBase64(value: String): ByteArray = Base64.decode(value, Base64.DEFAULT)

    fun encodeBase64(bytes: ByteArray): String = String(Base64.encode(bytes, Base64.DEFAULT))
}
