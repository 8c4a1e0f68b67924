/*
 * The single method takes an OnboardingFragment; OriginatingElement records that class as this
 * entry point's source.
 */
package unnamed;

import com.miralio.investor.presentation.onboarding.OnboardingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * OnboardingFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingFragment.class
)
public interface OnboardingFragmentInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
