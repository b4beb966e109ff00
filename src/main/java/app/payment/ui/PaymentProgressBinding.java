/*
 * Binds a payment progress layout. It holds a next button, a progress bar, a progress background
 * view, a Group, heading and sub-heading text, a WarningTextView and a total payable text view.
 * bind looks up all eight children by id in field order and constructs the binding only when every
 * one is present. A missing child throws a NullPointerException naming it. Apart from its final
 * view references, the binding has no state.
 */
package app.payment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zalvara.payments.widgets.WarningTextView;

public final class PaymentProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnNext;
    /**
     * This field is a ProgressBar. The progressbar field below is a different field, a Group,
     * despite the similar name.
     */
    public final ProgressBar pbButton;
    public final View progressBackground;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references; it is not itself
     * a progress bar.
     */
    public final Group progressbar;
    public final TextView tvHeading;
    /**
     * This field is typed as WarningTextView and the lookup casts to it, so a plain TextView with
     * this id throws ClassCastException.
     */
    public final WarningTextView tvMopWarning;
    public final TextView tvSubHeading;
    public final TextView tvTotalPayablePaytm;

    /**
     * The Group parameter is named progressbarGroup2 but is stored in the progressbar field.
     */
    private PaymentProgressBinding(ConstraintLayout rootView, Button btnNext2, ProgressBar pbButton2, View progressBackground2, Group progressbarGroup2, TextView tvHeading2, WarningTextView tvMopWarning2, TextView tvSubHeading2, TextView tvTotalPayablePaytm2) {
        this.rootView = rootView;
        this.btnNext = btnNext2;
        this.pbButton = pbButton2;
        this.progressBackground = progressBackground2;
        this.progressbar = progressbarGroup2;
        this.tvHeading = tvHeading2;
        this.tvMopWarning = tvMopWarning2;
        this.tvSubHeading = tvSubHeading2;
        this.tvTotalPayablePaytm = tvTotalPayablePaytm2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookup order is button, button progress bar, background, group, heading, warning,
     * sub-heading, then total. Each null check nests the next lookup. As the nesting unwinds, each
     * else branch assigns its own id, so id ends as the first missing view's id. For example, a
     * missing warning view leaves id as id6, the tv_mop_warning id.
     */
    public static PaymentProgressBinding bind(View rootView) {
        int id = ViewIds.btn_next;
        Button btnNext2 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnNext2 != null) {
            int id2 = ViewIds.pb_button;
            ProgressBar pbButton2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id2);
            if (pbButton2 != null) {
                int id3 = ViewIds.progress_background;
                // This child is kept as a plain View, so no cast can fail for it.
                View progressBackground2 = ViewBindings.findChildViewById(rootView, id3);
                if (progressBackground2 != null) {
                    int id4 = ViewIds.progressbar;
                    Group progressbarGroup2 = (Group) ViewBindings.findChildViewById(rootView, id4);
                    if (progressbarGroup2 != null) {
                        int id5 = ViewIds.tvHeading;
                        TextView tvHeading2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (tvHeading2 != null) {
                            int id6 = ViewIds.tv_mop_warning;
                            WarningTextView tvMopWarning2 = (WarningTextView) ViewBindings.findChildViewById(rootView, id6);
                            if (tvMopWarning2 != null) {
                                int id7 = ViewIds.tvSubHeading;
                                TextView tvSubHeading2 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (tvSubHeading2 != null) {
                                    int id8 = ViewIds.tvTotalPayablePaytm;
                                    TextView tvTotalPayablePaytm2 = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (tvTotalPayablePaytm2 != null) {
                                        // All eight children were found. The root cast throws
                                        // ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new PaymentProgressBinding((ConstraintLayout) rootView, btnNext2, pbButton2, progressBackground2, progressbarGroup2, tvHeading2, tvMopWarning2, tvSubHeading2, tvTotalPayablePaytm2);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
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
