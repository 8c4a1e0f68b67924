/*
 * Dagger factory for OnboardingViewModel: get reads a DialogRequests and an Analytics instance
 * from its providers and builds a new view model with them. create wraps the providers in a
 * factory, and newInstance builds the view model from values already in hand.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.onboarding.OnboardingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
    /**
     * Supplies the DialogRequests passed as the view model's first constructor argument.
     */
    private final Provider<DialogRequests> appStateProvider;

    private final Provider<Analytics> analyticsProvider;

    public OnboardingViewModelFactory(Provider<DialogRequests> appStateProvider,
                             Provider<Analytics> analyticsProvider) {
        this.appStateProvider = appStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OnboardingViewModel get() {
        // Each call reads both providers and constructs a new view model.
        return newInstance(appStateProvider.get(), analyticsProvider.get());
    }

    public static OnboardingViewModelFactory create(Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider) {
        return new OnboardingViewModelFactory(appStateProvider, analyticsProvider);
    }

    public static OnboardingViewModel newInstance(DialogRequests appState, Analytics analytics) {
        return new OnboardingViewModel(appState, analytics);
    }
}
