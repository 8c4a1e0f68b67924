/*
 * Hilt entry point installed in the fragment component; it declares the member-injection method
 * used to supply FundsListFragment's dependencies.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.funds.FundsListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = FundsListFragment.class)
public interface FundsListEntryPoint {
    void injectFundsListFragment(FundsListFragment fundsListFragment);
}
