/*
 * Binds the onboarding bottom sheet layout: four plain child views plus two included layouts, each
 * wrapped in its own binding class. inflate inflates the layout, optionally attaches it, then
 * defers to bind. bind finds the children by id in a fixed order and returns a binding only when
 * all six exist. The first missing child stops the lookup and is named in a NullPointerException.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ContextualOnboardingPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnViewPlans;
    public final ImageView closeImageView;
    public final TextView descriptionTextView;
    /**
     * Binding of the included features layout, built by ContactCardsBinding.bind from the view
     * found by its id.
     */
    public final ContactCardsBinding featuresLayout;
    public final TextView headingTextView;
    /**
     * Binding of the included profile picture layout, built by ProfilePicStackBinding.bind.
     */
    public final ProfilePicStackBinding profilePicContainer;

    private ContextualOnboardingPaymentBinding(ConstraintLayout rootView, Button btnViewPlans2, ImageView closeImageView2, TextView descriptionTextView2, ContactCardsBinding featuresLayout2, TextView headingTextView2, ProfilePicStackBinding profilePicContainer2) {
        this.rootView = rootView;
        this.btnViewPlans = btnViewPlans2;
        this.closeImageView = closeImageView2;
        this.descriptionTextView = descriptionTextView2;
        this.featuresLayout = featuresLayout2;
        this.headingTextView = headingTextView2;
        this.profilePicContainer = profilePicContainer2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ContextualOnboardingPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching the view, so the parent only
        // supplies layout params. The manual addView below throws if parent is null and
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.contextual_onboarding_payment_bottomsheet_connects_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is button, close image, description, features, heading, then profile
     * pictures. When a lookup returns null, the matching else branch leaves that lookup's id in
     * id. For example, a missing heading leaves the heading id.
     */
    public static ContextualOnboardingPaymentBinding bind(View rootView) {
        int id = ViewIds.btnViewPlans;
        Button btnViewPlans2 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnViewPlans2 != null) {
            int id2 = ViewIds.closeImageView;
            ImageView closeImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (closeImageView2 != null) {
                int id3 = ViewIds.descriptionTextView;
                TextView descriptionTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (descriptionTextView2 != null) {
                    int id4 = ViewIds.features_layout;
                    View featuresLayout2 = ViewBindings.findChildViewById(rootView, id4);
                    if (featuresLayout2 != null) {
                        // The nested features binding is built before the heading is checked.
                        // ContactCardsBinding.bind therefore runs, and any exception it raises
                        // wins, even when a later child is missing.
                        ContactCardsBinding featuresLayout3 = ContactCardsBinding.bind(featuresLayout2);
                        int id5 = ViewIds.headingTextView;
                        TextView headingTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (headingTextView2 != null) {
                            int id6 = ViewIds.profile_pic_container;
                            View profilePicContainer2 = ViewBindings.findChildViewById(rootView, id6);
                            if (profilePicContainer2 != null) {
                                // The profile picture binding is built inline as a constructor
                                // argument, after its view is confirmed non-null.
                                return new ContextualOnboardingPaymentBinding((ConstraintLayout) rootView, btnViewPlans2, closeImageView2, descriptionTextView2, featuresLayout3, headingTextView2, ProfilePicStackBinding.bind(profilePicContainer2));
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
