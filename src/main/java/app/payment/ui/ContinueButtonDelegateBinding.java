/*
 * Gives typed access to the continue-button layout through the data-binding library, exposing its
 * single button. Inflation returns the binding the library builds for
 * item_continue_button_delegate. The constructor is protected, so instances come from a subclass
 * such as ContinueButtonDelegateBindingImpl, not from callers.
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

public abstract class ContinueButtonDelegateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button continueButton;

    protected ContinueButtonDelegateBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
    }

    @NonNull
    public static ContinueButtonDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the library's default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContinueButtonDelegateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed on, so with true the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_continue_button_delegate, parent, attachToParent, component);
    }
}
