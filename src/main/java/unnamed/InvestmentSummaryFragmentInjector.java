/*
 * Declares the single call the fragment component uses to fill InvestmentSummaryFragment's
 * injected members; the originating element links this entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InvestmentSummaryFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentSummaryFragment.class
)
public interface InvestmentSummaryFragmentInjector {
  /**
   * Sets the members on the instance passed in and returns nothing.
   */
  void injectInvestmentSummaryFragment(InvestmentSummaryFragment investmentSummaryFragment);
}
