/*
 * Declares the method FragmentComponent implements to fill the portfolio fragment's injected
 * fields.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.portfolio.PortfolioFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * PortfolioFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PortfolioFragment.class
)
public interface PortfolioFragmentInjector {
  /**
   * Receives the fragment instance and injects into it in place.
   */
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}
