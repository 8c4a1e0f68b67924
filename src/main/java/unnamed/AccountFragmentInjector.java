/*
 * One-method Hilt entry point for the fragment-level component: calling injectAccountFragment on
 * that component sets every injected field of the given AccountFragment from the component's
 * bindings.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.account.AccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * AccountFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountFragment.class
)
public interface AccountFragmentInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
