/*
 * Binds the views of a footer layout by ID. bind looks up the footer text, the guarantee icon and
 * the arrow in that order, then returns a binding that holds them with the root for getRoot.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/** The payment page's footer block: the footer text and the match guarantee icon with its arrow. */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View root;

    public final TextView footerText;
    public final ImageView matchGuaranteeIcon;
    public final View matchGuaranteeArrow;

    private IncludedLayoutBinding(View root, TextView footerText, ImageView matchGuaranteeIcon, View matchGuaranteeArrow) {
        this.root = root;
        this.footerText = footerText;
        this.matchGuaranteeIcon = matchGuaranteeIcon;
        this.matchGuaranteeArrow = matchGuaranteeArrow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so the first view found missing stops the
        // search, and the failure message names exactly that view.
        int id = R.id.footer_text;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText != null) {
            id = R.id.match_guarantee_icon;
            ImageView matchGuaranteeIcon = ViewBindings.findChildViewById(rootView, id);
            if (matchGuaranteeIcon != null) {
                id = R.id.match_guarantee_arrow;
                View matchGuaranteeArrow = ViewBindings.findChildViewById(rootView, id);
                if (matchGuaranteeArrow != null) {
                    return new IncludedLayoutBinding(rootView, footerText, matchGuaranteeIcon, matchGuaranteeArrow);
                }
            }
        }
        // For example, if the icon is missing, id is still R.id.match_guarantee_icon here, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
