package unnamed

import android.util.Base64

object Base64Utils {

    /**
     * DEFAULT mode is used both ways, so encoded output wraps lines and decoding accepts that
     * form.
     */
    fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

    fun ByteArray.encodeBase64(): String = String(Base64.encode(this, Base64.DEFAULT))
}
