package unnamed;

import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which generated component code injects
 * InvestmentDetailsFeeReportFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface InvestmentDetailsFeeReportInjector {
  void injectInvestmentDetailsFeeReportFragment(
      InvestmentDetailsFeeReportFragment investmentDetailsFeeReportFragment);
}
