/*
 * Binds a plan card whose root is a CardView, gathering eleven required children by ID and
 * exposing the root twice, as the private root behind getRoot and as the public planCard. bind
 * performs the lookups one after another in a nested chain; reaching the innermost level means
 * every view was found, and any null drops out of the labeled block to the shared throw. The order
 * of the chain decides which ID is named when several views are missing.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class PlanDiscountBinding implements ViewBinding {
    private final CardView root;

    public final Space bottomSpacer;
    /**
     * discountGroup and spacerGroup are ConstraintLayout Group helpers, so a visibility set on one
     * of them is applied to the views it references in the layout.
     */
    public final Group discountGroup;
    public final TextView discountTextView;
    public final TextView discountedPriceTextView;
    public final TextView dotSeparator;
    public final TextView perMonthAmountTextView;
    public final TextView planDurationTextView;
    public final TextView planPriceTextView;
    /**
     * Holds the same CardView instance as root, so changes made through either reference affect
     * one view.
     */
    public final CardView planCard;
    public final ConstraintLayout selectPlanConstraintLayout;
    public final Group spacerGroup;
    public final Space topSpacer;

    /**
     * Arguments are positional and several share the type TextView or Space, so the call in bind
     * must list them in exactly this order; swapping two of them still compiles but binds the
     * wrong views.
     */
    private PlanDiscountBinding(CardView root, Space bottomSpacer, Group discountGroup, TextView discountTextView, TextView discountedPriceTextView, TextView dotSeparator, TextView perMonthAmountTextView, TextView planDurationTextView, TextView planPriceTextView, CardView planCard, ConstraintLayout selectPlanConstraintLayout, Group spacerGroup, Space topSpacer) {
        this.root = root;
        this.bottomSpacer = bottomSpacer;
        this.discountGroup = discountGroup;
        this.discountTextView = discountTextView;
        this.discountedPriceTextView = discountedPriceTextView;
        this.dotSeparator = dotSeparator;
        this.perMonthAmountTextView = perMonthAmountTextView;
        this.planDurationTextView = planDurationTextView;
        this.planPriceTextView = planPriceTextView;
        this.planCard = planCard;
        this.selectPlanConstraintLayout = selectPlanConstraintLayout;
        this.spacerGroup = spacerGroup;
        this.topSpacer = topSpacer;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static PlanDiscountBinding bind(View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        missingId:
        {
            // Lookups begin with bottomSpacer; for example, if discountTextView is the first
            // absent view, id holds ViewIds.discountTextView when the chain breaks, and
            // dotSeparator and the later views are never searched for.
            id = ViewIds.bottomSpacer;
            Space bottomSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer != null) {
                id = ViewIds.discountGroup;
                Group discountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                if (discountGroup != null) {
                    id = ViewIds.discountTextView;
                    TextView discountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (discountTextView != null) {
                        id = ViewIds.discountedPriceTextView;
                        TextView discountedPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (discountedPriceTextView != null) {
                            id = ViewIds.dotSeparator;
                            TextView dotSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (dotSeparator != null) {
                                id = ViewIds.perMonthAmountTextView;
                                TextView perMonthAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (perMonthAmountTextView != null) {
                                    id = ViewIds.planDurationTextView;
                                    TextView planDurationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (planDurationTextView != null) {
                                        id = ViewIds.planPriceTextView;
                                        TextView planPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (planPriceTextView != null) {
                                            // planCard comes from casting rootView, not from a
                                            // lookup, so it needs no null check; a root that is
                                            // not a CardView fails here with ClassCastException.
                                            CardView planCard = (CardView) rootView;
                                            id = ViewIds.selectPlanConstraintLayout;
                                            ConstraintLayout selectPlanConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (selectPlanConstraintLayout != null) {
                                                id = ViewIds.spacerGroup;
                                                Group spacerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (spacerGroup != null) {
                                                    id = ViewIds.topSpacer;
                                                    Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                                    if (topSpacer != null) {
                                                        // The first argument casts rootView again and is the
                                                        // same object as planCard.
                                                        return new PlanDiscountBinding((CardView) rootView, bottomSpacer, discountGroup, discountTextView, discountedPriceTextView, dotSeparator, perMonthAmountTextView, planDurationTextView, planPriceTextView, planCard, selectPlanConstraintLayout, spacerGroup, topSpacer);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message and throws Resources.NotFoundException if the ID is
        // not a known resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
