/*
 * Holds the static setter used while injecting PaymentsFrameFragment; it only groups that method.
 */
package unnamed;

import com.miralio.investor.presentation.payment.PaymentsFrameFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the analytics of PaymentsFrameFragment.
 */
@DaggerGenerated
public final class PaymentsFrameFragmentMembersInjector {
  /**
   * Private, so the class is never instantiated.
   */
  private PaymentsFrameFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.payment.PaymentsFrameFragment.analytics")
  public static void injectAnalytics(PaymentsFrameFragment instance, Analytics analytics) {
    // Plain field write, so analytics must be a non-private field of the fragment.
    instance.analytics = analytics;
  }
}
