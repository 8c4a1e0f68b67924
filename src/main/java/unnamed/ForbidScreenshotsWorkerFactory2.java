/*
 * Adapts a delegate factory to the assisted-factory interface: create passes the context and
 * worker parameters on to the delegate's get, and the static create wraps one new adapter in a
 * Provider that hands back that same instance.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.miralio.investor.data.worker.ForbidScreenshotsWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForbidScreenshotsWorkerFactory2 implements ForbidScreenshotsWorkerAssistedFactory {
  private final ForbidScreenshotsWorkerFactory delegateFactory;

  public ForbidScreenshotsWorkerFactory2(ForbidScreenshotsWorkerFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForbidScreenshotsWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ForbidScreenshotsWorkerAssistedFactory> create(ForbidScreenshotsWorkerFactory delegateFactory) {
    return InstanceFactory.create(new ForbidScreenshotsWorkerFactory2(delegateFactory));
  }
}
