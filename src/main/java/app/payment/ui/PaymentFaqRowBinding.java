/*
 * Binds one FAQ row: a ConstraintLayout root with a collapse button, an arrow icon, header and
 * description texts, and a divider view. inflate creates the row and passes it to bind. bind casts
 * the root and looks up the five children by id. It returns a binding only if all five are
 * present; otherwise it throws, naming the missing id.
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

public final class PaymentFaqRowBinding implements ViewBinding {

    /**
     * Private root; getRoot returns it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The same object as rootView, exposed publicly under this name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * A material FloatingActionButton found by fabCollapse.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton collapseButton;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView headerText;
    /**
     * Typed only as View, so a view of any type with id viewMainDivider satisfies the lookup.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return (androidx.constraintlayout.widget.ConstraintLayout)rootView;
    }

    private PaymentFaqRowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout layout, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton collapseButton, @NonNull android.widget.ImageView arrowIcon, @NonNull android.widget.TextView descriptionText, @NonNull android.widget.TextView headerText, @NonNull android.view.View divider) {
        this.rootView = rootView;
        this.layout = layout;
        this.collapseButton = collapseButton;
        this.arrowIcon = arrowIcon;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
        this.divider = divider;
    }

    @NonNull
    public static PaymentFaqRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. With
        // attachToParent true, parent must be non-null.
        android.view.View root = inflater.inflate(LayoutIds.row_payment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PaymentFaqRowBinding.bind(root);
    }

    @NonNull
    public static PaymentFaqRowBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root of the wrong type fails with ClassCastException
            // before any lookup.
            androidx.constraintlayout.widget.ConstraintLayout view = (androidx.constraintlayout.widget.ConstraintLayout)rootView;
            // id is updated before each lookup. If tvFaqHeader is missing, the first three lookups
            // succeed, the fourth breaks, and the message names tvFaqHeader.
            id = ViewIds.fabCollapse;
            com.google.android.material.floatingactionbutton.FloatingActionButton collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }
            id = ViewIds.iv_bottom_arrow;
            android.widget.ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = ViewIds.tvFaqDesc;
            android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = ViewIds.tvFaqHeader;
            android.widget.TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = ViewIds.viewMainDivider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // view fills both the private root and the public layout field.
            return new PaymentFaqRowBinding(view, view, collapseButton, arrowIcon, descriptionText, headerText, divider);
        }
        // getResourceName resolves the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
