/*
 * Declares the single method FragmentComponent offers to fill the injected fields of the passcode
 * set fragment.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.passcode.PassCodeSetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * PassCodeSetFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PassCodeSetFragment.class
)
public interface PassCodeSetFragmentInjector {
  /**
   * Takes the fragment instance and fills its injected fields in place; there is no return value.
   */
  void injectPassCodeSetFragment(PassCodeSetFragment passCodeSetFragment);
}
