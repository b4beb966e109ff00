/*
 * Binds the proceed-to-pay screen: a ConstraintLayout root holding a pay button, advisor and
 * heading rows, an order-summary RecyclerView with its title, a nested total-amount block, a
 * progress bar, save badge views, and order-placed and later texts. inflate creates the layout and
 * calls bind, which checks fifteen ids one after another and binds the total block through
 * TotalAmountBinding on the way. A binding is returned only when all are present. Several ids
 * differ from their field names. contentLayout is the root itself rather than a child, so it and
 * getRoot() return the same view.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.GradientTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProceedToPayBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Kept as View with no cast, so the pay button can be any view type in the layout.
     */
    public final View btnProceedToPay;
    public final LinearLayout callAdvisorLayout;
    /**
     * Also stored as a plain View; despite its name, bind does not require it to be a TextView.
     */
    public final View cancelOrderTextView;
    /**
     * Nested binding built from the view with id finalTallyLayout; its child views are reached
     * through this object.
     */
    public final TotalAmountBinding finalTallyLayout;
    /**
     * bind still requires this layout-only helper, so removing it from the layout makes bind
     * throw.
     */
    public final Guideline guideline;
    public final LinearLayout headingLayout;
    public final TextView headingTextView;
    public final TextView laterTextView;
    /**
     * Not a separate child: bind passes the root view here, so this always equals getRoot().
     */
    public final ConstraintLayout contentLayout;
    public final TextView orderPlacedTextView;
    /**
     * Typed as RecyclerView; bind sets neither an adapter nor a layout manager, so callers must.
     */
    public final RecyclerView orderSummaryRecyclerView;
    public final TextView orderSummaryTextView;
    public final ProgressBar progressBar;
    public final AppCompatImageView saveBackground;
    public final ConstraintLayout summaryCardView;
    /**
     * GradientTextView is cast directly, so a plain TextView under tv_save throws
     * ClassCastException in bind.
     */
    public final GradientTextView tvSave;

    private ProceedToPayBinding(
            ConstraintLayout rootView,
            View btnProceedToPay,
            LinearLayout callAdvisorLayout,
            View cancelOrderTextView,
            TotalAmountBinding finalTallyLayout,
            Guideline guideline,
            LinearLayout headingLayout,
            TextView headingTextView,
            TextView laterTextView,
            ConstraintLayout contentLayout,
            TextView orderPlacedTextView,
            RecyclerView orderSummaryRecyclerView,
            TextView orderSummaryTextView,
            ProgressBar progressBar,
            AppCompatImageView saveBackground,
            ConstraintLayout summaryCardView,
            GradientTextView tvSave
    ) {
        this.rootView = rootView;
        this.btnProceedToPay = btnProceedToPay;
        this.callAdvisorLayout = callAdvisorLayout;
        this.cancelOrderTextView = cancelOrderTextView;
        this.finalTallyLayout = finalTallyLayout;
        this.guideline = guideline;
        this.headingLayout = headingLayout;
        this.headingTextView = headingTextView;
        this.laterTextView = laterTextView;
        this.contentLayout = contentLayout;
        this.orderPlacedTextView = orderPlacedTextView;
        this.orderSummaryRecyclerView = orderSummaryRecyclerView;
        this.orderSummaryTextView = orderSummaryTextView;
        this.progressBar = progressBar;
        this.saveBackground = saveBackground;
        this.summaryCardView = summaryCardView;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProceedToPayBinding bind(@NonNull View view) {
        // Fifteen lookups run in field order from btnProceedToPay to tv_save. id is overwritten
        // before each one, so on failure it holds the first missing id and none after it are
        // searched.
        int id = ViewIds.btnProceedToPay;
        View btnProceedToPay = ViewBindings.findChildViewById(view, id);
        if (btnProceedToPay != null) {
            // Field names shorten some ids: callAdvisorLinearLayout fills callAdvisorLayout and
            // headingLinearLayout fills headingLayout, so search the layout by the id, not the
            // field.
            id = ViewIds.callAdvisorLinearLayout;
            LinearLayout callAdvisorLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (callAdvisorLinearLayout != null) {
                id = ViewIds.cancelOrderTextView;
                View cancelOrderTextView = ViewBindings.findChildViewById(view, id);
                if (cancelOrderTextView != null) {
                    id = ViewIds.finalTallyLayout;
                    View finalTallyLayout = ViewBindings.findChildViewById(view, id);

                    if (finalTallyLayout != null) {
                        // The nested block is bound as soon as its include is found, before
                        // guideline is looked up. Any exception from TotalAmountBinding.bind
                        // leaves this method there.
                        TotalAmountBinding ftlBinding = TotalAmountBinding.bind(finalTallyLayout);
                        id = ViewIds.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline != null) {
                            id = ViewIds.headingLinearLayout;
                            LinearLayout headingLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (headingLinearLayout != null) {
                                id = ViewIds.headingTextView;
                                TextView headingTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (headingTextView != null) {
                                    id = ViewIds.laterTextView;
                                    TextView laterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (laterTextView != null) {
                                        // The root is cast here, once the first eight views are
                                        // found. A root that is not a ConstraintLayout then throws
                                        // ClassCastException even if later ids are missing.
                                        ConstraintLayout layoutPTP = (ConstraintLayout) view;
                                        id = ViewIds.orderPlacedTextView;
                                        TextView orderPlacedTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (orderPlacedTextView != null) {
                                            id = ViewIds.orderSummaryRecyclerView;
                                            RecyclerView orderSummaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (orderSummaryRecyclerView != null) {
                                                id = ViewIds.orderSummaryTextView;
                                                TextView orderSummaryTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (orderSummaryTextView != null) {
                                                    // The field names progressBar, saveBackground and
                                                    // tvSave come from the snake_case ids progress_bar,
                                                    // save_background and tv_save.
                                                    id = ViewIds.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = ViewIds.save_background;
                                                        AppCompatImageView saveBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                        if (saveBackground != null) {
                                                            id = ViewIds.summaryCardView;
                                                            // Found as a ConstraintLayout despite its name; a
                                                            // CardView under this id would fail the cast.
                                                            ConstraintLayout summaryCardView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (summaryCardView != null) {
                                                                id = ViewIds.tv_save;
                                                                GradientTextView tvSave = (GradientTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSave != null) {
                                                                    // Arguments must follow the constructor's order. The
                                                                    // first argument and layoutPTP are the same object,
                                                                    // filling both rootView and contentLayout.
                                                                    return new ProceedToPayBinding(
                                                                            (ConstraintLayout) view,
                                                                            btnProceedToPay,
                                                                            callAdvisorLinearLayout,
                                                                            cancelOrderTextView,
                                                                            ftlBinding,
                                                                            guideline,
                                                                            headingLinearLayout,
                                                                            headingTextView,
                                                                            laterTextView,
                                                                            layoutPTP,
                                                                            orderPlacedTextView,
                                                                            orderSummaryRecyclerView,
                                                                            orderSummaryTextView,
                                                                            progressBar,
                                                                            saveBackground,
                                                                            summaryCardView,
                                                                            tvSave
                                                                    );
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
        // Example: with everything up to orderSummaryRecyclerView present but orderSummaryTextView
        // absent, id holds orderSummaryTextView here and the message names that resource.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static ProceedToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, using parent only for layout params, then attached when
        // attachToParent is true; that path needs a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_new_ptp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
