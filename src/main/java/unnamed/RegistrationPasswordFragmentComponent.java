/*
 * Hilt entry point installed in the fragment component, through which RegistrationPasswordFragment
 * receives its member injection. The generated component implements the single inject method.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RegistrationPasswordFragment.class)
@GeneratedEntryPoint
public interface RegistrationPasswordFragmentComponent {
    void injectRegistrationPasswordFragment(RegistrationPasswordFragment p0);
}
