/*
 * Binds block_summary: a ConstraintLayout root holding a title, an info button, a value and a text
 * line. Both inflate overloads end in bind, which looks up each child by id and either returns a
 * binding with all four or throws, naming the first one absent.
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
 * Binding for R.layout.block_summary; every child view is required. Not final: a block that shows a
 * summary row and more (BlockFeeReportChartBinding) extends it.
 */
public class BlockSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summaryBlockTitle;

  @NonNull
  public final ImageView summaryBlockInfoButton;

  @NonNull
  public final TextView summaryBlockValue;

  @NonNull
  public final TextView summaryBlockText;

  /**
   * Protected rather than private so subclasses can build themselves from views they looked up;
   * the static bind here always returns a plain BlockSummaryBinding.
   */
  protected BlockSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryBlockTitle, @NonNull ImageView summaryBlockInfoButton, @NonNull TextView summaryBlockValue, @NonNull TextView summaryBlockText) {
    this.rootView = rootView;
    this.summaryBlockTitle = summaryBlockTitle;
    this.summaryBlockInfoButton = summaryBlockInfoButton;
    this.summaryBlockValue = summaryBlockValue;
    this.summaryBlockText = summaryBlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root even though it is not attached here.
    View root = inflater.inflate(R.layout.block_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.summaryBlockTitle;
      // findChildViewById searches the root's descendants, not the root itself, so these ids must
      // sit below the ConstraintLayout.
      TextView summaryBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockTitle == null) {
        break missingId;
      }

      id = R.id.summaryBlockInfoButton;
      ImageView summaryBlockInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockInfoButton == null) {
        break missingId;
      }

      id = R.id.summaryBlockValue;
      TextView summaryBlockValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockValue == null) {
        break missingId;
      }

      id = R.id.summaryBlockText;
      TextView summaryBlockText = ViewBindings.findChildViewById(rootView, id);
      if (summaryBlockText == null) {
        break missingId;
      }

      return new BlockSummaryBinding((ConstraintLayout) rootView, summaryBlockTitle, summaryBlockInfoButton, summaryBlockValue, summaryBlockText);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.miralio.investor:id/summaryBlockValue when the value view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
