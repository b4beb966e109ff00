/*
 * Binds a selectable order-summary row: an add-to-cart checkbox, a tooltip icon, an info container
 * with two info texts, and two amount texts. inflate creates the row and passes it to bind. bind
 * walks seven ids in field order, keeps the last one tried in id, and returns a binding only when
 * every view is found. Otherwise it throws with the missing view's resource name.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummarySelectableItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CheckBox cbAddToCart;
    public final ImageView ivTooltip;
    public final LinearLayout llInfo;
    public final TextView tvActualAmount;
    public final TextView tvAmount;
    public final TextView tvInfo;
    public final TextView tvInfo2;

    private OrderSummarySelectableItemBinding(ConstraintLayout rootView, CheckBox cbAddToCart, ImageView ivTooltip, LinearLayout llInfo, TextView tvActualAmount, TextView tvAmount, TextView tvInfo, TextView tvInfo2) {
        this.rootView = rootView;
        this.cbAddToCart = cbAddToCart;
        this.ivTooltip = ivTooltip;
        this.llInfo = llInfo;
        this.tvActualAmount = tvActualAmount;
        this.tvAmount = tvAmount;
        this.tvInfo = tvInfo;
        this.tvInfo2 = tvInfo2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderSummarySelectableItemBinding bind(@NonNull View view) {
        // cb_add_to_cart is checked first and tv_info2 last. With only tv_info2 missing, all six
        // earlier views are found and the error names tv_info2.
        int id = ViewIds.cb_add_to_cart;
        CheckBox cbAddToCart = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (cbAddToCart != null) {
            id = ViewIds.iv_tooltip;
            ImageView ivTooltip = (ImageView) ViewBindings.findChildViewById(view, id);

            if (ivTooltip != null) {
                id = ViewIds.ll_info;
                LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);

                if (llInfo != null) {
                    id = ViewIds.tv_actual_amount;
                    TextView tvActualAmount = (TextView) ViewBindings.findChildViewById(view, id);

                    if (tvActualAmount != null) {
                        id = ViewIds.tv_amount;
                        TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);

                        if (tvAmount != null) {
                            id = ViewIds.tv_info;
                            TextView tvInfo = (TextView) ViewBindings.findChildViewById(view, id);

                            if (tvInfo != null) {
                                id = ViewIds.tv_info2;
                                TextView tvInfo2 = (TextView) ViewBindings.findChildViewById(view, id);

                                if (tvInfo2 != null) {
                                    // The root must be a ConstraintLayout. The cast runs after all
                                    // lookups succeed, so a wrong root type surfaces as
                                    // ClassCastException.
                                    return new OrderSummarySelectableItemBinding((ConstraintLayout) view, cbAddToCart, ivTooltip, llInfo, tvActualAmount, tvAmount, tvInfo, tvInfo2);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message carries the resource name, for example one ending in id/iv_tooltip, rather
        // than the field name ivTooltip.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static OrderSummarySelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the row to parent after inflation, so parent must then be
        // non-null. With false, the caller adds getRoot() itself.
        View root = inflater.inflate(LayoutIds.order_summary_selectable_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
