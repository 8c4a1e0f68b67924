/*
 * Dagger Factory that builds Analytics from an AnalyticsManager: get() takes the manager from its
 * provider and wraps it in a new Analytics through newInstance, so each call returns a separate
 * Analytics object.
 */
package unnamed;

import com.miralio.investor.data.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerManagerFactory implements Factory<Analytics> {
  private final Provider<AnalyticsManager> trackersManagerProvider;

  public TrackerManagerFactory(Provider<AnalyticsManager> trackersManagerProvider) {
    this.trackersManagerProvider = trackersManagerProvider;
  }

  public static TrackerManagerFactory create(Provider<AnalyticsManager> trackersManagerProvider) {
    return new TrackerManagerFactory(trackersManagerProvider);
  }

  public static Analytics newInstance(AnalyticsManager trackersManager) {
    return new Analytics(trackersManager);
  }

  @Override
  public Analytics get() {
    return newInstance(trackersManagerProvider.get());
  }
}
