/*
 * Binds the item_notification layout to typed view fields. inflate builds the view tree and hands
 * its root to bind, which looks up the time, title and description texts and the read and chevron
 * images by id. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * a layout that loses or renames one of these views fails at bind time rather than later. The
 * private constructor sets every field once, so each instance holds all five views plus the root.
 */
package com.miralio.investor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.investor.R;

/**
 * View binding for item_notification.
 */
public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the given view to ConstraintLayout, so a layout
   * with any other root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNotificationTimeText;

  @NonNull
  public final TextView itemNotificationTitleText;

  @NonNull
  public final TextView itemNotificationDescriptionText;

  @NonNull
  public final ImageView itemNotificationReadImage;

  @NonNull
  public final ImageView itemNotificationChevronImage;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNotificationTimeText, @NonNull TextView itemNotificationTitleText, @NonNull TextView itemNotificationDescriptionText, @NonNull ImageView itemNotificationReadImage, @NonNull ImageView itemNotificationChevronImage) {
    this.rootView = rootView;
    this.itemNotificationTimeText = itemNotificationTimeText;
    this.itemNotificationTitleText = itemNotificationTitleText;
    this.itemNotificationDescriptionText = itemNotificationDescriptionText;
    this.itemNotificationReadImage = itemNotificationReadImage;
    this.itemNotificationChevronImage = itemNotificationChevronImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, because inflate has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root itself rather than
    // the parent; adding it by hand afterwards still attaches it while bind gets the right view.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so the throw below runs
    // only after a miss.
    missingId: {
      id = R.id.itemNotificationTimeText;
      TextView itemNotificationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTimeText == null) {
        break missingId;
      }

      id = R.id.itemNotificationTitleText;
      TextView itemNotificationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTitleText == null) {
        break missingId;
      }

      id = R.id.itemNotificationDescriptionText;
      TextView itemNotificationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDescriptionText == null) {
        break missingId;
      }

      id = R.id.itemNotificationReadImage;
      ImageView itemNotificationReadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationReadImage == null) {
        break missingId;
      }

      id = R.id.itemNotificationChevronImage;
      ImageView itemNotificationChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationChevronImage == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ItemNotificationBinding((ConstraintLayout) rootView, itemNotificationTimeText, itemNotificationTitleText, itemNotificationDescriptionText, itemNotificationReadImage, itemNotificationChevronImage);
    }
    // For example, if the time and title are found but the description is missing, id still holds
    // the description's id, so the message names that view; getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
