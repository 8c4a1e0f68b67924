/*
 * Holds typed references to the views of the fingerprint fragment layout, looked up once when the
 * binding is created. inflate builds the view tree from the layout and hands its root to bind,
 * which finds each required child by id and throws a NullPointerException naming the first one
 * absent. The root ConstraintLayout also serves as contentView, and the progress area is wrapped
 * in its own nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Nested binding for the included progress layout, so its children are reached through typed
   * fields rather than a raw View.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressHolder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private FragmentFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout contentView,
      @NonNull ImageView ivStatus, @NonNull LayoutProgressBinding layoutProgressHolder,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentView = contentView;
    this.ivStatus = ivStatus;
    this.layoutProgressHolder = layoutProgressHolder;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new view, so the view
    // is inflated unattached and added by hand; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // contentView is not searched for: it is the root itself, so rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutProgressHolder;
      View layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgressHolder = LayoutProgressBinding.bind(layoutProgressHolder);

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFingerprintBinding((ConstraintLayout) rootView, btnCancel, contentView,
          ivStatus, binding_layoutProgressHolder, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
