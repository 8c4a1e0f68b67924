/*
 * View binding for the item_account_kyc_status layout, holding typed references to its views so
 * callers avoid repeated id lookups. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only if every lookup succeeds. The root view is a FrameLayout and is stored twice, as
 * rootView and as kycStatusCardView. An absent view stops binding with a NullPointerException
 * naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.investor.R;
import com.miralio.investor.presentation.common.view.ShimmerView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountKycStatusBinding implements ViewBinding {
    /**
     * Every public field is final and set once in the constructor, so a binding always points at
     * one view tree.
     */
    public final MaterialButton actionButton;
    public final MaterialButton btnRetry;
    public final LinearLayout errorContainer;
    public final TextView gracePeriodTextView;
    /**
     * Same object as kycStatusCardView; private, so callers reach it only through getRoot.
     */
    private final FrameLayout rootView;
    public final ImageView iconStubView;
    public final ImageView iconView;
    public final ConstraintLayout kycContainer;
    /**
     * Not looked up as a child: bind casts the root itself to FrameLayout and stores it here.
     */
    public final FrameLayout kycStatusCardView;
    public final ProgressBar progressBar;
    public final ImageView progressBarIconView;
    public final ProgressBar progressBarStub;
    public final TextView progressBarTextView;
    public final ShimmerView statusTextStubView;
    public final TextView statusTextView;
    public final ShimmerView subTitleTextStubView;
    public final ShimmerView subTitleTextStubView2;
    public final TextView subTitleTextView;
    public final TextView titleDividerTextStubView;
    public final TextView titleDividerTextView;
    public final TextView titleTextStubView;
    public final TextView titleTextView;
    public final ConstraintLayout waitContainer;

    /**
     * Private so instances come only from bind, which checks every view is present first; rootView
     * and kycStatusCardView both receive the same root view from bind, and argument order must
     * match the field assignments.
     */
    private ItemAccountKycStatusBinding(FrameLayout rootView, MaterialButton actionButton, MaterialButton btnRetry, LinearLayout errorContainer, TextView gracePeriodTextView, ImageView iconStubView, ImageView iconView, ConstraintLayout kycContainer, FrameLayout kycStatusCardView, ProgressBar progressBar, ImageView progressBarIconView, ProgressBar progressBarStub, TextView progressBarTextView, ShimmerView statusTextStubView, TextView statusTextView, ShimmerView subTitleTextStubView, ShimmerView subTitleTextStubView2, TextView subTitleTextView, TextView titleDividerTextStubView, TextView titleDividerTextView, TextView titleTextStubView, TextView titleTextView, ConstraintLayout waitContainer) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.btnRetry = btnRetry;
        this.errorContainer = errorContainer;
        this.gracePeriodTextView = gracePeriodTextView;
        this.iconStubView = iconStubView;
        this.iconView = iconView;
        this.kycContainer = kycContainer;
        this.kycStatusCardView = kycStatusCardView;
        this.progressBar = progressBar;
        this.progressBarIconView = progressBarIconView;
        this.progressBarStub = progressBarStub;
        this.progressBarTextView = progressBarTextView;
        this.statusTextStubView = statusTextStubView;
        this.statusTextView = statusTextView;
        this.subTitleTextStubView = subTitleTextStubView;
        this.subTitleTextStubView2 = subTitleTextStubView2;
        this.subTitleTextView = subTitleTextView;
        this.titleDividerTextStubView = titleDividerTextStubView;
        this.titleDividerTextView = titleDividerTextView;
        this.titleTextStubView = titleTextStubView;
        this.titleTextView = titleTextView;
        this.waitContainer = waitContainer;
    }

    /**
     * Checks the children of view one at a time in the order of the nested ifs below. The first
     * lookup that returns null leaves the nesting and falls through to the throw, so later views
     * are never searched. For example, if btnRetry and waitContainer are both absent, the
     * exception names btnRetry only. A child of the wrong type fails its cast with a
     * ClassCastException instead.
     */
    public static ItemAccountKycStatusBinding bind(View view) {
        // Tracks the id currently being looked up so the final exception can name the view that
        // was not found; it is set before each lookup.
        int i = R.id.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
        // Each check nests the next lookup inside it; twenty-one children are looked up in all,
        // and every one is required, with none treated as optional.
        if (actionButton != null) {
            i = R.id.btnRetry;
            MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRetry);
            if (btnRetry != null) {
                i = R.id.errorContainer;
                LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.errorContainer);
                if (errorContainer != null) {
                    i = R.id.gracePeriodTextView;
                    TextView gracePeriodTextView = (TextView) ViewBindings.findChildViewById(view, R.id.gracePeriodTextView);
                    if (gracePeriodTextView != null) {
                        i = R.id.iconStubView;
                        ImageView iconStubView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconStubView);
                        if (iconStubView != null) {
                            i = R.id.iconView;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconView);
                            if (iconView != null) {
                                i = R.id.kycContainer;
                                ConstraintLayout kycContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.kycContainer);
                                if (kycContainer != null) {
                                    // No lookup here and i is left unchanged: the passed view
                                    // itself must be a FrameLayout, or this cast throws
                                    // ClassCastException rather than the NullPointerException
                                    // below.
                                    FrameLayout kycStatusCardView = (FrameLayout) view;
                                    i = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                    if (progressBar != null) {
                                        i = R.id.progressBarIconView;
                                        ImageView progressBarIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.progressBarIconView);
                                        if (progressBarIconView != null) {
                                            i = R.id.progressBarStub;
                                            ProgressBar progressBarStub = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarStub);
                                            if (progressBarStub != null) {
                                                i = R.id.progressBarTextView;
                                                TextView progressBarTextView = (TextView) ViewBindings.findChildViewById(view, R.id.progressBarTextView);
                                                if (progressBarTextView != null) {
                                                    i = R.id.statusTextStubView;
                                                    // The cast needs a ShimmerView or subclass at this
                                                    // id; the two subtitle stub lookups below have the
                                                    // same requirement.
                                                    ShimmerView statusTextStubView = (ShimmerView) ViewBindings.findChildViewById(view, R.id.statusTextStubView);
                                                    if (statusTextStubView != null) {
                                                        i = R.id.statusTextView;
                                                        TextView statusTextView = (TextView) ViewBindings.findChildViewById(view, R.id.statusTextView);
                                                        if (statusTextView != null) {
                                                            i = R.id.subTitleTextStubView;
                                                            ShimmerView subTitleTextStubView = (ShimmerView) ViewBindings.findChildViewById(view, R.id.subTitleTextStubView);
                                                            if (subTitleTextStubView != null) {
                                                                i = R.id.subTitleTextStubView2;
                                                                // A separate view with its own id, checked
                                                                // independently of subTitleTextStubView.
                                                                ShimmerView subTitleTextStubView2 = (ShimmerView) ViewBindings.findChildViewById(view, R.id.subTitleTextStubView2);
                                                                if (subTitleTextStubView2 != null) {
                                                                    i = R.id.subTitleTextView;
                                                                    TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                                                                    if (subTitleTextView != null) {
                                                                        i = R.id.titleDividerTextStubView;
                                                                        TextView titleDividerTextStubView = (TextView) ViewBindings.findChildViewById(view, R.id.titleDividerTextStubView);
                                                                        if (titleDividerTextStubView != null) {
                                                                            i = R.id.titleDividerTextView;
                                                                            TextView titleDividerTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleDividerTextView);
                                                                            if (titleDividerTextView != null) {
                                                                                i = R.id.titleTextStubView;
                                                                                TextView titleTextStubView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextStubView);
                                                                                if (titleTextStubView != null) {
                                                                                    i = R.id.titleTextView;
                                                                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                                                    if (titleTextView != null) {
                                                                                        i = R.id.waitContainer;
                                                                                        // Last required view; only when it is found too does
                                                                                        // bind reach the constructor.
                                                                                        ConstraintLayout waitContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.waitContainer);
                                                                                        if (waitContainer != null) {
                                                                                            // kycStatusCardView is passed twice, once as the
                                                                                            // root and once as its own field.
                                                                                            return new ItemAccountKycStatusBinding(kycStatusCardView, actionButton, btnRetry, errorContainer, gracePeriodTextView, iconStubView, iconView, kycContainer, kycStatusCardView, progressBar, progressBarIconView, progressBarStub, progressBarTextView, statusTextStubView, statusTextView, subTitleTextStubView, subTitleTextStubView2, subTitleTextView, titleDividerTextStubView, titleDividerTextView, titleTextStubView, titleTextView, waitContainer);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message, and throws Resources.NotFoundException if the id has no
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ItemAccountKycStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params during inflation, and z decides whether the new root is
     * then added to it; with z true, viewGroup must not be null.
     */
    public static ItemAccountKycStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false makes inflate return the layout's own root rather than viewGroup, which
        // bind needs as its root FrameLayout; attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_account_kyc_status, viewGroup, false);
        if (z) {
            // Added before bind runs, so a bind failure still leaves the view attached to
            // viewGroup.
            viewGroup.addView((View) inflate);
        }
        // Throws if the inflated layout lacks any required view id.
        return bind(inflate);
    }

    /**
     * Returns the same FrameLayout as kycStatusCardView.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
