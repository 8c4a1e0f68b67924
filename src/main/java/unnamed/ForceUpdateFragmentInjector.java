/*
 * Hilt entry point that the fragment component implements; calling injectForceUpdateFragment fills
 * the injected members of ForceUpdateFragment from that component.
 */
package unnamed;

import com.miralio.investor.presentation.forceupdate.ForceUpdateFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * ForceUpdateFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForceUpdateFragment.class
)
public interface ForceUpdateFragmentInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
