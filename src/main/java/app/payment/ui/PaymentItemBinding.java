/*
 * Binds a payment line item layout with a ConstraintLayout root and two text views, a description
 * and a value. bind finds the description first, then the value, and builds the binding only when
 * both exist.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class PaymentItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView itemDescriptionTextView;
    public final TextView itemValueTextView;

    private PaymentItemBinding(ConstraintLayout rootView, TextView itemDescriptionTextView2, TextView itemValueTextView2) {
        this.rootView = rootView;
        this.itemDescriptionTextView = itemDescriptionTextView2;
        this.itemValueTextView = itemValueTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id starts at the description's id. It becomes the value's id only when the description was
     * found but the value was not, so the exception names whichever view is missing first.
     */
    public static PaymentItemBinding bind(View rootView) {
        int id = ViewIds.itemDescriptionTextView;
        TextView itemDescriptionTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemDescriptionTextView2 != null) {
            int id2 = ViewIds.itemValueTextView;
            TextView itemValueTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (itemValueTextView2 != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new PaymentItemBinding((ConstraintLayout) rootView, itemDescriptionTextView2, itemValueTextView2);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
