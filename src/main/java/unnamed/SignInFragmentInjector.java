/*
 * Declares the method FragmentComponent implements to fill the injected fields of the sign-in
 * fragment.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.signin.SignInFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * SignInFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignInFragment.class
)
public interface SignInFragmentInjector {
  /**
   * Receives the fragment and injects into that instance.
   */
  void injectSignInFragment(SignInFragment signInFragment);
}
