/*
 * Decides whether fingerprint authentication can be offered. It returns true only when the
 * USE_FINGERPRINT permission is granted, the keyguard and fingerprint services both resolve,
 * hardware is detected, a fingerprint is enrolled and the keyguard is secure. Each failed check
 * ends the method with false. Any exception thrown along the way is logged through Logger2 and
 * also yields false.
 */
package unnamed

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import androidx.core.content.ContextCompat as PermissionCompat

object FingerprintUtils {

    private val logger = Logger("AppAuth")

    fun isFingerprintAvailable(context: Context): Boolean {
        return try {
        if (PermissionCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            logger.debug("FingerprintUtils permission is granted")
            //run {} nullable val case
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: run {
                // This is a non-local return, so it exits isFingerprintAvailable itself and not
                // just the run block. A missing service therefore ends the whole check with false.
                return false
            }
            logger.debug("FingerprintUtils KEYGUARD_SERVICE is available")
            val fingerprintManager =
                context.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager ?: run {
                    return false
                }
            logger.debug("FingerprintUtils FINGERPRINT_SERVICE is available")
            if (!fingerprintManager.isHardwareDetected) {
                return false
            }
            logger.debug("FingerprintUtils FINGERPRINT_SERVICE isHardwareDetected")
            // Enrolled fingerprints alone are not enough: the result also depends on the keyguard
            // being secured with a PIN, pattern or password.
            if (fingerprintManager.hasEnrolledFingerprints()) {
                val isSecure = keyguardManager.isKeyguardSecure
                logger.debug("FingerprintUtils hasEnrolledFingerprints isKeyguardSecure")
                isSecure
            } else {
                false
            }
        } else {
            false
        }
    } catch (e: Exception) {
        Logger2.error(e, "FingerprintUtils.isFingerprintAvailable(Context)")
        false
    }
    }
}
