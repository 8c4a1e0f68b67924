/*
 * Static setters that write App's three injected fields: the Crashlytics log tree, the Hilt worker
 * factory and the screenshot settings store. Each one assigns the field directly, so those fields
 * must stay non-private.
 */
package unnamed;

import androidx.hilt.work.HiltWorkerFactory;
import com.miralio.investor.data.store.settings.screenshots.ScreenshotSettingsStore;
import com.miralio.investor.presentation.App;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the injected fields of App; the component calls these once from injectApp.
 */
@DaggerGenerated
public final class AppMembersInjector {
  /**
   * Holds only static setters, so it is never instantiated.
   */
  private AppMembersInjector() {
  }

  /**
   * Plain assignment with no checks: a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.miralio.investor.presentation.App.crashlyticsReportingTree")
  public static void injectCrashlyticsReportingTree(App instance, CrashlyticsLogTree crashlyticsReportingTree) {
    instance.crashlyticsReportingTree = crashlyticsReportingTree;
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.App.screenshotPermissionState")
  public static void injectScreenshotPermissionState(App instance, ScreenshotSettingsStore screenshotPermissionState) {
    instance.screenshotPermissionState = screenshotPermissionState;
  }
}
