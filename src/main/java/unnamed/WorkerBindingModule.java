/*
 * Hilt module in the singleton component that adds WorkerFactory, as a WorkerCreator, into a
 * string-keyed map under the worker's fully qualified class name, so looking that name up yields
 * this creator.
 */
package unnamed;

import android.app.Application;

import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Application.class
)
public interface WorkerBindingModule {
  @Binds
  @IntoMap
  @StringKey("com.miralio.investor.client.workmanager.UserDataWorker")
  WorkerCreator<? extends ListenableWorker> bind(WorkerFactory workerFactory);
}
