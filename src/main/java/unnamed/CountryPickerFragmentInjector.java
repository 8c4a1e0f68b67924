/*
 * The single method sets CountryPickerFragment's injected members from the fragment component,
 * whose parents are the activity and application components; @OriginatingElement records which
 * class the entry point serves.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * CountryPickerFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CountryPickerFragment.class
)
public interface CountryPickerFragmentInjector {
  void injectCountryPickerFragment(CountryPickerFragment countryPickerFragment);
}
