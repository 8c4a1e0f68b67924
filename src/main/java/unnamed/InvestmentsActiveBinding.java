package unnamed;

import com.miralio.investor.R;

/**
 * View binding for the active investments screen; all six child views are required, so a layout
 * without any of them fails in bind.
 */
public final class InvestmentsActiveBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /** The btnBrowseFunds view. It is non-null. */
  public final com.google.android.material.button.MaterialButton btnBrowseFunds;

  /** The btnSearchEmpty view. It is non-null. */
  public final com.google.android.material.button.MaterialButton btnSearchEmpty;

  /** The glMedian view. It is non-null. */
  public final androidx.constraintlayout.widget.Guideline glMedian;

  /** The grEmpty view. It is non-null. */
  public final androidx.constraintlayout.widget.Group grEmpty;

  /** The recycler view. It is non-null. */
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /** The tvEmpty view. It is non-null. */
  public final android.widget.TextView tvEmpty;

  private InvestmentsActiveBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.google.android.material.button.MaterialButton btnBrowseFunds,
      com.google.android.material.button.MaterialButton btnSearchEmpty,
      androidx.constraintlayout.widget.Guideline glMedian,
      androidx.constraintlayout.widget.Group grEmpty,
      androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBrowseFunds = btnBrowseFunds;
    this.btnSearchEmpty = btnSearchEmpty;
    this.glMedian = glMedian;
    this.grEmpty = grEmpty;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static InvestmentsActiveBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so the parent
   * only supplies layout params; passing true with a null parent throws NullPointerException at
   * addView.
   */
  public static InvestmentsActiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.fragment_investments_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is assigned to id before its lookup, so when a lookup returns null the break leaves id
   * pointing at that view for the error message. The casts throw ClassCastException if a view with
   * the right ID has a different type.
   */
  public static InvestmentsActiveBinding bind(android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.btnBrowseFunds;
      com.google.android.material.button.MaterialButton btnBrowseFunds = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseFunds == null) {
        break missingId;
      }

      id = R.id.btnSearchEmpty;
      com.google.android.material.button.MaterialButton btnSearchEmpty = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSearchEmpty == null) {
        break missingId;
      }

      id = R.id.glMedian;
      androidx.constraintlayout.widget.Guideline glMedian = (androidx.constraintlayout.widget.Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glMedian == null) {
        break missingId;
      }

      id = R.id.grEmpty;
      androidx.constraintlayout.widget.Group grEmpty = (androidx.constraintlayout.widget.Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      android.widget.TextView tvEmpty = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; no child lookup covers the root.
      return new InvestmentsActiveBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnBrowseFunds, btnSearchEmpty, glMedian, grEmpty, recycler, tvEmpty);
    }
    // getResourceName can throw Resources.NotFoundException if the ID has no name, which would
    // replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
