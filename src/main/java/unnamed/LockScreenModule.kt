/*
 * Builds one CipherProvider for the whole app: @Singleton means Hilt creates the AES, CBC, PKCS7
 * BiometricCipherManager once and reuses it.
 */
package unnamed

import android.security.keystore.KeyProperties
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Lock-screen bindings: the logger name its use cases share and the biometric cipher source.
 */
@Module
@InstallIn(SingletonComponent::class)
object LockScreenModule {
    /**
     * Aliases the app-auth logger name, so injection under either name yields the same Logger
     * binding.
     */
    const val NAME_LOCK_SCREEN_LOGGER = FeatureLoggerModule.LOGGER_FEATURE_APP_AUTH

    @Provides
    @Singleton
    fun provideBiometryCipherGenerator(
        keyStoreWrapper: KeyStoreWrapper,
        @Named(NAME_LOCK_SCREEN_LOGGER) logger: Logger
    ): CipherProvider = BiometricCipherManager(
        KeyProperties.KEY_ALGORITHM_AES,
        KeyProperties.BLOCK_MODE_CBC,
        KeyProperties.ENCRYPTION_PADDING_PKCS7,
        keyStoreWrapper,
        logger
    )
}
