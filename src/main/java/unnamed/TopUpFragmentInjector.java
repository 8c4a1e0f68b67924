/*
 * Declares the entry point that the Hilt fragment component implements; calling its one method
 * fills TopUpFragment's injected members from that component's bindings.
 */
package unnamed;

import com.miralio.investor.presentation.payment.topup.TopUpFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * TopUpFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopUpFragment.class
)
public interface TopUpFragmentInjector {
  /**
   * The fragment's injected fields stay unset until this runs.
   */
  void injectTopUpFragment(TopUpFragment topUpFragment);
}
