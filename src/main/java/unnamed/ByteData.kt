/*
 * Wraps a byte array so that equal contents give equal instances and equal hashes, unlike the
 * array identity a data class would otherwise use.
 */
package unnamed

data class ByteData(val bytes: ByteArray) {
    companion object {
        fun from(value:String): ByteData {
            // Encodes as UTF-8, the default charset of toByteArray.
            return ByteData(value.toByteArray())
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> bytes.contentEquals((other as ByteData).bytes)
        }
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }
}
