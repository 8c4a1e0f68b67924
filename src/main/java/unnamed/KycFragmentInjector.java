/*
 * Gives FragmentComponent one typed method for injecting KycFragment. OriginatingElement links the
 * entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.kyc.KycFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * KycFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KycFragment.class
)
public interface KycFragmentInjector {
  /**
   * Fills the members of a fragment that already exists rather than creating one.
   */
  void injectKycFragment(KycFragment kycFragment);
}
