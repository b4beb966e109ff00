/*
 * Wraps an inflated benefit row in typed fields so callers do not repeat lookups. The row is a
 * RelativeLayout holding an icon, a description text and a tooltip icon. The static bind method is
 * the only way to get an instance. It resolves each child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package app.payment.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class BenefitItemBinding implements ViewBinding {

    /**
     * The same RelativeLayout as layout; it is kept private and reached through getRoot.
     */
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView benefitIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tooltipIcon;

    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return (android.widget.RelativeLayout)rootView;
    }

    private BenefitItemBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout layout, @NonNull androidx.appcompat.widget.AppCompatImageView benefitIcon, @NonNull android.widget.TextView descriptionText, @NonNull androidx.appcompat.widget.AppCompatImageView tooltipIcon) {
        this.rootView = rootView;
        this.layout = layout;
        this.benefitIcon = benefitIcon;
        this.descriptionText = descriptionText;
        this.tooltipIcon = tooltipIcon;
    }

    @NonNull
    public static BenefitItemBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than with the missing-view error.
            android.widget.RelativeLayout view = (android.widget.RelativeLayout)rootView;
            // id is reassigned before every lookup, so after a break it still holds the id that
            // failed. For example, a missing description leaves textView_benefit_description in id
            // for the message below.
            id = ViewIds.imageView_benefit_icon;
            androidx.appcompat.widget.AppCompatImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
            if (benefitIcon == null) {
                break missingId;
            }
            id = ViewIds.textView_benefit_description;
            android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = ViewIds.tooltip;
            androidx.appcompat.widget.AppCompatImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tooltipIcon == null) {
                break missingId;
            }
            // The root is passed twice, because it serves both as the private root and as the
            // public layout field.
            return new BenefitItemBinding(view, view, benefitIcon, descriptionText, tooltipIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
