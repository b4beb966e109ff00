/*
 * Holds the views of a select-plan list item: a ConstraintLayout root plus twenty-two required
 * children, among them a continue button, a plan details card, benefit icons and texts, a plan
 * RecyclerView and layout helpers. inflate creates the layout and hands its root to bind; bind
 * looks each child up in a fixed order and returns a fully populated binding only when all are
 * found, otherwise throwing a NullPointerException that names the first missing ID. The binding
 * sets no text, listeners or adapters.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SelectPlanItemBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind fills it by casting the view it is given, so
     * the layout's top element must be a ConstraintLayout.
     */
    private final ConstraintLayout root;

    /**
     * Every public field below is final and non-null once construction finishes, because bind
     * reaches the constructor only after every lookup succeeded.
     */
    public final Button btnContinue;
    public final ConstraintLayout clPlansDetails;
    public final CardView cvPlansDetails;
    public final FrameLayout flContinue;
    /**
     * A ConstraintLayout Guideline is a positioning aid for constraints and is not drawn, yet bind
     * still requires it, so removing it from the layout makes bind throw.
     */
    public final Guideline glBenefits;
    public final ImageView ivAllPremiumBenefits;
    public final ImageView ivArrow;
    public final ImageView ivHandpickedMatch;
    public final ImageView ivIntroAndMeetings;
    /**
     * Typed AppCompatImageView, unlike the other images, so the view under iv_logo must be that
     * class or a subclass or the cast in bind fails.
     */
    public final AppCompatImageView ivLogo;
    public final ImageView ivRelationshipsAdvisor;
    /**
     * A RecyclerView shows no items until a layout manager and an adapter are set on it; neither
     * is set here.
     */
    public final RecyclerView rvPlans;
    public final TextView textViewPlanTags;
    public final TextView tvButton;
    public final TextView tvHandpickedMatch;
    public final TextView tvHandpickedMatches;
    public final TextView tvPrimiumBenefits;
    public final TextView tvRelationshipsAdvisor;
    public final TextView tvSubHeading;
    public final TextView tvSubHeadingPrice;
    /**
     * Declared as ImageView, so any ImageView subclass in the layout satisfies the cast in bind.
     */
    public final ImageView viewDividerUpgradePlan;
    /**
     * A plain View with no cast in bind, so any view type under view_rv_supporter is accepted.
     */
    public final View viewRvSupporter;

    /**
     * Twenty-three positional parameters, many of the same type; the call in bind must match this
     * order exactly, since swapping two ImageViews or two TextViews compiles but binds the wrong
     * views.
     */
    private SelectPlanItemBinding(ConstraintLayout root, Button btnContinue, ConstraintLayout clPlansDetails, CardView cvPlansDetails, FrameLayout flContinue, Guideline glBenefits, ImageView ivAllPremiumBenefits, ImageView ivArrow, ImageView ivHandpickedMatch, ImageView ivIntroAndMeetings, AppCompatImageView ivLogo, ImageView ivRelationshipsAdvisor, RecyclerView rvPlans, TextView textViewPlanTags, TextView tvButton, TextView tvHandpickedMatch, TextView tvHandpickedMatches, TextView tvPrimiumBenefits, TextView tvRelationshipsAdvisor, TextView tvSubHeading, TextView tvSubHeadingPrice, ImageView viewDividerUpgradePlan, View viewRvSupporter) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.clPlansDetails = clPlansDetails;
        this.cvPlansDetails = cvPlansDetails;
        this.flContinue = flContinue;
        this.glBenefits = glBenefits;
        this.ivAllPremiumBenefits = ivAllPremiumBenefits;
        this.ivArrow = ivArrow;
        this.ivHandpickedMatch = ivHandpickedMatch;
        this.ivIntroAndMeetings = ivIntroAndMeetings;
        this.ivLogo = ivLogo;
        this.ivRelationshipsAdvisor = ivRelationshipsAdvisor;
        this.rvPlans = rvPlans;
        this.textViewPlanTags = textViewPlanTags;
        this.tvButton = tvButton;
        this.tvHandpickedMatch = tvHandpickedMatch;
        this.tvHandpickedMatches = tvHandpickedMatches;
        this.tvPrimiumBenefits = tvPrimiumBenefits;
        this.tvRelationshipsAdvisor = tvRelationshipsAdvisor;
        this.tvSubHeading = tvSubHeading;
        this.tvSubHeadingPrice = tvSubHeadingPrice;
        this.viewDividerUpgradePlan = viewDividerUpgradePlan;
        this.viewRvSupporter = viewRvSupporter;
    }

    /**
     * Returns the view cast in bind; for a binding built by inflate this is the same view passed
     * to parent.addView when attaching.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SelectPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the item's own root instead of parent, so bind
        // receives the right view; with a non-null parent the inflater still applies layout params
        // generated from it.
        final View v = inflater.inflate(LayoutIds.item_product_select_plan, parent, false);
        // When true the item is appended as the last child of parent, which must then be non-null.
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    /**
     * Accepts any view, not only one from inflate; the root must be a ConstraintLayout and must
     * contain all twenty-two IDs below, or the call throws.
     */
    public static SelectPlanItemBinding bind(View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        missingId:
        {
            // Lookups run in this order from btn_continue to view_rv_supporter; for example, with
            // tv_button and iv_logo both absent, iv_logo is checked first, so the exception names
            // iv_logo and tv_button is never searched for.
            id = ViewIds.btn_continue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = ViewIds.cl_plans_details;
                ConstraintLayout clPlansDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clPlansDetails != null) {
                    id = ViewIds.cv_plans_details;
                    CardView cvPlansDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cvPlansDetails != null) {
                        id = ViewIds.fl_continue;
                        FrameLayout flContinue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flContinue != null) {
                            id = ViewIds.gl_benefits;
                            // findViewById finds views regardless of their visibility, so the
                            // Guideline is found even though it is never drawn.
                            Guideline glBenefits = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (glBenefits != null) {
                                id = ViewIds.iv_all_premium_benefits;
                                ImageView ivAllPremiumBenefits = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivAllPremiumBenefits != null) {
                                    id = ViewIds.iv_arrow;
                                    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivArrow != null) {
                                        id = ViewIds.iv_handpicked_match;
                                        ImageView ivHandpickedMatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivHandpickedMatch != null) {
                                            id = ViewIds.iv_intro_and_meetings;
                                            ImageView ivIntroAndMeetings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivIntroAndMeetings != null) {
                                                id = ViewIds.iv_logo;
                                                // A plain ImageView under iv_logo would fail this
                                                // cast with ClassCastException instead of producing
                                                // the missing-view message.
                                                AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivLogo != null) {
                                                    id = ViewIds.iv_relationships_advisor;
                                                    ImageView ivRelationshipsAdvisor = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivRelationshipsAdvisor != null) {
                                                        id = ViewIds.rv_plans;
                                                        // A null result casts without error, so the null
                                                        // check that follows, not the cast, is what catches
                                                        // a missing view.
                                                        RecyclerView rvPlans = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (rvPlans != null) {
                                                            id = ViewIds.textView_plan_tags;
                                                            TextView textViewPlanTags = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textViewPlanTags != null) {
                                                                id = ViewIds.tv_button;
                                                                TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvButton != null) {
                                                                    id = ViewIds.tv_handpicked_match;
                                                                    TextView tvHandpickedMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHandpickedMatch != null) {
                                                                        id = ViewIds.tv_handpicked_matches;
                                                                        TextView tvHandpickedMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHandpickedMatches != null) {
                                                                            id = ViewIds.tv_primium_benefits;
                                                                            TextView tvPrimiumBenefits = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvPrimiumBenefits != null) {
                                                                                id = ViewIds.tv_relationships_advisor;
                                                                                TextView tvRelationshipsAdvisor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvRelationshipsAdvisor != null) {
                                                                                    id = ViewIds.tv_sub_heading;
                                                                                    TextView tvSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSubHeading != null) {
                                                                                        id = ViewIds.tv_sub_heading_price;
                                                                                        TextView tvSubHeadingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSubHeadingPrice != null) {
                                                                                            id = ViewIds.view_divider_upgrade_plan;
                                                                                            ImageView viewDividerUpgradePlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewDividerUpgradePlan != null) {
                                                                                                id = ViewIds.view_rv_supporter;
                                                                                                // No cast is needed because findChildViewById
                                                                                                // already returns View.
                                                                                                View viewRvSupporter = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewRvSupporter != null) {
                                                                                                    // Reached only after all twenty-two lookups succeed;
                                                                                                    // rootView is cast here for the first time, so a
                                                                                                    // root of the wrong type is detected only after
                                                                                                    // every child was found.
                                                                                                    return new SelectPlanItemBinding((ConstraintLayout) rootView, btnContinue, clPlansDetails, cvPlansDetails, flContinue, glBenefits, ivAllPremiumBenefits, ivArrow, ivHandpickedMatch, ivIntroAndMeetings, ivLogo, ivRelationshipsAdvisor, rvPlans, textViewPlanTags, tvButton, tvHandpickedMatch, tvHandpickedMatches, tvPrimiumBenefits, tvRelationshipsAdvisor, tvSubHeading, tvSubHeadingPrice, viewDividerUpgradePlan, viewRvSupporter);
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
            }
        }
        // id still holds the last assigned ID, the one whose lookup returned null; getResourceName
        // turns it into a readable name and throws Resources.NotFoundException if it is not a
        // resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        // bind never returns null, so callers need no null check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
