/*
 * Declares the single call the fragment component uses to fill InvestmentsHistoryFragment's
 * injected members; the originating element links this entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InvestmentsHistoryFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentsHistoryFragment.class
)
public interface InvestmentsHistoryFragmentInjector {
  /**
   * Sets the members on the instance passed in and returns nothing.
   */
  void injectInvestmentsHistoryFragment(InvestmentsHistoryFragment investmentsHistoryFragment);
}
