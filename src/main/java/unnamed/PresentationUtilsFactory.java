/*
 * Dagger factory producing BrowserUtils from a Context: get reads the context provider on each
 * call and passes the value to newInstance, which constructs a new BrowserUtils, while create only
 * wraps the provider.
 */
package unnamed;

import android.content.Context;

import com.miralio.investor.presentation.utils.BrowserUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class PresentationUtilsFactory implements Factory<BrowserUtils> {
  // Which Context is actually supplied is decided by the provider, not by this class.
  private final Provider<Context> appContextProvider;

  public PresentationUtilsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BrowserUtils get() {
    return newInstance(appContextProvider.get());
  }

  public static PresentationUtilsFactory create(Provider<Context> appContextProvider) {
    return new PresentationUtilsFactory(appContextProvider);
  }

  public static BrowserUtils newInstance(Context appContext) {
    return new BrowserUtils(appContext);
  }
}
