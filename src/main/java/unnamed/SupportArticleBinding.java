/*
 * View binding for the item_support_article layout, holding its LinearLayout root and the article
 * title TextView. inflate always inflates without attaching and then calls bind, which finds the
 * title by ID. If the title is missing, bind throws an exception naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticleTitle;

  private SupportArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, not the parent. When
    // attachToParent is set, it is added to the parent just below.
    View root = inflater.inflate(R.layout.item_support_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportArticleBinding bind(@NonNull View rootView) {
    // The last ID looked up stays in id, so the error below can name it.
    int id;
    missingId: {
      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new SupportArticleBinding((LinearLayout) rootView, tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
