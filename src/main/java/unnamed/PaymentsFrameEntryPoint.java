/*
 * Hilt entry point installed in the fragment component, declaring the method through which a
 * PaymentsFrameFragment receives its injected dependencies.
 */
package unnamed;

import com.miralio.investor.presentation.payment.PaymentsFrameFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentsFrameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentsFrameEntryPoint {
  void injectPaymentsFrameFragment(PaymentsFrameFragment fragment);
}
