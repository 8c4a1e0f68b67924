/*
 * Hilt entry point in the fragment component, through which generated code injects a
 * FundPoaAgreementFragment; the originating element ties it to that class.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.poa.FundPoaAgreementFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundPoaAgreementFragment.class
)
public interface FundPoaAgreementFragmentInjector {
  void injectFundPoaAgreementFragment(FundPoaAgreementFragment fundPoaAgreementFragment);
}
