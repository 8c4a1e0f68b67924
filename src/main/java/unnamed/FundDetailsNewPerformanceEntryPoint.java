/*
 * A Hilt entry point installed in the fragment component; that component implements it, and its
 * one method injects dependencies into a FundDetailsNewPerformanceFragment.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FundDetailsNewPerformanceFragment.class)
@GeneratedEntryPoint
public interface FundDetailsNewPerformanceEntryPoint {
  void injectFundDetailsNewPerformanceFragment(FundDetailsNewPerformanceFragment fundDetailsNewPerformanceFragment);
}
