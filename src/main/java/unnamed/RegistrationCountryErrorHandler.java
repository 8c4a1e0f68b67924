/*
 * Passes an error to RegistrationCountryViewModel.onOnboardingShownResult for the stored view
 * model, always with null as the middle argument.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel;

public final class RegistrationCountryErrorHandler {
    public final RegistrationCountryViewModel viewModel;

    public RegistrationCountryErrorHandler(RegistrationCountryViewModel registrationCountryViewModel) {
        this.viewModel = registrationCountryViewModel;
    }

    /**
     * result is ignored. error must be a Throwable or null, or the cast throws ClassCastException.
     */
    public final void accept(Object result, Object error) {
        RegistrationCountryViewModel.onOnboardingShownResult(viewModel, null, (Throwable) error);
    }
}
