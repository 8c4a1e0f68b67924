/*
 * Passcode-based AES encryption built on CipherWrapper in CBC mode with PKCS7 padding. Keys are
 * derived from a passcode and salt through SecretKeyProvider using PBE parameters, and salts and
 * IVs are random byte arrays sized by those parameters. Before each encrypt or decrypt the key in
 * the params is rewrapped as an AES key when it is not one already. Only a copy of the params is
 * changed, so the caller's params are left as they were.
 */
package com.miralio.investor.data.encryption.data.passcode

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import unnamed.ByteData
import unnamed.CryptoHelper
import unnamed.CryptoUtils
import unnamed.DecryptedData
import unnamed.EncryptResult
import unnamed.EncryptionParams
import unnamed.KeyParams
import unnamed.PBEKeySpecParamsProvider
import unnamed.SecretKeyProvider

class PasscodeEncryption @Inject constructor(
    private val pbeKeySpecParamsProvider: PBEKeySpecParamsProvider,
    private val encryptionKeyGenerator: SecretKeyProvider
) : CryptoHelper {

    override val cipherWrapper by lazy {
        CipherWrapper("AES", "CBC", "PKCS7Padding")
    }

    /**
     * The PBE parameters are fetched once and reused for salt size, IV size and key derivation.
     */
    private val keySpecParams by lazy { pbeKeySpecParamsProvider.provide() }

    // Re-wraps a non-AES key as an AES key spec, keeping the rest of the params
    private fun prepareKeyParams(oldKeyParams: KeyParams): KeyParams {
        return oldKeyParams.copy(secretKey = prepareKey(oldKeyParams.secretKey, oldKeyParams.isAESKey))
    }

    override fun decrypt(
        encryptedData: ByteData,
        encryptionParams: EncryptionParams
    ): Result<DecryptedData> {
        // The converted key goes only into a copy of the params; the returned DecryptedData
        // carries that copy.
        return cipherWrapper.decrypt(
            encryptedData,
            encryptionParams.copy(keyParams = prepareKeyParams(encryptionParams.keyParams))
        )
    }

    override fun encrypt(
        rawData: ByteData,
        encryptionParams: EncryptionParams
    ): Result<EncryptResult> {
        return cipherWrapper.encrypt(
            rawData,
            encryptionParams.copy(keyParams = prepareKeyParams(encryptionParams.keyParams))
        )
    }

    override fun generateIv(): ByteArray {
        // The IV length is also taken from saltSize; AES-CBC needs a 16-byte IV, so cipher init
        // fails unless saltSize is 16.
        return CryptoUtils.getRandomByteArray(keySpecParams.saltSize)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    override fun generateKey(passCode: String, salt: ByteArray): SecretKey {
        // The passcode is passed to the key generator as a char array.
        return encryptionKeyGenerator.generateKey(passCode.toCharArray(), salt, keySpecParams)
    }

    override fun generateSalt(): ByteArray {
        return CryptoUtils.getRandomByteArray(keySpecParams.saltSize)
    }

    override fun prepareKey(key: SecretKey, isAESKey: Boolean): SecretKey {
        // Wraps the key's encoded bytes as an AES key; those bytes must be 16, 24 or 32 bytes long
        // for AES to accept them.
        return if (!isAESKey) SecretKeySpec(key.encoded, "AES") else key
    }

    override fun restoreKey(keyBytes: ByteArray): SecretKey {
        return encryptionKeyGenerator.restoreKey(keyBytes)
    }
}
