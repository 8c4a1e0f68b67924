/*
 * View binding for the item_trading_instrument layout, whose ConstraintLayout root is also exposed
 * as itemTradingInstrumentLayout. inflate always inflates without attaching, then adds the view to
 * the parent only when attachToParent is true. bind finds the subtitle and then the title by ID,
 * and throws a NullPointerException naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTradingInstrumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout itemTradingInstrumentLayout;

    @NonNull
    public final TextView itemTradingInstrumentSubtitle;

    @NonNull
    public final AppCompatTextView itemTradingInstrumentTitle;

    private ItemTradingInstrumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemTradingInstrumentLayout,
            @NonNull TextView itemTradingInstrumentSubtitle,
            @NonNull AppCompatTextView itemTradingInstrumentTitle) {
        this.rootView = rootView;
        this.itemTradingInstrumentLayout = itemTradingInstrumentLayout;
        this.itemTradingInstrumentSubtitle = itemTradingInstrumentSubtitle;
        this.itemTradingInstrumentTitle = itemTradingInstrumentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradingInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradingInstrumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. With attachToParent true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_trading_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemTradingInstrumentBinding.bind(root);
    }

    @NonNull
    public static ItemTradingInstrumentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout field is the root view itself, so it needs no lookup and cannot be
            // missing; the root must be a ConstraintLayout.
            ConstraintLayout itemTradingInstrumentLayout = (ConstraintLayout) rootView;

            id = R.id.itemTradingInstrumentSubtitle;
            TextView itemTradingInstrumentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTradingInstrumentSubtitle == null) {
                break missingId;
            }

            // Checked only after the subtitle is found. When both are missing, the error names the
            // subtitle.
            id = R.id.itemTradingInstrumentTitle;
            // The title view has to be an AppCompatTextView; a plain TextView with this ID would
            // fail the cast.
            AppCompatTextView itemTradingInstrumentTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTradingInstrumentTitle == null) {
                break missingId;
            }

            return new ItemTradingInstrumentBinding((ConstraintLayout) rootView,
                    itemTradingInstrumentLayout, itemTradingInstrumentSubtitle,
                    itemTradingInstrumentTitle);
        }
        // Resolves the integer ID to a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
