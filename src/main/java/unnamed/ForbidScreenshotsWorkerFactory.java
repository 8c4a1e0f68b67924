/*
 * Builds ForbidScreenshotsWorker instances: the caller supplies the Context and WorkerParameters,
 * and the injected provider supplies the ScreenshotSettingsStore. Use create to wrap a provider
 * and get for each new worker; newInstance is the shared constructor path.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore;
import com.miralio.investor.data.worker.ForbidScreenshotsWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ForbidScreenshotsWorkerFactory {
    /**
     * Read on every get call rather than once, so each worker gets whatever store the provider
     * returns at that moment.
     */
    private final Provider<ScreenshotSettingsStore> stateProvider;

    public ForbidScreenshotsWorkerFactory(Provider<ScreenshotSettingsStore> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static ForbidScreenshotsWorkerFactory create(Provider<ScreenshotSettingsStore> stateProvider) {
        return new ForbidScreenshotsWorkerFactory(stateProvider);
    }

    /**
     * Static path that get delegates to; it also lets a caller pass a store directly instead of
     * going through the provider.
     */
    public static ForbidScreenshotsWorker newInstance(Context context, WorkerParameters params, ScreenshotSettingsStore state) {
        return new ForbidScreenshotsWorker(context, params, state);
    }

    /**
     * Nothing is cached, so each call builds a new worker.
     */
    public ForbidScreenshotsWorker get(Context context, WorkerParameters params) {
        return newInstance(context, params, stateProvider.get());
    }
}
