/*
 * Binds the support screen: a live-chat button, a see-all text used as a button, a notifications
 * icon with an unread marker, a linear container for articles and a toolbar. inflate builds the
 * view tree under an optional parent and passes the root to bind. bind looks the children up in
 * declaration order and stops at the first one that is absent. A typed lookup assigns the found
 * view to its declared class, so a view of another class under one of these ids throws
 * ClassCastException at that assignment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.investor.R;

/**
 * Binds the children of the fragment_support layout, whose root must be a ConstraintLayout; every field is non-null once
 * bind returns.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLiveChat;

  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final ImageView fundListNotificationsButton;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View fundListUnreadView;

  @NonNull
  public final LinearLayout llArticles;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLiveChat, @NonNull TextView btnSeeAll, @NonNull ImageView fundListNotificationsButton, @NonNull View fundListUnreadView, @NonNull LinearLayout llArticles, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLiveChat = btnLiveChat;
    this.btnSeeAll = btnSeeAll;
    this.fundListNotificationsButton = fundListNotificationsButton;
    this.fundListUnreadView = fundListUnreadView;
    this.llArticles = llArticles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout attributes from the XML have no parent to
    // build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the layout's root instead of the parent;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnLiveChat;
      MaterialButton btnLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveChat == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      TextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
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

      id = R.id.llArticles;
      LinearLayout llArticles = ViewBindings.findChildViewById(rootView, id);
      if (llArticles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSupportBinding((ConstraintLayout) rootView, btnLiveChat, btnSeeAll, fundListNotificationsButton, fundListUnreadView, llArticles, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar yields "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
