/*
 * Hilt module in the singleton component. It declares a possibly empty string-keyed map of worker
 * creators, so that map can be injected even when no worker adds an entry, and it builds an
 * InjectingWorkerFactory from providers of the map's values.
 */
package unnamed;

import androidx.work.ListenableWorker;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class WorkerModule {

    @Multibinds
    public abstract Map<String, WorkerCreator<? extends ListenableWorker>> workerFactoryMap();

    @Provides
    public static InjectingWorkerFactory provideWorkerFactory(final Map<String, Provider<WorkerCreator<? extends ListenableWorker>>> providers) {
        return new InjectingWorkerFactory(providers);
    }

}
