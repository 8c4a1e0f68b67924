/*
 * Dagger factory for PassCodeTokenDecryptor, built from five dependencies: FetchPassCodeUseCase,
 * CryptoHelper, RefreshTokenFetcher, RefreshTokenDecryptor and Logger. The providers are stored
 * unresolved and read in get, which hands their results to newInstance in the decryptor's
 * constructor order.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PassCodeTokenManagerFactory implements Factory<PassCodeTokenDecryptor> {
    private final Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider;

    private final Provider<CryptoHelper> encryptionToolkitProvider;

    private final Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider;

    private final Provider<RefreshTokenDecryptor> decryptTokenUseCaseProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Only stores the providers; nothing is resolved at construction.
     */
    public PassCodeTokenManagerFactory(Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider, Provider<CryptoHelper> encryptionToolkitProvider, Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider, Provider<RefreshTokenDecryptor> decryptTokenUseCaseProvider, Provider<Logger> loggerProvider) {
        this.passCodeDataFetchUseCaseProvider = passCodeDataFetchUseCaseProvider;
        this.encryptionToolkitProvider = encryptionToolkitProvider;
        this.fetchEncryptedTokenUseCaseProvider = fetchEncryptedTokenUseCaseProvider;
        this.decryptTokenUseCaseProvider = decryptTokenUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static PassCodeTokenManagerFactory create(Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider, Provider<CryptoHelper> encryptionToolkitProvider, Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider, Provider<RefreshTokenDecryptor> decryptTokenUseCaseProvider, Provider<Logger> loggerProvider) {
        return new PassCodeTokenManagerFactory(passCodeDataFetchUseCaseProvider, encryptionToolkitProvider, fetchEncryptedTokenUseCaseProvider, decryptTokenUseCaseProvider, loggerProvider);
    }

    /**
     * Takes already built dependencies, so a decryptor can be made without any Provider; argument
     * order must match the PassCodeTokenDecryptor constructor.
     */
    public static PassCodeTokenDecryptor newInstance(FetchPassCodeUseCase passCodeDataFetchUseCase, CryptoHelper encryptionToolkit, RefreshTokenFetcher fetchEncryptedTokenUseCase, RefreshTokenDecryptor decryptTokenUseCase, Logger logger) {
        return new PassCodeTokenDecryptor(passCodeDataFetchUseCase, encryptionToolkit, fetchEncryptedTokenUseCase, decryptTokenUseCase, logger);
    }

    @Override // javax.inject.Provider
    public PassCodeTokenDecryptor get() {
        // Every call resolves all five providers, in parameter order, and returns a new decryptor,
        // so this factory caches nothing itself.
        return newInstance(this.passCodeDataFetchUseCaseProvider.get(), this.encryptionToolkitProvider.get(), this.fetchEncryptedTokenUseCaseProvider.get(), this.decryptTokenUseCaseProvider.get(), this.loggerProvider.get());
    }
}
