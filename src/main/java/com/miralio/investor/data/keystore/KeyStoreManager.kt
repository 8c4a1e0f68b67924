/*
 * Creates, reads and deletes AES keys in the Android key store behind the KeyStoreWrapper
 * interface. The store is loaded once on first use and shared by every method. Lookups and deletes
 * log and swallow errors, returning false or null, while key creation lets exceptions reach the
 * caller.
 */
package com.miralio.investor.data.keystore

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.KeyStoreWrapper
import unnamed.Logger2

@Singleton
class KeyStoreManager @Inject constructor() : KeyStoreWrapper {

    /**
     * lazy takes KeyStoreLoader as its initializer, so the store is opened and loaded on first
     * access under lazy's default synchronized mode.
     */
    private val keyStore by lazy(KeyStoreLoader)

    /**
     * Keys use CBC with PKCS7 padding; biometricsEnabled decides whether the key needs user
     * authentication before use.
     */
    private fun provideKeyGenBuilder(alias: String, biometricsEnabled: Boolean) =
        KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(biometricsEnabled)
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24, enrolling new biometrics makes the key unusable.
                    setInvalidatedByBiometricEnrollment(true)
                }
                // From API 30, a timeout of 0 means each use of the key needs a fresh
                // authentication, here by strong biometric or device credential.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setUserAuthenticationParameters(
                        0,
                        KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
                    )
                }
            }

    override fun contains(alias: String): Boolean {
        val result = runCatching {
            keyStore.containsAlias(alias)
        }.onFailure {
            Logger2.log(it)
        }
        // A store failure is reported as the alias being absent.
        return result.getOrDefault(false)
    }

    override fun createSecretKey(alias: String, biometricsEnabled: Boolean): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

        val parameterSpec = provideKeyGenBuilder(alias, biometricsEnabled).build()

        keyGenerator.init(parameterSpec)

        return keyGenerator.generateKey()
    }

    override fun deleteEntry(alias: String) {
        runCatching {
            keyStore.deleteEntry(alias)
        }.onFailure {
            Logger2.log(it)
        }
    }

    /**
     * Reads first and generates only on null. A null read can come from a missing alias, an entry
     * that is not a SecretKey, or a caught error; any of these leads to a new key under the same
     * alias.
     */
    override fun getOrCreateSecretKey(alias: String, biometricsEnabled: Boolean) =
        getSecretKey(alias) ?: createSecretKey(alias, biometricsEnabled)

    override fun getSecretKey(alias: String) = try {
        keyStore.getKey(alias, null) as? SecretKey
    } catch (e: Exception) {
        Logger2.log(e)
        null
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
