/*
 * PBKDF settings. keyLength is saltSize times eight; for example, a saltSize of 16 gives 128.
 */
package unnamed

class PbkdfParams(
	val algorithm: String,
	val saltSize: Int,
	val iterationCount: Int
) {
	
	val keyLength: Int
		get() = saltSize * BYTE_SIZE
	
	companion object {
		const val BYTE_SIZE = 8
	}
}
