/*
 * Because it sits in FragmentComponent, the fields it fills in ChangePassCodeFragment may come
 * from fragment-, activity- or application-level bindings; @OriginatingElement ties the entry
 * point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.lockscreen.changepasscode.ChangePassCodeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * ChangePassCodeFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangePassCodeFragment.class
)
public interface ChangePassCodeFragmentInjector {
  void injectChangePassCodeFragment(ChangePassCodeFragment changePassCodeFragment);
}
