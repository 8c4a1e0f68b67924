/*
 * Declares the method FragmentComponent implements to fill the injected fields of the
 * questionnaire fragment.
 */
package unnamed;

import com.miralio.investor.presentation.questionnaire.QuestionnaireFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * QuestionnaireFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuestionnaireFragment.class
)
public interface QuestionnaireFragmentInjector {
  /**
   * Receives the fragment and injects into that instance in place.
   */
  void injectQuestionnaireFragment(QuestionnaireFragment questionnaireFragment);
}
