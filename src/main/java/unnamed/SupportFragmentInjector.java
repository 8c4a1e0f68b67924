/*
 * Declares the entry point that the Hilt fragment component implements; calling its one method
 * fills SupportFragment's injected members from that component's bindings.
 */
package unnamed;

import com.miralio.investor.presentation.maintabs.support.SupportFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * SupportFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SupportFragment.class
)
public interface SupportFragmentInjector {
  /**
   * The injected fields of the fragment stay unset until this runs.
   */
  void injectSupportFragment(SupportFragment supportFragment);
}
