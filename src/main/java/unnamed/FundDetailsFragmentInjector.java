/*
 * @InstallIn puts this method on every FragmentComponent, so the fragment's dependencies may come
 * from fragment, activity or singleton bindings. @OriginatingElement records FundDetailsFragment
 * as the source class for incremental processing.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.FundDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * FundDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundDetailsFragment.class
)
public interface FundDetailsFragmentInjector {
  void injectFundDetailsFragment(FundDetailsFragment fundDetailsFragment);
}
