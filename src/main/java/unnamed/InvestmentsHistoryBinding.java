/*
 * Holds typed references to the views of the investments-history fragment layout: a guideline, a
 * list and an empty-state label. inflate builds the tree from that layout and passes it to bind,
 * which finds each child by id and throws a NullPointerException naming the first absent one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvestmentsHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline glMedian;

  public final RecyclerView recycler;

  public final TextView tvEmpty;

  private InvestmentsHistoryBinding(ConstraintLayout rootView,
      Guideline glMedian, RecyclerView recycler, TextView tvEmpty) {
    this.rootView = rootView;
    this.glMedian = glMedian;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InvestmentsHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvestmentsHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand only when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_investments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvestmentsHistoryBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id for the
    // message below.
    missingId: {
      id = R.id.glMedian;
      Guideline glMedian = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMedian == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new InvestmentsHistoryBinding((ConstraintLayout) rootView, glMedian, recycler,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
