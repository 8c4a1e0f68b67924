/*
 * View binding for the item_questionnaire_question layout: a ConstraintLayout root with a submit
 * button, two radio buttons in a radio group, two guidelines, a barrier and two text views.
 * inflate builds the view unattached, adds it to the parent if asked, and passes it to bind. bind
 * looks up each child by ID in a fixed order and throws on the first one that is missing. Callers
 * use the public fields directly, and getRoot returns the layout for placing on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionnaireItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final MaterialRadioButton rb1;

  @NonNull
  public final MaterialRadioButton rb2;

  @NonNull
  public final RadioGroup rgAnswers;

  @NonNull
  public final Barrier titleSectionBarrier;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvQuestion;

  private QuestionnaireItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull Guideline contentEndGuideline,
      @NonNull Guideline contentStartGuideline, @NonNull MaterialRadioButton rb1,
      @NonNull MaterialRadioButton rb2, @NonNull RadioGroup rgAnswers,
      @NonNull Barrier titleSectionBarrier, @NonNull TextView tvPageNumber,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgAnswers = rgAnswers;
    this.titleSectionBarrier = titleSectionBarrier;
    this.tvPageNumber = tvPageNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching, so inflate returns the item
    // itself; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_questionnaire_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails the code after the
    // labelled block knows which view to name.
    int id;
    // Any break jumps past the return to the error path; reaching the return means all nine
    // children were found.
    missingId: {
      id = R.id.btnSubmit;
      // A null result means no view under rootView has this ID, which happens when the layout and
      // this binding disagree.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentEndGuideline;
      Guideline contentEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideline == null) {
        break missingId;
      }

      id = R.id.contentStartGuideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = R.id.rb1;
      MaterialRadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      MaterialRadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rgAnswers;
      RadioGroup rgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswers == null) {
        break missingId;
      }

      id = R.id.titleSectionBarrier;
      Barrier titleSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionBarrier == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new QuestionnaireItemBinding((ConstraintLayout) rootView, btnSubmit,
          contentEndGuideline, contentStartGuideline, rb1, rb2, rgAnswers, titleSectionBarrier,
          tvPageNumber, tvQuestion);
    }
    // Turns the failed ID into its resource name, of the form package:id/name; for example, if
    // only the question text view were absent, the message would end in id/tvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing null means the public fields are never null once bind
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
