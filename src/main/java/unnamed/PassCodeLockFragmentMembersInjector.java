/*
 * Holds the static setter used while injecting the lock fragment; the class only groups that
 * method.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the lock-screen logger of PassCodeLockFragment.
 */
@DaggerGenerated
public final class PassCodeLockFragmentMembersInjector {
  /**
   * Private, so no instance is ever made.
   */
  private PassCodeLockFragmentMembersInjector() {
  }

  /**
   * The annotation records which field of the fragment this method writes.
   */
  @InjectedFieldSignature("com.miralio.investor.presentation.lockscreen.passcode.PassCodeLockFragment.logger")
  public static void injectLogger(PassCodeLockFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
