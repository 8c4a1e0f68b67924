/*
 * @InstallIn places this method on each FragmentComponent, so the injected fields can draw on
 * fragment, activity and singleton bindings. @OriginatingElement records
 * FundDetailsOverviewFragment as the class this interface is generated for.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * FundDetailsOverviewFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundDetailsOverviewFragment.class
)
public interface FundDetailsOverviewFragmentInjector {
  void injectFundDetailsOverviewFragment(FundDetailsOverviewFragment fundDetailsOverviewFragment);
}
