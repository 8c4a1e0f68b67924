/*
 * Dagger factory that supplies the system DownloadManager. It resolves the Application from its
 * provider and delegates to the download module's companion.
 */
package unnamed;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadManagerFactory implements Factory<DownloadManager> {
    private final Provider<Application> appProvider;

    public DownloadManagerFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public DownloadManager get() {
        // Looks up the Application and calls the module on every get; nothing is cached here.
        return provideDownloadManager(this.appProvider.get());
    }

    public static DownloadManagerFactory create(Provider<Application> appProvider) {
        return new DownloadManagerFactory(appProvider);
    }

    public static DownloadManager provideDownloadManager(Application app) {
        DownloadManager manager = DownloadModule.Companion.provideDownloadManager(app);
        // Fails fast with a NullPointerException when the module returns null, since the provides
        // method is not marked nullable.
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
