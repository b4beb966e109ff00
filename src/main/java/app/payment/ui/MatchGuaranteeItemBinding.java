/*
 * Binds the match-guarantee card layout into typed fields. The layout is a ConstraintLayout root
 * with a details card, several promise icons and several text views. inflate creates the view and
 * hands it to bind. bind looks up the eleven children in a fixed order and either returns the full
 * binding or throws with the name of the first missing one. No field can be null after
 * construction, because a lookup miss never reaches the constructor.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class MatchGuaranteeItemBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Found by cv_plans_details; it is the only CardView among the children.
     */
    @NonNull
    public final androidx.cardview.widget.CardView plansDetailsCard;
    /**
     * Found by imageView_match_guarantee_tooltip.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView guaranteeTooltipIcon;
    /**
     * The three promise icons are resolved from imageView_matches_promise,
     * imageView_privacy_promise and imageView_profile_promise, in that order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView matchesPromiseIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView privacyPromiseIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profilePromiseIcon;
    /**
     * bestMatchesIcon and dividerIcon come from iv_best_matches and iv_divider.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bestMatchesIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dividerIcon;
    /**
     * The four text views map to textView_match_guarantee_promise,
     * textView_matches_description_guarantee, textView_our_promise_matches and tv_heading.
     */
    @NonNull
    public final android.widget.TextView guaranteePromiseText;
    @NonNull
    public final android.widget.TextView guaranteeDescriptionText;
    @NonNull
    public final android.widget.TextView ourPromiseText;
    @NonNull
    public final android.widget.TextView headingText;

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout)rootView;
    }

    /**
     * Private, because every argument must already be non-null, and only bind ensures that.
     */
    private MatchGuaranteeItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView plansDetailsCard, @NonNull androidx.appcompat.widget.AppCompatImageView guaranteeTooltipIcon, @NonNull androidx.appcompat.widget.AppCompatImageView matchesPromiseIcon, @NonNull androidx.appcompat.widget.AppCompatImageView privacyPromiseIcon, @NonNull androidx.appcompat.widget.AppCompatImageView profilePromiseIcon, @NonNull androidx.appcompat.widget.AppCompatImageView bestMatchesIcon, @NonNull androidx.appcompat.widget.AppCompatImageView dividerIcon, @NonNull android.widget.TextView guaranteePromiseText, @NonNull android.widget.TextView guaranteeDescriptionText, @NonNull android.widget.TextView ourPromiseText, @NonNull android.widget.TextView headingText) {
        this.rootView = rootView;
        this.plansDetailsCard = plansDetailsCard;
        this.guaranteeTooltipIcon = guaranteeTooltipIcon;
        this.matchesPromiseIcon = matchesPromiseIcon;
        this.privacyPromiseIcon = privacyPromiseIcon;
        this.profilePromiseIcon = profilePromiseIcon;
        this.bestMatchesIcon = bestMatchesIcon;
        this.dividerIcon = dividerIcon;
        this.guaranteePromiseText = guaranteePromiseText;
        this.guaranteeDescriptionText = guaranteeDescriptionText;
        this.ourPromiseText = ourPromiseText;
        this.headingText = headingText;
    }

    @NonNull
    public static MatchGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply layout parameters without attaching the
        // view. Attachment, when requested, happens below and needs a non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.item_match_guarantee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so inflate either returns a complete binding or
        // fails.
        return MatchGuaranteeItemBinding.bind(root);
    }

    @NonNull
    public static MatchGuaranteeItemBinding bind(@NonNull android.view.View rootView) {
        // Holds the id being looked up; after a break it names the view that was absent.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss. So when both the card and the
            // heading are absent, only cv_plans_details is reported.
            id = ViewIds.cv_plans_details;
            androidx.cardview.widget.CardView plansDetailsCard = ViewBindings.findChildViewById(rootView, id);
            // Each null check breaks out of the labelled block to one shared error path instead of
            // repeating the throw eleven times.
            if (plansDetailsCard == null) {
                break missingId;
            }
            id = ViewIds.imageView_match_guarantee_tooltip;
            androidx.appcompat.widget.AppCompatImageView guaranteeTooltipIcon = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeTooltipIcon == null) {
                break missingId;
            }
            id = ViewIds.imageView_matches_promise;
            androidx.appcompat.widget.AppCompatImageView matchesPromiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchesPromiseIcon == null) {
                break missingId;
            }
            id = ViewIds.imageView_privacy_promise;
            androidx.appcompat.widget.AppCompatImageView privacyPromiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyPromiseIcon == null) {
                break missingId;
            }
            id = ViewIds.imageView_profile_promise;
            androidx.appcompat.widget.AppCompatImageView profilePromiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (profilePromiseIcon == null) {
                break missingId;
            }
            id = ViewIds.iv_best_matches;
            androidx.appcompat.widget.AppCompatImageView bestMatchesIcon = ViewBindings.findChildViewById(rootView, id);
            if (bestMatchesIcon == null) {
                break missingId;
            }
            id = ViewIds.iv_divider;
            androidx.appcompat.widget.AppCompatImageView dividerIcon = ViewBindings.findChildViewById(rootView, id);
            if (dividerIcon == null) {
                break missingId;
            }
            id = ViewIds.textView_match_guarantee_promise;
            android.widget.TextView guaranteePromiseText = ViewBindings.findChildViewById(rootView, id);
            if (guaranteePromiseText == null) {
                break missingId;
            }
            id = ViewIds.textView_matches_description_guarantee;
            android.widget.TextView guaranteeDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeDescriptionText == null) {
                break missingId;
            }
            id = ViewIds.textView_our_promise_matches;
            android.widget.TextView ourPromiseText = ViewBindings.findChildViewById(rootView, id);
            if (ourPromiseText == null) {
                break missingId;
            }
            id = ViewIds.tv_heading;
            android.widget.TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }
            // The root is cast only here, after every child was found; a root that is not a
            // ConstraintLayout fails at this point with ClassCastException.
            return new MatchGuaranteeItemBinding((androidx.constraintlayout.widget.ConstraintLayout ) rootView, plansDetailsCard, guaranteeTooltipIcon, matchesPromiseIcon, privacyPromiseIcon, profilePromiseIcon, bestMatchesIcon, dividerIcon, guaranteePromiseText, guaranteeDescriptionText, ourPromiseText, headingText);
        }
        // Runs only after a break; the resource name of the last id tried goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
