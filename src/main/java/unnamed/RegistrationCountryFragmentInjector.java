/*
 * Hilt entry point installed in the fragment component; through its single method the
 * fragment-scoped graph injects a RegistrationCountryFragment.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RegistrationCountryFragment.class)
@GeneratedEntryPoint
public interface RegistrationCountryFragmentInjector {
    void injectRegistrationCountryFragment(RegistrationCountryFragment param0);
}
