/*
 * Gives typed access to the fragment_kyc layout: a Toolbar, a ProgressBar and a WebView under a
 * LinearLayout root. inflate creates the tree and bind looks the three views up in that order, so
 * when several are missing the exception names the toolbar first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/** View binding for fragment_kyc.xml: every bound view is required; bind throws on the first missing one. */
public final class FragmentKycBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final ProgressBar progressBar;
  /**
   * Only a reference to the WebView; nothing here configures it or loads content, so settings and
   * loading are up to the caller.
   */
  public final WebView webView;

  private FragmentKycBinding(LinearLayout rootView, Toolbar toolbar, ProgressBar progressBar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentKycBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentKycBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attached by hand after.
    View root = inflater.inflate(R.layout.fragment_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKycBinding bind(View rootView) {
    // Set before each lookup, so a break leaves it on the missing view's id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentKycBinding((LinearLayout) rootView, toolbar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
