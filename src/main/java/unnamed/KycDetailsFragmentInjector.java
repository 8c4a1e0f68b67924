/*
 * Lets FragmentComponent inject KycDetailsFragment through one typed method. OriginatingElement
 * ties this entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.kyc.details.KycDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * KycDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KycDetailsFragment.class
)
public interface KycDetailsFragmentInjector {
  /**
   * Fills the members of an existing fragment instance; it creates nothing.
   */
  void injectKycDetailsFragment(KycDetailsFragment kycDetailsFragment);
}
