/*
 * Exposes the single text view of the free access badge layout through an abstract type, leaving
 * dirty tracking and executeBindings to the subclass the mapper returns. Static inflate and bind
 * resolve the layout id through DataBindingUtil and cast the result, so the binding they hand back
 * is whatever the mapper builds for that layout.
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
 * The views of R.layout.layout_free_access_badge that TextOnlyBinding maps, and the variables it binds. The mapper builds
 * TextOnlyBinding for the layout; the code holds it as this type.
 */
public abstract class TextBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;


    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        // Final and set once from the view the subclass passes in, so callers can read it as soon
        // as construction ends.
        this.textView = textView;
    }

    /**
     * Returns false for every id, so a generic setVariable call stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static TextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in either case a non-null
        // root supplies its layout params.
        return ViewDataBinding.<TextBindingBase>inflateInternal(inflater, R.layout.layout_free_access_badge, root, attachToRoot, component);
    }

    @NonNull
    public static TextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view with no layout params from a
        // container.
        return ViewDataBinding.<TextBindingBase>inflateInternal(inflater, R.layout.layout_free_access_badge, null, false, component);
    }

    public static TextBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextBindingBase bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil.bind returns a binding already tagged on the view before building a new
        // one.
        return (TextBindingBase) bind(component, view, R.layout.layout_free_access_badge);
    }

}
