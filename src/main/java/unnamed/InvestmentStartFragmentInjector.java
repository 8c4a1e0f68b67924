/*
 * Declares the single call the fragment component uses to fill InvestmentStartFragment's injected
 * members; the originating element links this entry point to that fragment.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.start.InvestmentStartFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InvestmentStartFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentStartFragment.class
)
public interface InvestmentStartFragmentInjector {
  /**
   * Sets the members on the instance passed in and returns nothing.
   */
  void injectInvestmentStartFragment(InvestmentStartFragment investmentStartFragment);
}
