/*
 * Inflate creates styled_bottom_sheet unattached and passes the root to bind, which looks up the
 * close image and progress bar by ID and wraps them with the root; the NonNull marks tell Kotlin
 * callers the fields are never null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for styled_bottom_sheet.
 */
public final class StyledBottomSheetBinding implements ViewBinding {
  /**
   * The cast in bind needs the layout root to be a FrameLayout, or ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ProgressBar progressView;

  private StyledBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyledBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyledBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets this layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.styled_bottom_sheet, parent, false);
    // A null parent is allowed only when attachToParent is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyledBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the shared error below with id holding the missing
    // ID; closeView is checked first.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new StyledBottomSheetBinding((FrameLayout) rootView, closeView, progressView);
    }
    // getResourceName gives the package:type/name text of the ID, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
