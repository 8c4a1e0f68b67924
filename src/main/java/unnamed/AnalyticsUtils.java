/*
 * Static setter that writes the Analytics instance into BasePresenter's field, whatever the
 * presenter's type argument.
 */
package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Members injection of the Analytics field that every use case takes from BasePresenter.
 */
@DaggerGenerated
public final class AnalyticsUtils {
  private AnalyticsUtils() {
  }

  public static void injectAnalytics(BasePresenter<?> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
