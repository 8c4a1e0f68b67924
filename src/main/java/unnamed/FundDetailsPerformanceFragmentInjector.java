/*
 * @InstallIn places this method on each FragmentComponent, so the injected fields can draw on
 * fragment, activity and singleton bindings. @OriginatingElement records
 * FundDetailsPerformanceFragment as the class this interface is generated for, for incremental
 * processing.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.statistics.FundDetailsPerformanceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * FundDetailsPerformanceFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundDetailsPerformanceFragment.class
)
public interface FundDetailsPerformanceFragmentInjector {
  void injectFundDetailsPerformanceFragment(FundDetailsPerformanceFragment fundDetailsPerformanceFragment);
}
