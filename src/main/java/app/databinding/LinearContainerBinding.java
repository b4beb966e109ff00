/*
 * Abstract base that exposes the LinearLayout of an inflated layout and offers static inflate and
 * bind methods for it. Unlike the concrete bindings beside it, it constructs nothing itself.
 * inflateInternal and the base bind look up the layout id and return the binding subclass
 * registered for it, which these methods then cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of layout dialog_number_verification_success that LinearContainerBindingImpl finds, and its static inflate and bind methods.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Subclasses pass the container view they have already found, and localFieldCount goes to the
     * base class unchanged.
     */
    protected LinearContainerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Every id is refused, so setVariable(anyId, value) returns false unless a subclass overrides
     * it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating, attaching to root and choosing the binding class are all left to
        // inflateInternal, keyed by this layout id.
        return ViewDataBinding.<LinearContainerBinding>inflateInternal(inflater, R.layout.dialog_number_verification_success, root, attachToRoot, component);
    }

    @NonNull
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the overload below with a null root and attachToRoot false, so the view
        // comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LinearContainerBinding>inflateInternal(inflater, R.layout.dialog_number_verification_success, null, false, component);
    }

    public static LinearContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding registered for this layout id is not a
        // LinearContainerBinding.
        return (LinearContainerBinding) bind(component, view, R.layout.dialog_number_verification_success);
    }
}
