/*
 * Holds typed references to the seven child views of the view_instruments layout, whose root must
 * be a ConstraintLayout. The inflate methods build the tree and call bind. bind looks up each
 * child by id and either returns an instance with every field filled or throws, naming the first
 * id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.miralio.investor.charts.PieChartView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInstrumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTextView;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View legendStubView;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final PieChartView pieChartView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Declared as MaterialButton, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tryAgainTextView;

  @NonNull
  public final TextView tvUpdateFrequency;

  /**
   * Private, so every instance comes from bind with all its views present.
   */
  private ViewInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTextView, @NonNull View legendStubView,
      @NonNull LinearLayout llItems, @NonNull PieChartView pieChartView,
      @NonNull TextView totalTextView, @NonNull MaterialButton tryAgainTextView,
      @NonNull TextView tvUpdateFrequency) {
    this.rootView = rootView;
    this.centerTextView = centerTextView;
    this.legendStubView = legendStubView;
    this.llItems = llItems;
    this.pieChartView = pieChartView;
    this.totalTextView = totalTextView;
    this.tryAgainTextView = tryAgainTextView;
    this.tvUpdateFrequency = tvUpdateFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Inflating with attachToRoot false makes the inflater return the layout root rather than
   * parent.
   */
  @NonNull
  public static ViewInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstrumentsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if centerTextView is found but legendStubView is not, the message names
    // legendStubView.
    missingId: {
      id = R.id.centerTextView;
      TextView centerTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTextView == null) {
        break missingId;
      }

      id = R.id.legendStubView;
      View legendStubView = ViewBindings.findChildViewById(rootView, id);
      if (legendStubView == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.pieChartView;
      PieChartView pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      MaterialButton tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      id = R.id.tvUpdateFrequency;
      TextView tvUpdateFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFrequency == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every child lookup has succeeded.
      return new ViewInstrumentsBinding((ConstraintLayout) rootView, centerTextView, legendStubView,
          llItems, pieChartView, totalTextView, tryAgainTextView, tvUpdateFrequency);
    }
    // This point is reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
