/*
 * Binds the match guarantee layout by looking up seven required child views under a
 * ConstraintLayout root and storing them, with the root, in final fields. bind walks the lookups
 * in a fixed order inside a labeled block; the first null lookup falls out of the block, and the
 * ID left in id becomes a resource name in the thrown exception. Callers get either a fully
 * populated binding or a NullPointerException.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class MatchGuaranteeBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final CardView cvMatchGuarantee;
    public final AppCompatImageView ivMatchesPromise;
    public final AppCompatImageView ivSecured;
    public final AppCompatImageView ivTooltip;
    public final ConstraintLayout container;
    public final TextView tvDescription;
    public final TextView tvHeader;
    public final TextView tvIp;

    private MatchGuaranteeBinding(ConstraintLayout root, CardView cvMatchGuarantee, AppCompatImageView ivMatchesPromise, AppCompatImageView ivSecured, AppCompatImageView ivTooltip, ConstraintLayout container, TextView tvDescription, TextView tvHeader, TextView tvIp) {
        this.root = root;
        this.cvMatchGuarantee = cvMatchGuarantee;
        this.ivMatchesPromise = ivMatchesPromise;
        this.ivSecured = ivSecured;
        this.ivTooltip = ivTooltip;
        this.container = container;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
        this.tvIp = tvIp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MatchGuaranteeBinding bind(View rootView) {
        // id holds the last looked-up view ID, reported if that view is missing.
        int id;
        // Each failed null check skips the rest of the nesting and leaves this block, so only the
        // first missing view is reported; for example, if ivSecured and tvIp are both absent, id
        // still equals ViewIds.iv_secured when the message is built.
        missingId:
        {
            id = ViewIds.cvMatchGuarantee;
            // A view found under this ID but of another type fails the cast with
            // ClassCastException, not with the missing-view message; the same holds for each cast
            // below.
            CardView cvMatchGuarantee = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMatchGuarantee != null) {
                id = ViewIds.ivMatchesPromise;
                AppCompatImageView ivMatchesPromise = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivMatchesPromise != null) {
                    id = ViewIds.iv_secured;
                    AppCompatImageView ivSecured = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSecured != null) {
                        id = ViewIds.iv_tooltip;
                        AppCompatImageView ivTooltip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivTooltip != null) {
                            // container is the root view itself, taken by cast rather than by
                            // lookup, so it can never be the missing view and is the same object
                            // that getRoot returns.
                            ConstraintLayout container = (ConstraintLayout) rootView;
                            id = ViewIds.tv_description;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                id = ViewIds.tv_header;
                                TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvHeader != null) {
                                    id = ViewIds.tvIp;
                                    TextView tvIp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvIp != null) {
                                        return new MatchGuaranteeBinding((ConstraintLayout) rootView, cvMatchGuarantee, ivMatchesPromise, ivSecured, ivTooltip, container, tvDescription, tvHeader, tvIp);
                                    }
                                }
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
