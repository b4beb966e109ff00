/*
 * Holds the info text view and root FrameLayout of the expired-event intermediary-state layout,
 * which a subclass supplies through the protected constructor. The static inflate and bind methods
 * go through ViewDataBinding's own inflateInternal and bind, which look up the binding for the
 * layout id and return it as this base type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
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
 * The views of layout layout_item_zalvara_expired_event_intermediary_state_view that InfoBinding finds, and its static inflate and bind methods.
 */
public abstract class InfoBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView info;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
     * tracking from it. The views arrive already found.
     */
    protected InfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView info,
            android.widget.FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.info = info;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static InfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both component overloads are deprecated. The plain overloads forward to them with the
        // default component.
        return ViewDataBinding.<InfoBindingBase>inflateInternal(inflater, R.layout.layout_item_zalvara_expired_event_intermediary_state_view, root, attachToRoot, component);
    }

    @NonNull
    public static InfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InfoBindingBase>inflateInternal(inflater, R.layout.layout_item_zalvara_expired_event_intermediary_state_view, null, false, component);
    }

    public static InfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding registered for this layout id on view, or
        // creates one. The cast narrows it to this base type.
        return (InfoBindingBase) bind(component, view, R.layout.layout_item_zalvara_expired_event_intermediary_state_view);
    }
}
