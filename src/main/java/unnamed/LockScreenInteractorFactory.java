/*
 * Dagger factory that assembles a PassCodeSaver from six dependencies: a CryptoHelper, the
 * LockScreenStore, a LockScreenConfigSaver, a ClearAllDataUseCase, a PassCodeSaver2 and a Logger.
 * Each is held as a Provider and resolved only when get runs. get passes the results to
 * newInstance, which calls the PassCodeSaver constructor in that same order.
 */
package unnamed;

import com.miralio.investor.data.store.lockscreen.LockScreenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LockScreenInteractorFactory implements Factory<PassCodeSaver> {
    private final Provider<CryptoHelper> encryptionToolkitProvider;

    private final Provider<LockScreenStore> lockScreenStateProvider;

    private final Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider;

    private final Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider;

    private final Provider<PassCodeSaver2> passCodeEncryptAndSaveUseCaseProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get.
     */
    public LockScreenInteractorFactory(Provider<CryptoHelper> encryptionToolkitProvider, Provider<LockScreenStore> lockScreenStateProvider, Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider, Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider, Provider<PassCodeSaver2> passCodeEncryptAndSaveUseCaseProvider, Provider<Logger> loggerProvider) {
        this.encryptionToolkitProvider = encryptionToolkitProvider;
        this.lockScreenStateProvider = lockScreenStateProvider;
        this.saveLockScreenConfigUseCaseProvider = saveLockScreenConfigUseCaseProvider;
        this.clearDataOnSignedOutUseCaseProvider = clearDataOnSignedOutUseCaseProvider;
        this.passCodeEncryptAndSaveUseCaseProvider = passCodeEncryptAndSaveUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static LockScreenInteractorFactory create(Provider<CryptoHelper> encryptionToolkitProvider, Provider<LockScreenStore> lockScreenStateProvider, Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider, Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider, Provider<PassCodeSaver2> passCodeEncryptAndSaveUseCaseProvider, Provider<Logger> loggerProvider) {
        return new LockScreenInteractorFactory(encryptionToolkitProvider, lockScreenStateProvider, saveLockScreenConfigUseCaseProvider, clearDataOnSignedOutUseCaseProvider, passCodeEncryptAndSaveUseCaseProvider, loggerProvider);
    }

    /**
     * Builds from already resolved dependencies, bypassing the providers; argument order follows
     * the PassCodeSaver constructor.
     */
    public static PassCodeSaver newInstance(CryptoHelper encryptionToolkit, LockScreenStore lockScreenState, LockScreenConfigSaver saveLockScreenConfigUseCase, ClearAllDataUseCase clearDataOnSignedOutUseCase, PassCodeSaver2 passCodeEncryptAndSaveUseCase, Logger logger) {
        return new PassCodeSaver(encryptionToolkit, lockScreenState, saveLockScreenConfigUseCase, clearDataOnSignedOutUseCase, passCodeEncryptAndSaveUseCase, logger);
    }

    @Override // javax.inject.Provider
    public PassCodeSaver get() {
        // Calls each provider once per get, in parameter order, and builds a new PassCodeSaver
        // every time; whether a provider hands back a shared instance depends on that provider,
        // not on this class.
        return newInstance(this.encryptionToolkitProvider.get(), this.lockScreenStateProvider.get(), this.saveLockScreenConfigUseCaseProvider.get(), this.clearDataOnSignedOutUseCaseProvider.get(), this.passCodeEncryptAndSaveUseCaseProvider.get(), this.loggerProvider.get());
    }
}
