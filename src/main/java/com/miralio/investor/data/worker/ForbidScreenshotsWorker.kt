/*
 * WorkManager task that disallows screenshots by writing false into the screenshot settings store
 * and reporting success; the context and worker parameters are assisted, while Dagger injects the
 * store.
 */
package com.miralio.investor.data.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ForbidScreenshotsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val state: ScreenshotSettingsStore
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Success is returned unconditionally, so a run is never retried.
        state.areScreenshotsAllowed.setValue(false)
        return Result.success()
    }
}
