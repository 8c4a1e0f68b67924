/*
 * Alias-keyed key store operations. Both creating methods take a biometrics flag and return a
 * non-null key, while getSecretKey may return null.
 */
package unnamed

import javax.crypto.SecretKey

/** Secret keys kept under an alias in the device key store. */
interface KeyStoreWrapper {
    fun contains(alias: String): Boolean
    fun createSecretKey(alias: String, biometricsEnabled: Boolean): SecretKey
    fun deleteEntry(alias: String)
    fun getOrCreateSecretKey(alias: String, biometricsEnabled: Boolean): SecretKey
    fun getSecretKey(alias: String): SecretKey?
}
