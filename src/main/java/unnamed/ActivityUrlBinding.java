/*
 * Binds the views of the activity_url layout. inflate loads the layout and passes its root to
 * bind. bind looks up the support button, progress bar, toolbar and web view by id and keeps them
 * in final fields. It fails fast with a NullPointerException if any of them is absent, so a built
 * binding never holds a null view. The layout's root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * View binding for activity_url.
 */
public final class ActivityUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityUrlBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSupport, @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the addView below is the only
    // attach; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path, so only a complete set
    // of four views reaches the constructor.
    missingId: {
      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUrlBinding((LinearLayout) rootView, btnSupport, progress, toolbar, webView);
    }
    // getResourceName gives the package:id/name form, for example one ending in id/webView, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
