/*
 * Supplies the Analytics dependency to presenters: create wraps a provider in an injector, and
 * each injectMembers call takes a value from that provider and passes it, with the target, to
 * AnalyticsUtils.injectAnalytics.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AnalyticsMembersInjector implements MembersInjector<BasePresenter<?>> {
    private final Provider<Analytics> analyticsProvider;

    public AnalyticsMembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BasePresenter<?>> create(Provider<Analytics> analyticsProvider) {
        return new AnalyticsMembersInjector(analyticsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BasePresenter<?> analyticsTarget) {
        // The provider is asked on every call, so whether targets share one instance depends on
        // how that provider is scoped.
        AnalyticsUtils.injectAnalytics(analyticsTarget, this.analyticsProvider.get());
    }
}
