/*
 * Dagger factory that builds a RegisterDeviceUseCase from four providers: a UserApi, an
 * InstallationIdProvider, a PushTokenFetcher and a Logger. The graph calls get(), which pulls a
 * current value from each provider and passes them to newInstance. create and newInstance are
 * static entry points for generated code or for building the use case directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallationSessionFactory implements Factory<RegisterDeviceUseCase> {
  private final Provider<UserApi> authRepositoryProvider;

  private final Provider<InstallationIdProvider> getInstallationIdUseCaseProvider;

  private final Provider<PushTokenFetcher> getFcmTokenUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public InstallationSessionFactory(Provider<UserApi> authRepositoryProvider,
      Provider<InstallationIdProvider> getInstallationIdUseCaseProvider,
      Provider<PushTokenFetcher> getFcmTokenUseCaseProvider, Provider<Logger> loggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.getInstallationIdUseCaseProvider = getInstallationIdUseCaseProvider;
    this.getFcmTokenUseCaseProvider = getFcmTokenUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    // Each call resolves all four providers again and builds a new use case; nothing is cached
    // here, so any scoping comes from the providers.
    return newInstance(authRepositoryProvider.get(), getInstallationIdUseCaseProvider.get(), getFcmTokenUseCaseProvider.get(), loggerProvider.get());
  }

  public static InstallationSessionFactory create(Provider<UserApi> authRepositoryProvider,
      Provider<InstallationIdProvider> getInstallationIdUseCaseProvider,
      Provider<PushTokenFetcher> getFcmTokenUseCaseProvider, Provider<Logger> loggerProvider) {
    return new InstallationSessionFactory(authRepositoryProvider, getInstallationIdUseCaseProvider, getFcmTokenUseCaseProvider, loggerProvider);
  }

  public static RegisterDeviceUseCase newInstance(UserApi authRepository,
      InstallationIdProvider getInstallationIdUseCase, PushTokenFetcher getFcmTokenUseCase,
      Logger logger) {
    // Argument order must match the RegisterDeviceUseCase constructor: repository, installation
    // id, push token, logger.
    return new RegisterDeviceUseCase(authRepository, getInstallationIdUseCase, getFcmTokenUseCase, logger);
  }
}
