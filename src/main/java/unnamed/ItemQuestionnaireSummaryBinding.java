/*
 * Wraps item_questionnaire_summary, a LinearLayout root holding the btnSubmit button and three
 * TextViews named tvSummaryO1Text, tvSummaryO2Text and tvSummaryO3Text. Both inflate overloads end
 * in bind, which fetches the four children in a fixed order and builds the holder only if all are
 * found. A missing child stops the lookups at once and raises a NullPointerException naming it, so
 * no partly filled holder is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for item_questionnaire_summary.
 */
public final class ItemQuestionnaireSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView tvSummaryO1Text;

  @NonNull
  public final TextView tvSummaryO2Text;

  @NonNull
  public final TextView tvSummaryO3Text;

  private ItemQuestionnaireSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSubmit, @NonNull TextView tvSummaryO1Text, @NonNull TextView tvSummaryO2Text, @NonNull TextView tvSummaryO3Text) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvSummaryO1Text = tvSummaryO1Text;
    this.tvSummaryO2Text = tvSummaryO2Text;
    this.tvSummaryO3Text = tvSummaryO3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it only when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.item_questionnaire_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up. If btnSubmit and tvSummaryO1Text are found but
    // tvSummaryO2Text is not, the break leaves id as R.id.tvSummaryO2Text and the message names
    // it; tvSummaryO3Text is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvSummaryO1Text;
      TextView tvSummaryO1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryO1Text == null) {
        break missingId;
      }

      id = R.id.tvSummaryO2Text;
      TextView tvSummaryO2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryO2Text == null) {
        break missingId;
      }

      id = R.id.tvSummaryO3Text;
      TextView tvSummaryO3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryO3Text == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all four lookups pass.
      return new ItemQuestionnaireSummaryBinding((LinearLayout) rootView, btnSubmit, tvSummaryO1Text, tvSummaryO2Text, tvSummaryO3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
