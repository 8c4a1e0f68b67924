/*
 * Holds the account email item's two views, a ShimmerView and the email TextView, next to its
 * root. Both inflate paths end in bind, which is the only place instances are made.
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
 * Binds the item_account_email layout, whose root must be a FrameLayout; every field is non-null once bind
 * returns.
 */
public final class ItemAccountEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerView shimmer;

  @NonNull
  public final TextView tvUserEmail;

  private ItemAccountEmailBinding(@NonNull FrameLayout rootView, @NonNull ShimmerView shimmer, @NonNull TextView tvUserEmail) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout parameters fit that parent, while false keeps the
    // root detached until addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_account_email, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountEmailBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Lookups stop at the first miss: if shimmer is absent, tvUserEmail is never searched and the
    // message names shimmer.
    missingId: {
      id = R.id.shimmer;
      ShimmerView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ItemAccountEmailBinding((FrameLayout) rootView, shimmer, tvUserEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
