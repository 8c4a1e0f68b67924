/*
 * Contract for building a given ListenableWorker type from an application context and worker
 * parameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator<W extends ListenableWorker> {
    W create(Context appContext, WorkerParameters params);
}
