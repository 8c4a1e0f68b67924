/*
 * Single-method contract between InvestmentDetailsFragment and the fragment-level Hilt component,
 * which supplies the implementation and sets the fragment's dependencies through it.
 */
package unnamed;

import com.miralio.investor.presentation.investment.details.InvestmentDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InvestmentDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvestmentDetailsFragment.class
)
public interface InvestmentDetailsFragmentInjector {
  /**
   * Fields are set on the passed instance; reading them before this call returns sees them unset.
   */
  void injectInvestmentDetailsFragment(InvestmentDetailsFragment investmentDetailsFragment);
}
