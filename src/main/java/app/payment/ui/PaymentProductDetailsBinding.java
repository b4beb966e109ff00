/*
 * Gives typed access to the product-details screen layout through the data-binding library. It
 * exposes the app bar, toolbar, title, product RecyclerView, and the continue button with its
 * container. The constructor is protected, so instances come only from a subclass. inflate and
 * inflateWithComponent return the binding the library creates for layout_payment_product_details.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class PaymentProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout continueButtonLayout;
    /**
     * A RecyclerView; its adapter and layout manager are set by callers, since this binding
     * assigns neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productDetailsList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The view arguments are stored without checks; a subclass supplies them, such as from the
     * array that mapBindings fills.
     */
    protected PaymentProductDetailsBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button actionButton, androidx.constraintlayout.widget.ConstraintLayout continueButtonLayout, androidx.recyclerview.widget.RecyclerView productDetailsList, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.continueButtonLayout = continueButtonLayout;
        this.productDetailsList = productDetailsList;
        this.toolbar = toolbar;
        this.title = title;
    }

    @NonNull
    public static PaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the library's default component.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentProductDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the returned binding
        // wraps the inflated layout in either case.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_payment_product_details, parent, attachToParent, component);
    }
}
