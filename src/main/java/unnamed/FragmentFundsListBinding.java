/*
 * Turns an inflated fragment_funds_list tree into one object with typed references to six of its
 * views: two ImageViews, a plain View, a RecyclerView, a SwipeRefreshLayout and a Toolbar. Both
 * inflate overloads lead into bind. bind looks each view up once, in a fixed order, and then
 * either builds the object or throws. All fields are final and are set only by the private
 * constructor, so one instance always refers to views from a single inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * Binds the children of the fragment_funds_list layout, whose root must be a ConstraintLayout; every field is non-null once
 * bind returns.
 */
public final class FragmentFundsListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView fundListNotificationsButton;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View fundListUnreadView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has just found and checked
   * for null.
   */
  private FragmentFundsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch, @NonNull ImageView fundListNotificationsButton, @NonNull View fundListUnreadView, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fundListNotificationsButton = fundListNotificationsButton;
    this.fundListUnreadView = fundListUnreadView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than parent, and parent, when given, still supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_funds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsListBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fundListNotificationsButton;
      ImageView fundListNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (fundListNotificationsButton == null) {
        break missingId;
      }

      id = R.id.fundListUnreadView;
      View fundListUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (fundListUnreadView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentFundsListBinding((ConstraintLayout) rootView, btnSearch, fundListNotificationsButton, fundListUnreadView, recycler, refresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
