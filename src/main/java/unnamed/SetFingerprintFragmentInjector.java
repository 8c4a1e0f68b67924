/*
 * Declares the method FragmentComponent implements to fill the injected fields of the fingerprint
 * setup fragment.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.fingerprint.SetFingerprintFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * SetFingerprintFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SetFingerprintFragment.class
)
public interface SetFingerprintFragmentInjector {
  /**
   * Receives the fragment and injects into that instance in place.
   */
  void injectSetFingerprintFragment(SetFingerprintFragment setFingerprintFragment);
}
