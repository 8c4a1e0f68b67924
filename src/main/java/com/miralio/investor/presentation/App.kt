/*
 * Sets up the Hilt-injected application process. It wraps the base context in the app language,
 * gives WorkManager the Hilt worker factory, plants a Timber tree, and signs in to Firebase
 * anonymously. It then ties screenshot blocking to a stored flag. The flag is reset to false at
 * start. Each later true value allows screenshots and schedules a one-time worker 15 minutes out,
 * while false forbids them again.
 */
package com.miralio.investor.presentation

import android.content.Context
import android.os.StrictMode
import android.util.Log
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.miralio.investor.R
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore
import com.miralio.investor.data.worker.ForbidScreenshotsWorker
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import unnamed.CrashlyticsLogTree
import unnamed.LocaleManager
import unnamed.ScreenshotController
import unnamed.ignoreFirst
import androidx.hilt.work.HiltWorkerFactory

@HiltAndroidApp
class App : BaseApplication(), Configuration.Provider {

    companion object {
        const val CURRENCY_RES = R.string.usd
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var crashlyticsReportingTree: CrashlyticsLogTree

    @Inject
    lateinit var screenshotPermissionState: ScreenshotSettingsStore

    private val screenshotPermissionDelegate = ScreenshotController()

    override fun attachBaseContext(base: Context?) {
        // A null base stays null; otherwise the context returned by LocaleManager replaces it, so
        // resources resolve in the chosen app language.
        super.attachBaseContext(base?.let { LocaleManager.applyAppLanguage(it) })
    }

    /**
     * WorkManager creates workers through the Hilt factory, so workers such as
     * ForbidScreenshotsWorker can get injected dependencies; only warnings and above are logged.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.WARN)
            .build()

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate, so they must not be touched
        // before this call.
        super.onCreate()
        Timber.plant(crashlyticsReportingTree)
        Firebase.auth.signInAnonymously()
        setupScreenshotPermissionDelegate()
    }

    private fun enableStrictMode() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )

        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .build()
        )
    }

    private fun setupScreenshotPermissionDelegate() {
        screenshotPermissionDelegate.onCreate(this, false)
        // Resetting the stored flag on each start means a grant from an earlier process never
        // outlives a restart.
        screenshotPermissionState.areScreenshotsAllowed.setValue(false)
        // Allowed screenshots are forbidden again by a worker after 15 minutes
        screenshotPermissionState.areScreenshotsAllowed.liveData.ignoreFirst().observeForever { allow ->
            if (allow) {
                screenshotPermissionDelegate.allowScreenshots()
                // Each true value enqueues a new independent request, so repeated grants add more
                // workers instead of restarting one timer.
                val forbidScreenshotsWorkRequest = OneTimeWorkRequest.Builder(ForbidScreenshotsWorker::class.java)
                    .setInitialDelay(15, TimeUnit.MINUTES)
                    .build()
                WorkManager.getInstance(this).enqueue(forbidScreenshotsWorkRequest)
            } else {
                screenshotPermissionDelegate.forbidScreenshots()
            }
        }
    }
}
