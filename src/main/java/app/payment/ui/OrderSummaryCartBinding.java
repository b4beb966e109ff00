/*
 * Binds an order-summary cart panel: a proceed button, two LinearLayout containers for cart rows,
 * a divider, a progress bar, a title, and a total label and value. inflate produces the panel and
 * calls bind, which checks eight ids in field order and builds the binding only when all are
 * present. bind only finds the two containers; it adds no rows to them.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryCartBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button btnProceed;
    /**
     * Kept as LinearLayout so rows can be added to it. bind casts the found view, so a different
     * view type under this id throws ClassCastException.
     */
    public final LinearLayout cartContents;
    public final LinearLayout cartContentsBasic;
    /**
     * Typed only as View, so any view type with the divider id is accepted.
     */
    public final View divider;
    /**
     * Filled from the view with id loading, not from an id named loading.
     */
    public final ProgressBar loading;
    public final TextView tvOrderCartTitle;
    public final TextView tvTotalAmountText;
    public final TextView tvTotalAmountValue;

    private OrderSummaryCartBinding(ConstraintLayout rootView, Button btnProceed, LinearLayout cartContents, LinearLayout cartContentsBasic, View divider, ProgressBar loading, TextView tvOrderCartTitle, TextView tvTotalAmountText, TextView tvTotalAmountValue) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.cartContents = cartContents;
        this.cartContentsBasic = cartContentsBasic;
        this.divider = divider;
        this.loading = loading;
        this.tvOrderCartTitle = tvOrderCartTitle;
        this.tvTotalAmountText = tvTotalAmountText;
        this.tvTotalAmountValue = tvTotalAmountValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSummaryCartBinding bind(@NonNull View view) {
        // Lookups run from btn_proceed to tv_total_amount_value. If, say, cart_contents_basic is
        // missing, id stops there and the five later ids are never searched.
        int id = ViewIds.btn_proceed;
        Button btnProceed = (Button) ViewBindings.findChildViewById(view, id);

        if (btnProceed != null) {
            id = ViewIds.cart_contents;
            LinearLayout cartContents = (LinearLayout) ViewBindings.findChildViewById(view, id);

            if (cartContents != null) {
                id = ViewIds.cart_contents_basic;
                LinearLayout cartContentsBasic = (LinearLayout) ViewBindings.findChildViewById(view, id);

                if (cartContentsBasic != null) {
                    id = ViewIds.divider;
                    View divider = ViewBindings.findChildViewById(view, id);

                    if (divider != null) {
                        // The id is loading, while the field it fills is loading, so a
                        // search for one name will not find the other.
                        id = ViewIds.loading;
                        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);

                        if (loading != null) {
                            id = ViewIds.tv_order_cart_title;
                            TextView tvOrderCartTitle = (TextView) ViewBindings.findChildViewById(view, id);

                            if (tvOrderCartTitle != null) {
                                id = ViewIds.tv_total_amount_text;
                                TextView tvTotalAmountText = (TextView) ViewBindings.findChildViewById(view, id);

                                if (tvTotalAmountText != null) {
                                    id = ViewIds.tv_total_amount_value;
                                    TextView tvTotalAmountValue = (TextView) ViewBindings.findChildViewById(view, id);

                                    if (tvTotalAmountValue != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // children are found. A root of another type is therefore
                                        // reported as ClassCastException, not as a missing view.
                                        return new OrderSummaryCartBinding((ConstraintLayout) view, btnProceed, cartContents, cartContentsBasic, divider, loading, tvOrderCartTitle, tvTotalAmountText, tvTotalAmountValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Single exit for every failed check. It turns the last tried id into its resource name,
        // so the NullPointerException message says which view the layout lacks.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static OrderSummaryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the root is attached afterward when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.order_summary_cart_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
