/*
 * Holds the five views of one onboarding page, looked up once, so callers reach them as fields
 * instead of searching the tree. inflate creates the layout and hands its root to bind. bind finds
 * each child by id and fails on the first missing one with that id's resource name. Otherwise it
 * builds the binding with the root as its LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.onboarding_item; every child view is required.
 */
public final class OnboardingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOnboardingAction;

  @NonNull
  public final ImageView ivOnboardingImage;

  @NonNull
  public final TextView tvOnboardingBody;

  @NonNull
  public final TextView tvOnboardingSubtitle;

  @NonNull
  public final TextView tvOnboardingTitle;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private OnboardingItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonOnboardingAction, @NonNull ImageView ivOnboardingImage, @NonNull TextView tvOnboardingBody, @NonNull TextView tvOnboardingSubtitle, @NonNull TextView tvOnboardingTitle) {
    this.rootView = rootView;
    this.buttonOnboardingAction = buttonOnboardingAction;
    this.ivOnboardingImage = ivOnboardingImage;
    this.tvOnboardingBody = tvOnboardingBody;
    this.tvOnboardingSubtitle = tvOnboardingSubtitle;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.onboarding_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Checks run in this order; with several views missing, only the first, here the button, is
      // reported.
      id = R.id.buttonOnboardingAction;
      MaterialButton buttonOnboardingAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingAction == null) {
        break missingId;
      }

      id = R.id.ivOnboardingImage;
      ImageView ivOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingImage == null) {
        break missingId;
      }

      id = R.id.tvOnboardingBody;
      TextView tvOnboardingBody = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingBody == null) {
        break missingId;
      }

      id = R.id.tvOnboardingSubtitle;
      TextView tvOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOnboardingTitle;
      TextView tvOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, else it throws ClassCastException.
      return new OnboardingItemBinding((LinearLayout) rootView, buttonOnboardingAction, ivOnboardingImage, tvOnboardingBody, tvOnboardingSubtitle, tvOnboardingTitle);
    }
    // getResourceName yields the package:id/name form, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
