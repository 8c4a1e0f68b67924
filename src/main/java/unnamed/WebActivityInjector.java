/*
 * Hilt entry point installed in the activity component, through which Hilt's generated code
 * injects dependencies into a WebActivity instance.
 */
package unnamed;

import com.miralio.investor.presentation.common.activity.WebActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WebActivity.class
)
public interface WebActivityInjector {
  void injectWebActivity(WebActivity webActivity);
}
