/*
 * Declares the method FragmentComponent implements to fill the injected fields of the registration
 * email fragment.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * RegistrationEmailFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationEmailFragment.class
)
public interface RegistrationEmailFragmentInjector {
  /**
   * Receives the fragment and injects into that instance; it returns nothing.
   */
  void injectRegistrationEmailFragment(RegistrationEmailFragment registrationEmailFragment);
}
