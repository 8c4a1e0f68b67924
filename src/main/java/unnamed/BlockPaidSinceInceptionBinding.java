/*
 * Binds the paid-since-inception layout: a ConstraintLayout root with a title, a hint image, a
 * value and a subtitle, all required. inflate inflates unattached, adds the root to the parent
 * only when asked, and passes it to bind. bind looks up each id below the root in field order, and
 * the first miss is reported as NullPointerException with that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_paid_since_inception; every child view is required.
 */
public final class BlockPaidSinceInceptionBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockSummary2TitleText;

  @NonNull
  public final ImageView blockSummary2Hint;

  @NonNull
  public final TextView blockSummary2ValueText;

  @NonNull
  public final TextView blockSummary2SubTitleText;

  /**
   * Called only by bind after all four lookups succeed, so no field is ever null.
   */
  private BlockPaidSinceInceptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockSummary2TitleText, @NonNull ImageView blockSummary2Hint, @NonNull TextView blockSummary2ValueText, @NonNull TextView blockSummary2SubTitleText) {
    this.rootView = rootView;
    this.blockSummary2TitleText = blockSummary2TitleText;
    this.blockSummary2Hint = blockSummary2Hint;
    this.blockSummary2ValueText = blockSummary2ValueText;
    this.blockSummary2SubTitleText = blockSummary2SubTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPaidSinceInceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPaidSinceInceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout as the returned root; addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.block_paid_since_inception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BlockPaidSinceInceptionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    // A break from this block skips the constructor call and goes straight to the throw after it.
    missingId: {
      id = R.id.blockSummary2TitleText;
      // findChildViewById searches below the root, never the root itself, and returns null when
      // the id is absent.
      TextView blockSummary2TitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2TitleText == null) {
        break missingId;
      }

      id = R.id.blockSummary2Hint;
      // The only ImageView here; a view of another class under this id throws ClassCastException
      // at this assignment.
      ImageView blockSummary2Hint = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2Hint == null) {
        break missingId;
      }

      id = R.id.blockSummary2ValueText;
      TextView blockSummary2ValueText = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2ValueText == null) {
        break missingId;
      }

      id = R.id.blockSummary2SubTitleText;
      TextView blockSummary2SubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockSummary2SubTitleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // another class.
      return new BlockPaidSinceInceptionBinding((ConstraintLayout) rootView, blockSummary2TitleText, blockSummary2Hint, blockSummary2ValueText, blockSummary2SubTitleText);
    }
    // getResourceName gives the package:type/entry name of the missing id, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever of the four views is missing, callers see this same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
