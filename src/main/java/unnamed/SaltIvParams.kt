/*
 * Pairs a salt with an IV spec so both travel as one value.
 */
package unnamed

import javax.crypto.spec.IvParameterSpec

data class SaltIvParams(
    val salt: ByteArray,
    val ivParameterSpec: IvParameterSpec,
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaltIvParams

        if (!salt.contentEquals(other.salt)) return false
        if (ivParameterSpec != other.ivParameterSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the salt by content keeps hashCode consistent with the content check in equals.
        var result = salt.contentHashCode()
        // Standard 31-multiplier combine, matching what a data class generates.
        result = 31 * result + ivParameterSpec.hashCode()
        return result
    }
}
