/*
 * Hilt entry point installed in the fragment component. Its single method lets the generated code
 * inject dependencies into an InvestmentDetailsFeeReportFragment instance.
 */
package unnamed;

import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InvestmentDetailsFeeReportFragment.class)
@GeneratedEntryPoint
public interface InvestmentDetailsFeeReportInjector {
  /**
   * Takes the fragment to fill; nothing is returned.
   */
  void injectInvestmentDetailsFeeReportFragment(
      InvestmentDetailsFeeReportFragment investmentDetailsFeeReportFragment);
}
