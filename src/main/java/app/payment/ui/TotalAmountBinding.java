/*
 * Binds a total amount layout under a ConstraintLayout root: a top divider view and two text views
 * for the label and the value. bind checks the divider, the label and the value in that order and
 * returns a binding only when all three exist.
 */
package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class TotalAmountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The divider is held as a plain View, so its lookup needs no cast.
     */
    public final View topDividerView;
    public final TextView totalAmountTextView;
    public final TextView totalAmountValueTextView;

    private TotalAmountBinding(ConstraintLayout rootView, View topDividerView2, TextView totalAmountTextView2, TextView totalAmountValueTextView2) {
        this.rootView = rootView;
        this.topDividerView = topDividerView2;
        this.totalAmountTextView = totalAmountTextView2;
        this.totalAmountValueTextView = totalAmountValueTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The first null lookup decides the error. A missing divider keeps the initial id, a missing
     * label sets id2 and a missing value sets id3. The message shows that id's resource name.
     */
    public static TotalAmountBinding bind(View rootView) {
        int id = ViewIds.topDividerView;
        View topDividerView2 = ViewBindings.findChildViewById(rootView, id);
        if (topDividerView2 != null) {
            int id2 = ViewIds.totalAmountTextView;
            TextView totalAmountTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (totalAmountTextView2 != null) {
                int id3 = ViewIds.totalAmountValueTextView;
                TextView totalAmountValueTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (totalAmountValueTextView2 != null) {
                    // The root is cast, so a root of another type throws ClassCastException.
                    return new TotalAmountBinding((ConstraintLayout) rootView, topDividerView2, totalAmountTextView2, totalAmountValueTextView2);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
