/*
 * @InstallIn places this method on each FragmentComponent, so fields can come from fragment,
 * activity or singleton bindings. @OriginatingElement records FundSearchFragment as the class this
 * is generated for.
 */
package unnamed;

import com.miralio.investor.presentation.fund.search.FundSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * FundSearchFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundSearchFragment.class
)
public interface FundSearchFragmentInjector {
  void injectFundSearchFragment(FundSearchFragment fundSearchFragment);
}
