package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.miralio.investor.data.worker.ForbidScreenshotsWorker;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory through which HiltWorkerFactory builds ForbidScreenshotsWorker with the
 * context and parameters WorkManager hands over.
 */
@AssistedFactory
public interface ForbidScreenshotsWorkerAssistedFactory extends WorkerAssistedFactory<ForbidScreenshotsWorker> {
}
