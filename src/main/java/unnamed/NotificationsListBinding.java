/*
 * Binds the fragment_notifications_list layout: it finds the pagination list, read-all label,
 * toolbar and progress bar by id and holds them in final fields tied to one root. inflate builds
 * the view tree and passes it to bind, which throws if any required view is absent, so a returned
 * binding has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.pagination.PaginationRecyclerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationsListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PaginationRecyclerLayout notificationsPaginationLayout;

  public final TextView notificationsReadAll;

  public final Toolbar notificationsToolbar;

  public final ProgressBar progress;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private NotificationsListBinding(@NonNull FrameLayout rootView,
      @NonNull PaginationRecyclerLayout notificationsPaginationLayout,
      @NonNull TextView notificationsReadAll, @NonNull Toolbar notificationsToolbar,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.notificationsPaginationLayout = notificationsPaginationLayout;
    this.notificationsReadAll = notificationsReadAll;
    this.notificationsToolbar = notificationsToolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a null result breaks out of this block with id still naming
    // the missing view, and later views are not searched.
    missingId: {
      id = R.id.notificationsPaginationLayout;
      PaginationRecyclerLayout notificationsPaginationLayout =
          (PaginationRecyclerLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationsPaginationLayout == null) {
        break missingId;
      }

      id = R.id.notificationsReadAll;
      TextView notificationsReadAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsReadAll == null) {
        break missingId;
      }

      id = R.id.notificationsToolbar;
      Toolbar notificationsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails with ClassCastException.
      return new NotificationsListBinding((FrameLayout) rootView, notificationsPaginationLayout,
          notificationsReadAll, notificationsToolbar, progress);
    }
    // For example, if the toolbar is absent, the message carries the resource name of
    // R.id.notificationsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
