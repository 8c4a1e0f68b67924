/*
 * Declares the entry point that the Hilt fragment component implements; calling its one method
 * fills TradingReliabilityDetailsFragment's injected members from that component's bindings, using
 * the bindings installed in FragmentComponent.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * TradingReliabilityDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradingReliabilityDetailsFragment.class
)
public interface TradingReliabilityDetailsFragmentInjector {
  /**
   * The fragment's injected fields stay unset until this runs.
   */
  void injectTradingReliabilityDetailsFragment(TradingReliabilityDetailsFragment tradingReliabilityDetailsFragment);
}
