/*
 * Hilt entry point installed in the fragment component, declaring the method through which an
 * InvestmentDetailsSummaryFragment receives its injected dependencies.
 */
package unnamed;

import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvestmentDetailsSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestmentDetailsSummaryEntryPoint {
  void injectInvestmentDetailsSummaryFragment(InvestmentDetailsSummaryFragment fragment);
}
