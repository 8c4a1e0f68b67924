package unnamed

import com.miralio.investor.data.encryption.data.passcode.PasscodeEncryption
import javax.crypto.spec.IvParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The refresh token is stored AES-encrypted under a key derived from the passcode (PBKDF2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasscodeTokenEncryptionTest {

    private val params = Pbkdf2ConfigProvider()
    private val crypto = PasscodeEncryption(params, EncryptionKeyGeneratorImpl(params))
    private val logger = Logger("test")
    private val stored = SaltIvParams(ByteArray(16) { it.toByte() }, IvParameterSpec(ByteArray(16) { (it * 3).toByte() })).toPassCodeData()

    private fun keyFor(passCode: String) =
        stored.toEncryptionParams(crypto.generateKey(passCode, Base64Utils.decodeBase64(stored.salt)))

    @Test
    fun tokenDecryptsWithTheSamePasscodeOnly() {
        val encrypted = EncryptRefreshTokenUseCase(crypto, logger).execute("refresh-token-1", keyFor("1234")).blockingGet().encryptedText
        val decryptor = RefreshTokenDecryptor(crypto, logger)

        assertEquals("refresh-token-1", decryptor.execute(encrypted, keyFor("1234")).blockingGet().decryptedText)
        decryptor.execute(encrypted, keyFor("1235")).test().await().assertError(InvalidPasscodeException::class.java)
    }
}
