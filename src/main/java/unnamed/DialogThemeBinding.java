/*
 * Binds the theme picker dialog: a LinearLayout with radio buttons for dark, light and system
 * theme. bind finds the three buttons in that order and wraps them with the root, throwing a
 * NullPointerException that names the first id not found; the inflate overloads only create the
 * layout and hand it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for dialog_theme.
 */
public final class DialogThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbSystem;

  private DialogThemeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDark, @NonNull RadioButton rbLight, @NonNull RadioButton rbSystem) {
    this.rootView = rootView;
    this.rbDark = rbDark;
    this.rbLight = rbLight;
    this.rbSystem = rbSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for its layout params; the next lines attach it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id;
    // break missingId leaves the block before the return, so reaching the lines after it means a
    // lookup failed.
    missingId: {
      id = R.id.rbDark;
      RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rbLight;
      RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rbSystem;
      RadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbSystem == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DialogThemeBinding((LinearLayout) rootView, rbDark, rbLight, rbSystem);
    }
    // The resource name reads like com.miralio.investor:id/rbSystem when that button is the one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
