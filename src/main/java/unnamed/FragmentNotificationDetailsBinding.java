/*
 * Gives typed access to the fragment_notification_details layout, a FrameLayout root holding seven
 * required views. Among them are two TextViews, an ImageView, a MaterialButton, a nested
 * FrameLayout, a SkeletonFrameLayout and an AppCompatImageView. The one-argument inflate delegates
 * to the three-argument one, which inflates the tree and hands it to bind. bind either returns a
 * fully populated binding or throws, so callers never see a partly filled instance. All fields are
 * final and assigned only in the private constructor, so each binding stays tied to the one tree
 * it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.skeleton.viewgroup.SkeletonFrameLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationItemBodyText;

  @NonNull
  public final ImageView notificationItemCloseButton;

  @NonNull
  public final MaterialButton notificationItemGotItButton;

  /**
   * A second FrameLayout, found by id inside the tree; it is a different view from rootView even
   * though both share a type.
   */
  @NonNull
  public final FrameLayout notificationItemHeaderLayout;

  @NonNull
  public final SkeletonFrameLayout notificationItemImageLayout;

  /**
   * notificationItemImageView and notificationItemImageLayout are looked up independently, and
   * bind does not check that the image sits inside the layout.
   */
  @NonNull
  public final AppCompatImageView notificationItemImageView;

  @NonNull
  public final TextView notificationItemTitleText;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FragmentNotificationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationItemBodyText, @NonNull ImageView notificationItemCloseButton,
      @NonNull MaterialButton notificationItemGotItButton,
      @NonNull FrameLayout notificationItemHeaderLayout,
      @NonNull SkeletonFrameLayout notificationItemImageLayout,
      @NonNull AppCompatImageView notificationItemImageView,
      @NonNull TextView notificationItemTitleText) {
    this.rootView = rootView;
    this.notificationItemBodyText = notificationItemBodyText;
    this.notificationItemCloseButton = notificationItemCloseButton;
    this.notificationItemGotItButton = notificationItemGotItButton;
    this.notificationItemHeaderLayout = notificationItemHeaderLayout;
    this.notificationItemImageLayout = notificationItemImageLayout;
    this.notificationItemImageView = notificationItemImageView;
    this.notificationItemTitleText = notificationItemTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, the view that inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no LayoutParams come from a parent and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, then added by hand, so the parent still
   * supplies layout params. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order. The first one missing ends the block, and its resource
   * name goes into the exception. All seven children are required. The root itself is not looked
   * up by id.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The order matters for reporting: if, for example, both the body text and the title are
      // missing, the body text's id is the one named.
      id = R.id.notificationItemBodyText;
      TextView notificationItemBodyText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemBodyText == null) {
        break missingId;
      }

      id = R.id.notificationItemCloseButton;
      ImageView notificationItemCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemCloseButton == null) {
        break missingId;
      }

      id = R.id.notificationItemGotItButton;
      MaterialButton notificationItemGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemGotItButton == null) {
        break missingId;
      }

      id = R.id.notificationItemHeaderLayout;
      FrameLayout notificationItemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemHeaderLayout == null) {
        break missingId;
      }

      id = R.id.notificationItemImageLayout;
      // The found view is cast to the local's declared type, so a view of another class at this id
      // fails here with ClassCastException rather than the NullPointerException below.
      SkeletonFrameLayout notificationItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemImageLayout == null) {
        break missingId;
      }

      id = R.id.notificationItemImageView;
      AppCompatImageView notificationItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemImageView == null) {
        break missingId;
      }

      id = R.id.notificationItemTitleText;
      TextView notificationItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is anything else throws
      // ClassCastException here.
      return new FragmentNotificationDetailsBinding((FrameLayout) rootView, notificationItemBodyText,
          notificationItemCloseButton, notificationItemGotItButton, notificationItemHeaderLayout,
          notificationItemImageLayout, notificationItemImageView, notificationItemTitleText);
    }
    // Failure is reported as NullPointerException naming the missing id. bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
