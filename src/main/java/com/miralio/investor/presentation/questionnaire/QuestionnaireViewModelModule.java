/*
 * Splits the questionnaire view model's registration into a key half and a binding half. The key
 * half sits in the singleton component and adds the class-name string to the key set. The binding
 * half sits in the view model component and maps the view model under that string.
 */
package com.miralio.investor.presentation.questionnaire;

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

/**
 * Ties these modules to the questionnaire view model class as their source element.
 */
@OriginatingElement(
    topLevelClass = QuestionnaireViewModel.class
)
public final class QuestionnaireViewModelModule {
  /**
   * Private constructor: the outer class is only a namespace.
   */
  private QuestionnaireViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class QuestionnaireViewModelKeys {
    private QuestionnaireViewModelKeys() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class QuestionnaireViewModelBinds {
    private QuestionnaireViewModelBinds() {
    }

    /**
     * QuestionnaireViewModel has to extend ViewModel or the binding will not compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionnaireViewModel vm);
  }
}
