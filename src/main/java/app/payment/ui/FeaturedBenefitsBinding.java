/*
 * Typed holder for the featured-benefits layout: a LinearLayout container with an icon and a
 * title. Unlike the inflate-based bindings, it wraps a view that already exists. The data-binding
 * library builds the binding from that view.
 */
package app.payment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class FeaturedBenefitsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView title;

    protected FeaturedBenefitsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatImageView icon, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FeaturedBenefitsBinding bind(@NonNull View view) {
        // Delegates with the library's default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeaturedBenefitsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_payment_featured_benefits layout, because the library
        // builds the binding for that layout id and the result is cast to this type.
        return (FeaturedBenefitsBinding)ViewDataBinding.bind(component, view, LayoutIds.item_payment_featured_benefits);
    }
}
