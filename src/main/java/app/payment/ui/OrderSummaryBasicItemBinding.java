/*
 * Binds a simple order-summary row: a RelativeLayout root holding a product name and a price.
 * inflate builds the row from its layout and passes it to bind, which finds the price first and
 * then the name, throwing if either is missing.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryBasicItemBinding implements ViewBinding {

    private final RelativeLayout root;

    public final TextView tvPrice;
    public final TextView tvProductName;

    private OrderSummaryBasicItemBinding(RelativeLayout root, TextView tvPrice, TextView tvProductName) {
        this.root = root;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderSummaryBasicItemBinding bind(@NonNull View view) {
        // Price is checked before name, so when both are absent the error names tv_price. id is
        // reused so the final message always points at the lookup that failed.
        int id = ViewIds.tv_price;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvPrice != null) {
            id = ViewIds.tv_product_name;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvProductName != null) {
                return new OrderSummaryBasicItemBinding((RelativeLayout) view, tvPrice, tvProductName);
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @NonNull
    public static OrderSummaryBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToRoot false and added afterward, so a null parent only
        // works with attachToParent false.
        View root = inflater.inflate(LayoutIds.order_summary_basic_item_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
