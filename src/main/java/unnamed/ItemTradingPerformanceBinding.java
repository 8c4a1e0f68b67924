/*
 * Wraps item_trading_performance, whose ConstraintLayout root is exposed twice, as getRoot and as
 * itemTradingPerformanceLayout, beside a subtitle TextView and a title TextView. Callers get a
 * holder through an inflate overload or by passing an existing root to bind. bind casts the root
 * before any lookup, then finds the subtitle and the title below it. Only a fully found set builds
 * the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the trading performance row. Every field is non-null once bind returns.
 */
public final class ItemTradingPerformanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes the root for both. Changes made through
     * either field affect the one view.
     */
    @NonNull
    public final ConstraintLayout itemTradingPerformanceLayout;

    @NonNull
    public final TextView itemTradingPerformanceSubtitle;

    @NonNull
    public final TextView itemTradingPerformanceTitle;

    private ItemTradingPerformanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemTradingPerformanceLayout,
            @NonNull TextView itemTradingPerformanceSubtitle,
            @NonNull TextView itemTradingPerformanceTitle) {
        this.rootView = rootView;
        this.itemTradingPerformanceLayout = itemTradingPerformanceLayout;
        this.itemTradingPerformanceSubtitle = itemTradingPerformanceSubtitle;
        this.itemTradingPerformanceTitle = itemTradingPerformanceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ItemTradingPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then adds the root itself, so the parent's layout params are still
     * applied. parent must be non-null when attachToParent is true, or addView throws.
     */
    @NonNull
    public static ItemTradingPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trading_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This is the same bind that callers use for a view inflated elsewhere, so both paths
        // apply the same checks.
        return ItemTradingPerformanceBinding.bind(root);
    }

    /**
     * Checks the subtitle first, then the title. id holds the one being checked, so the exception
     * names the first missing view.
     */
    @NonNull
    public static ItemTradingPerformanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout field is the root itself, not a child lookup. A root that is not a
            // ConstraintLayout fails with ClassCastException here.
            ConstraintLayout itemTradingPerformanceLayout = (ConstraintLayout) rootView;

            id = R.id.itemTradingPerformanceSubtitle;
            // findChildViewById searches only the root's descendants and returns null when no view
            // has this id, which is what sends control to the throw.
            TextView itemTradingPerformanceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTradingPerformanceSubtitle == null) {
                break missingId;
            }

            id = R.id.itemTradingPerformanceTitle;
            TextView itemTradingPerformanceTitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTradingPerformanceTitle == null) {
                break missingId;
            }

            // The root is cast again here, which cannot fail once the earlier cast passed. The
            // same object fills both the root field and the layout field.
            return new ItemTradingPerformanceBinding((ConstraintLayout) rootView,
                    itemTradingPerformanceLayout, itemTradingPerformanceSubtitle,
                    itemTradingPerformanceTitle);
        }
        // For a row missing only its title, id is R.id.itemTradingPerformanceTitle at this point.
        // getResourceName then gives a string of the form package:id/itemTradingPerformanceTitle
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
