/*
 * Binds the product-indicator layout, whose root is a single TextView. The binding exposes that
 * view both through getRoot and as indicatorText. inflate builds the view and delegates to bind.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class ProductIndicatorBinding implements ViewBinding {

    @NonNull
    private final android.widget.TextView rootView;
    @NonNull
    public final android.widget.TextView indicatorText;

    @NonNull
    @Override
    public android.widget.TextView getRoot() {
        return (android.widget.TextView)rootView;
    }

    private ProductIndicatorBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorText = indicatorText;
    }

    @NonNull
    public static ProductIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent supplies only layout parameters; attachToParent true
        // needs a non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.product_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ProductIndicatorBinding.bind(root);
    }

    @NonNull
    public static ProductIndicatorBinding bind(@NonNull android.view.View rootView) {
        // Rejects a null root explicitly despite the non-null annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView fails here with ClassCastException.
        android.widget.TextView view = (android.widget.TextView)rootView;
        return new ProductIndicatorBinding(view,view);
    }
}
