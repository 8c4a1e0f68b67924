/*
 * Wraps item_questionnaire_get_started, a LinearLayout root holding the btnGetStarted
 * MaterialButton. The inflate overloads load the layout and pass its root to bind. bind finds the
 * button among the root's descendants and throws with its resource name if it is missing, so
 * btnGetStarted is never null on a returned holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for item_questionnaire_get_started.
 */
public final class ItemQuestionnaireGetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  private ItemQuestionnaireGetStartedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGetStarted) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so the parent only sets layout params and
    // adding is done separately below.
    View root = inflater.inflate(R.layout.item_questionnaire_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireGetStartedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the button is found. Another root type then fails
      // with ClassCastException.
      return new ItemQuestionnaireGetStartedBinding((LinearLayout) rootView, btnGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
