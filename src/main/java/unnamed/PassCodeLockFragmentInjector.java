/*
 * Declares the single method FragmentComponent offers to fill the injected fields of the passcode
 * lock fragment.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * PassCodeLockFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PassCodeLockFragment.class
)
public interface PassCodeLockFragmentInjector {
  /**
   * Fills the fragment's injected fields, such as logger, on that same instance; nothing is
   * returned.
   */
  void injectPassCodeLockFragment(PassCodeLockFragment passCodeLockFragment);
}
