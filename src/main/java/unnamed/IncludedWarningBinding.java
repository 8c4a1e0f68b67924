/*
 * Typed access to included_warning, whose root is a FrameLayout holding layoutWarningState and
 * tvWarningFundMessage. inflate builds the layout and passes the root to bind; bind needs both
 * views and throws NullPointerException naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for included_warning.
 */
public final class IncludedWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWarningState;

  @NonNull
  public final TextView tvWarningFundMessage;

  private IncludedWarningBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutWarningState, @NonNull TextView tvWarningFundMessage) {
    this.rootView = rootView;
    this.layoutWarningState = layoutWarningState;
    this.tvWarningFundMessage = tvWarningFundMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.included_warning, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutWarningState;
      LinearLayout layoutWarningState = ViewBindings.findChildViewById(rootView, id);
      // A miss jumps past the constructor to the throw; id keeps the failing id.
      if (layoutWarningState == null) {
        break missingId;
      }

      id = R.id.tvWarningFundMessage;
      TextView tvWarningFundMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFundMessage == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root class throws ClassCastException.
      return new IncludedWarningBinding((FrameLayout) rootView, layoutWarningState, tvWarningFundMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
