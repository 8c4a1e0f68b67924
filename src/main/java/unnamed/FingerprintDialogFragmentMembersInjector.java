/*
 * Static helper that the Dagger component calls to set the logger field of a
 * FingerprintDialogFragment; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintDialogFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the lock-screen logger of FingerprintDialogFragment.
 */
@DaggerGenerated
public final class FingerprintDialogFragmentMembersInjector {
  private FingerprintDialogFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.lockscreen.fingerprint.FingerprintDialogFragment.logger")
  public static void injectLogger(FingerprintDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
