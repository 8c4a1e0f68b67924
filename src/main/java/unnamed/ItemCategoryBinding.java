/*
 * Inflates or wraps the item_category layout and holds typed references to its shimmerCategory and
 * tvTitle children. Both inflate overloads end in bind, which looks up each child under the root.
 * bind builds an instance only when every child is present; otherwise it throws before any object
 * exists, so a half-filled binding never reaches a caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;

/**
 * Binds the item_category layout, whose root must be a FrameLayout; every field is non-null once bind
 * returns.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerView shimmerCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind and has passed its lookups.
   */
  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull ShimmerView shimmerCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shimmerCategory = shimmerCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false resolves LayoutParams against parent and leaves any
    // adding to the next step; when attachToParent is true, parent is dereferenced there and must
    // be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shimmerCategory;
      ShimmerView shimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCategoryBinding((FrameLayout) rootView, shimmerCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
