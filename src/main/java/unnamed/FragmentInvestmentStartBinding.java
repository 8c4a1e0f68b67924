/*
 * Gives typed access to the fragment_investment_start layout: a MaterialButton, a
 * TextInputEditText with a TextInputLayout, a Toolbar and a TextView, all under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the five views in a fixed order and throws
 * on the first missing one. The object it returns holds final references that never change
 * afterward.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miralio.investor.R;

/**
 * View binding for fragment_investment_start.
 */
public final class FragmentInvestmentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInvest;

  /**
   * etAmount and tilAmount are found separately by their own ids, and bind does not check that one
   * contains the other.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance passes through bind's lookups and none can be built with null
   * views.
   */
  private FragmentInvestmentStartBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnInvest, @NonNull TextInputEditText etAmount, @NonNull TextInputLayout tilAmount, @NonNull Toolbar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnInvest = btnInvest;
    this.etAmount = etAmount;
    this.tilAmount = tilAmount;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root, which bind needs, and
    // parent, if given, only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_investment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentStartBinding bind(@NonNull View rootView) {
    // Names the view being looked up, so a break leaves it pointing at the first missing one,
    // which the exception then names.
    int id;
    missingId: {
      id = R.id.btnInvest;
      MaterialButton btnInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnInvest == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentInvestmentStartBinding((LinearLayout) rootView, btnInvest, etAmount, tilAmount, toolbar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
