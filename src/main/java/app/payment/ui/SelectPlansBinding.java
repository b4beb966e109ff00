/*
 * Binds a plan-selection card with a CardView root, holding two RecyclerViews, a continue Button
 * and two TextViews. inflate builds the layout and passes its root to bind, which finds the five
 * children in order and either returns a complete binding or throws naming the first missing ID.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SelectPlansBinding implements ViewBinding {
    private final CardView root;

    public final RecyclerView benefitsListRecyclerView;
    public final Button continueButton;
    public final TextView offerSubTextTextView;
    public final RecyclerView planListRecyclerView;
    public final TextView productNameTextView;

    /**
     * Parameter order must match the call in bind; the two RecyclerViews and the two TextViews
     * share types, so a swap would still compile.
     */
    private SelectPlansBinding(CardView root, RecyclerView benefitsListRecyclerView, Button continueButton, TextView offerSubTextTextView, RecyclerView planListRecyclerView, TextView productNameTextView) {
        this.root = root;
        this.benefitsListRecyclerView = benefitsListRecyclerView;
        this.continueButton = continueButton;
        this.offerSubTextTextView = offerSubTextTextView;
        this.planListRecyclerView = planListRecyclerView;
        this.productNameTextView = productNameTextView;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static SelectPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card itself for bind; when
        // attachToParent is true, parent must be non-null for the addView call.
        final View v = inflater.inflate(LayoutIds.item_product_details_select_plans, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static SelectPlansBinding bind(View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        missingId:
        {
            // For example, if planListRecyclerView is the only missing view, the first three
            // lookups pass, id becomes ViewIds.planListRecyclerView, the null check fails and that
            // name appears in the exception.
            id = ViewIds.benefitsListRecyclerView;
            RecyclerView benefitsListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (benefitsListRecyclerView != null) {
                id = ViewIds.continueButton;
                Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = ViewIds.offerSubTextTextView;
                    TextView offerSubTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (offerSubTextTextView != null) {
                        id = ViewIds.planListRecyclerView;
                        RecyclerView planListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (planListRecyclerView != null) {
                            id = ViewIds.productNameTextView;
                            TextView productNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (productNameTextView != null) {
                                // rootView is cast to CardView only here, after all five lookups,
                                // so a root of another type throws ClassCastException rather than
                                // the missing-view message.
                                return new SelectPlansBinding((CardView) rootView, benefitsListRecyclerView, continueButton, offerSubTextTextView, planListRecyclerView, productNameTextView);
                            }
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
