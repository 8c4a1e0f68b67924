/*
 * Declares the single call the fragment component uses to fill InvestmentDetailsOrdersFragment's
 * injected members; the originating element ties this entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InvestmentDetailsOrdersFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentDetailsOrdersFragment.class
)
public interface InvestmentDetailsOrdersFragmentInjector {
  /**
   * Sets the members on the instance passed in and returns nothing.
   */
  void injectInvestmentDetailsOrdersFragment(InvestmentDetailsOrdersFragment investmentDetailsOrdersFragment);
}
