/*
 * Hilt entry point, installed in the fragment component, whose single method lets the generated
 * code inject dependencies into an InternetConnectionFragment instance.
 */
package unnamed;

import com.miralio.investor.presentation.common.fragment.InternetConnectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InternetConnectionFragment.class
)
@GeneratedEntryPoint
public interface InternetConnectionInjector {
  void injectInternetConnectionFragment(InternetConnectionFragment internetConnectionFragment);
}
