/*
 * Binds the performance detail layout: a pie chart with center and total labels, item and legend
 * areas, a retry button, and text views for averages and update frequency. bind resolves twelve
 * children in a fixed order. It keeps the current id so the thrown exception names the first
 * absent view, and builds the binding only when every one is present. Both inflate overloads
 * inflate the view_performance layout, attach it to the parent only on request and hand the root
 * to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.investor.R;
import com.miralio.investor.charts.PieChartView;
import com.google.android.material.button.MaterialButton;

public final class PerformanceDetailBinding implements ViewBinding {

    /**
     * The root is the view getRoot returns; it is not looked up as a child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView centerTextView;

    @NonNull
    public final LinearLayout layoutPerformanceDetails;

    /**
     * Typed as a plain View, so bind accepts any view class at this id without a cast.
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
     * Held as a MaterialButton even though the name says text view; the cast in bind requires that
     * type.
     */
    @NonNull
    public final MaterialButton tryAgainTextView;

    @NonNull
    public final TextView tvAverageProfitableDurationValue;

    @NonNull
    public final TextView tvAverageProfitableValue;

    @NonNull
    public final TextView tvAverageUnprofitableDurationValue;

    @NonNull
    public final TextView tvAverageUnprofitableValue;

    @NonNull
    public final TextView tvUpdateFrequency;

    /**
     * The constructor only stores references; every check happens in bind.
     */
    private PerformanceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centerTextView, @NonNull LinearLayout layoutPerformanceDetails, @NonNull View legendStubView, @NonNull LinearLayout llItems, @NonNull PieChartView pieChartView, @NonNull TextView totalTextView, @NonNull MaterialButton tryAgainTextView, @NonNull TextView tvAverageProfitableDurationValue, @NonNull TextView tvAverageProfitableValue, @NonNull TextView tvAverageUnprofitableDurationValue, @NonNull TextView tvAverageUnprofitableValue, @NonNull TextView tvUpdateFrequency) {
        this.rootView = rootView;
        this.centerTextView = centerTextView;
        this.layoutPerformanceDetails = layoutPerformanceDetails;
        this.legendStubView = legendStubView;
        this.llItems = llItems;
        this.pieChartView = pieChartView;
        this.totalTextView = totalTextView;
        this.tryAgainTextView = tryAgainTextView;
        this.tvAverageProfitableDurationValue = tvAverageProfitableDurationValue;
        this.tvAverageProfitableValue = tvAverageProfitableValue;
        this.tvAverageUnprofitableDurationValue = tvAverageUnprofitableDurationValue;
        this.tvAverageUnprofitableValue = tvAverageUnprofitableValue;
        this.tvUpdateFrequency = tvUpdateFrequency;
    }

    @NonNull
    public static PerformanceDetailBinding bind(@NonNull View rootView) {
        // Lookup order sets the error message: with llItems and tvUpdateFrequency both missing,
        // the exception names llItems, because the nesting stops at the first null.
        int id = R.id.centerTextView;
        TextView centerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (centerTextView != null) {
            id = R.id.layoutPerformanceDetails;
            LinearLayout layoutPerformanceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPerformanceDetails != null) {
                id = R.id.legendStubView;
                // No cast here, matching the field's plain View type.
                View legendStubView = ViewBindings.findChildViewById(rootView, id);
                if (legendStubView != null) {
                    id = R.id.llItems;
                    // llItems and layoutPerformanceDetails are both LinearLayouts, told apart only
                    // by their ids.
                    LinearLayout llItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llItems != null) {
                        id = R.id.pieChartView;
                        // A view at this id that is not a PieChartView fails with
                        // ClassCastException rather than the missing-view error.
                        PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(rootView, id);
                        if (pieChartView != null) {
                            id = R.id.totalTextView;
                            TextView totalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (totalTextView != null) {
                                id = R.id.tryAgainTextView;
                                // Cast to MaterialButton, so the layout must declare a button type
                                // at this id.
                                MaterialButton tryAgainTextView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (tryAgainTextView != null) {
                                    id = R.id.tvAverageProfitableDurationValue;
                                    TextView tvAverageProfitableDurationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAverageProfitableDurationValue != null) {
                                        id = R.id.tvAverageProfitableValue;
                                        TextView tvAverageProfitableValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAverageProfitableValue != null) {
                                            id = R.id.tvAverageUnprofitableDurationValue;
                                            TextView tvAverageUnprofitableDurationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvAverageUnprofitableDurationValue != null) {
                                                id = R.id.tvAverageUnprofitableValue;
                                                TextView tvAverageUnprofitableValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvAverageUnprofitableValue != null) {
                                                    id = R.id.tvUpdateFrequency;
                                                    // Last lookup; its id is the one named when only
                                                    // this view is absent.
                                                    TextView tvUpdateFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvUpdateFrequency != null) {
                                                        // Only reached when all twelve lookups returned
                                                        // non-null, so every field of the binding is set.
                                                        return new PerformanceDetailBinding((ConstraintLayout) rootView, centerTextView, layoutPerformanceDetails, legendStubView, llItems, pieChartView, totalTextView, tryAgainTextView, tvAverageProfitableDurationValue, tvAverageProfitableValue, tvAverageUnprofitableDurationValue, tvAverageUnprofitableValue, tvUpdateFrequency);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value that failed, and getResourceName turns it into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the result is a detached tree.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PerformanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout file name differs from the class name; this binding reads view_performance.
        View root = inflater.inflate(R.layout.view_performance, parent, false);
        // A true flag with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was given to bind.
        return this.rootView;
    }
}
