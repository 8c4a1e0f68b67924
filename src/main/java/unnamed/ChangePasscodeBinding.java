/*
 * Holds typed references to the views of the change-passcode fragment layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and hand
 * it to bind, which finds each required child by id and wraps the progress holder in its own
 * nested binding. bind throws a NullPointerException naming the first id it cannot find, so the
 * layout and this class must stay in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.lockscreen.IndicatorView;
import com.miralio.investor.presentation.lockscreen.PassKeyboardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePasscodeBinding implements ViewBinding {
  /**
   * Same object as clParent, because bind casts the root view to ConstraintLayout for both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final IndicatorView indicator;

  /**
   * Nested binding for an included layout, built by LayoutProgressBinding.bind on the holder view.
   */
  public final LayoutProgressBinding layoutProgressHolder;

  public final PassKeyboardView passKeyboard;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  private ChangePasscodeBinding(ConstraintLayout rootView, ConstraintLayout clParent,
      IndicatorView indicator, LayoutProgressBinding layoutProgressHolder,
      PassKeyboardView passKeyboard, Toolbar toolbar,
      TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.indicator = indicator;
    this.layoutProgressHolder = layoutProgressHolder;
    this.passKeyboard = passKeyboard;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangePasscodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangePasscodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangePasscodeBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // naming the missing view for the error message.
    missingId: {
      // The root itself is the ConstraintLayout; a root of any other type fails here with a
      // ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.indicator;
      IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutProgressHolder;
      View layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgressHolder = LayoutProgressBinding.bind(layoutProgressHolder);

      id = R.id.passKeyboard;
      PassKeyboardView passKeyboard = (PassKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (passKeyboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChangePasscodeBinding((ConstraintLayout) rootView, clParent, indicator,
          binding_layoutProgressHolder, passKeyboard, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
