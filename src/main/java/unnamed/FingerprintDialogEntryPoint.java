/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * FingerprintDialogFragment receives its injected dependencies.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FingerprintDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FingerprintDialogEntryPoint {
  void injectFingerprintDialogFragment(FingerprintDialogFragment fragment);
}
