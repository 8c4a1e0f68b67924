package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.miralio.investor.data.worker.ForbidScreenshotsWorker;

import dagger.assisted.AssistedFactory;
import dagger.internal.DaggerGenerated;

/**
 * Assisted factory through which the Hilt worker factory creates ForbidScreenshotsWorker; the
 * component supplies the implementation.
 */
@AssistedFactory
@DaggerGenerated
public interface ForbidScreenshotsWorker_AssistedFactory extends WorkerAssistedFactory<ForbidScreenshotsWorker> {
}
