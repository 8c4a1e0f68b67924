/*
 * @InstallIn places this method on each FragmentComponent, so the fragment's fields may come from
 * fragment, activity or singleton bindings. @OriginatingElement records FundPoaSignedFragment as
 * the class this is generated for.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * FundPoaSignedFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundPoaSignedFragment.class
)
public interface FundPoaSignedFragmentInjector {
  void injectFundPoaSignedFragment(FundPoaSignedFragment fundPoaSignedFragment);
}
