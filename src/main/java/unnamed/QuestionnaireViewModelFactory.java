/*
 * Dagger factory that builds a QuestionnaireViewModel from six injected dependencies. Each
 * dependency arrives as a Provider kept in a field. get reads every provider once per call, in
 * constructor order, and hands the values to newInstance, which calls the view model constructor.
 * create is a static shorthand for the constructor, and newInstance can also be called directly
 * when the dependencies are already resolved.
 */
package unnamed;

import com.miralio.investor.data.store.questionnaire.QuestionnaireStore;
import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.questionnaire.QuestionnaireViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
  /**
   * Supplies the DialogRequests passed as the view model's first constructor argument.
   */
  private final Provider<DialogRequests> appStateProvider;

  /**
   * Supplies the SavedStateHandle, fetched anew on each get call, so each view model receives
   * whatever this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<QuestionnaireStore> questionnaireStateProvider;

  private final Provider<Analytics> analyticsProvider;

  public QuestionnaireViewModelFactory(Provider<DialogRequests> appStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Router> routerProvider,
      Provider<QuestionnaireStore> questionnaireStateProvider,
      Provider<Analytics> analyticsProvider) {
    this.appStateProvider = appStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.routerProvider = routerProvider;
    this.questionnaireStateProvider = questionnaireStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static QuestionnaireViewModelFactory create(
      Provider<DialogRequests> appStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Router> routerProvider,
      Provider<QuestionnaireStore> questionnaireStateProvider,
      Provider<Analytics> analyticsProvider) {
    return new QuestionnaireViewModelFactory(appStateProvider, savedStateHandleProvider,
        authRepositoryProvider, routerProvider, questionnaireStateProvider, analyticsProvider);
  }

  public static QuestionnaireViewModel newInstance(DialogRequests appState,
      SavedStateHandle savedState, AuthRepository authRepository, Router router,
      QuestionnaireStore questionnaireState, Analytics analytics) {
    return new QuestionnaireViewModel(appState, savedState, authRepository, router, questionnaireState, analytics);
  }

  @Override
  public QuestionnaireViewModel get() {
    // Java evaluates arguments left to right, so any provider with side effects runs in this order
    // on every call.
    return newInstance(appStateProvider.get(), savedStateHandleProvider.get(), authRepositoryProvider.get(), routerProvider.get(), questionnaireStateProvider.get(), analyticsProvider.get());
  }
}
