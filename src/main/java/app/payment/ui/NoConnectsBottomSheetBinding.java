/*
 * Binds the views of a payment bottom sheet for the no-connects case: a view-plans button, a close
 * icon, heading, description and extra texts, a top image, an inner layout, and an included block
 * of contact cards. inflate creates the layout and delegates to bind, which looks up each required
 * id in turn and returns a binding only if every one is found. The included block is bound by
 * ContactCardsBinding.bind, so its three cards are checked too. A missing card there raises that
 * class's error instead of this one.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoConnectsBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnViewPlans;
    public final ImageView closeImageView;
    public final MaterialConstraintLayout constraintInside;
    public final TextView descriptionTextView;
    /**
     * Nested binding for the included features layout rather than a single view; read the three
     * cards through it.
     */
    public final ContactCardsBinding featuresBinding;
    public final TextView headingTextView;
    public final ImageView imgTop;
    public final TextView increaseTextView;

    private NoConnectsBottomSheetBinding(
            ConstraintLayout rootView,
            Button btnViewPlans,
            ImageView closeImageView,
            MaterialConstraintLayout constraintInside,
            TextView descriptionTextView,
            ContactCardsBinding featuresBinding,
            TextView headingTextView,
            ImageView imgTop,
            TextView increaseTextView
    ) {
        this.rootView = rootView;
        this.btnViewPlans = btnViewPlans;
        this.closeImageView = closeImageView;
        this.constraintInside = constraintInside;
        this.descriptionTextView = descriptionTextView;
        this.featuresBinding = featuresBinding;
        this.headingTextView = headingTextView;
        this.imgTop = imgTop;
        this.increaseTextView = increaseTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoConnectsBottomSheetBinding bind(@NonNull View view) {
        int id = ViewIds.btnViewPlans;
        Button btnViewPlans = (Button) ViewBindings.findChildViewById(view, id);

        if (btnViewPlans != null) {
            id = ViewIds.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(view, id);

            if (closeImageView != null) {
                id = ViewIds.constraintInside;
                MaterialConstraintLayout materialConstraintLayout = (MaterialConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (materialConstraintLayout != null) {
                    id = ViewIds.descriptionTextView;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);

                    if (descriptionTextView != null) {
                        // The included layout is found by its include id and then bound by
                        // ContactCardsBinding. That binding casts it to ConstraintLayout and may
                        // throw for a missing card before the remaining ids here are checked.
                        id = ViewIds.features_layout;
                        View featuresView = ViewBindings.findChildViewById(view, id);
                        if (featuresView != null) {
                            ContactCardsBinding featuresLayout = ContactCardsBinding.bind(featuresView);
                            id = ViewIds.headingTextView;
                            TextView headingTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (headingTextView != null) {
                                id = ViewIds.imgTop;
                                ImageView imgTop = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imgTop != null) {
                                    id = ViewIds.increaseTextView;
                                    TextView increaseTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (increaseTextView != null) {
                                        return new NoConnectsBottomSheetBinding(
                                                (ConstraintLayout) view,
                                                btnViewPlans, closeImageView, materialConstraintLayout,
                                                descriptionTextView, featuresLayout, headingTextView,
                                                imgTop, increaseTextView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup. id still holds the id that failed, for example
        // features_layout when the include is absent, so the message names that resource.
        // getResourceName throws its own exception if the id has no resource entry.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static NoConnectsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.contextual_onboarding_payment_bottomsheet_no_connects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
