/*
 * Supplies PBKDF2 key-derivation settings: HMAC-SHA256 above API 26 and HMAC-SHA1 otherwise, with
 * the same salt size of 16 and the same iteration count in both branches.
 */
package unnamed

import android.os.Build
import javax.inject.Inject

class Pbkdf2ConfigProvider @Inject constructor() :
    PBEKeySpecParamsProvider {

    override fun provide(): PbkdfParams {
        // Strictly greater than 26, so API 26 itself takes the SHA1 branch.
        return if (Build.VERSION.SDK_INT > 26) {
            PbkdfParams(
                algorithm = "PBKDF2WithHmacSHA256",
                saltSize = 16,
                iterationCount = 0xFFF6
            )
        } else {
            PbkdfParams(
                algorithm = "PBKDF2WithHmacSHA1",
                saltSize = 16,
                iterationCount = 0xFFF6
            )
        }
    }
}
