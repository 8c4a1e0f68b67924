/*
 * Declares the method FragmentComponent implements to fill the injected fields of the
 * sign-in-with-account fragment.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * SignInWithAccountFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignInWithAccountFragment.class
)
public interface SignInWithAccountFragmentInjector {
  /**
   * Receives the fragment and injects into that instance in place; nothing is returned.
   */
  void injectSignInWithAccountFragment(SignInWithAccountFragment signInWithAccountFragment);
}
