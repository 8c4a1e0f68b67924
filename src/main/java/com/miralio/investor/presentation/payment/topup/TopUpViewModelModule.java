/*
 * Wires the top-up view model into Hilt's view model registry. One module, installed in the
 * singleton component, adds the class-name key to the key set. The other, installed in the view
 * model component, maps that same key to the view model instance.
 */
package com.miralio.investor.presentation.payment.topup;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = TopUpViewModel.class
)
public final class TopUpViewModelModule {
  private TopUpViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class TopUpViewModelKeys {
    private TopUpViewModelKeys() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.payment.topup.TopUpViewModel";
    }
  }

  /**
   * Abstract because the Binds method has no body; the map value is the injected view model
   * itself.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class TopUpViewModelBinds {
    private TopUpViewModelBinds() {
    }

    /**
     * TopUpViewModel must be a ViewModel subtype for this to compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.payment.topup.TopUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpViewModel vm);
  }
}
