/*
 * Gives callers an abstract handle on the single text view of the home fragment layout, with the
 * subclass built by the mapper doing the binding work. The static factories pass the layout id to
 * ViewDataBinding's inflateInternal or bind helpers and cast what comes back, so they depend on
 * the mapper knowing this layout.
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
 * The views of R.layout.fragment_home that TextFrameBinding maps, and the variables it binds. The mapper builds
 * TextFrameBinding for the layout; the code holds it as this type.
 */
public abstract class TextFrameBaseBinding extends ViewDataBinding {

    /**
     * Final, assigned once from the constructor argument the subclass passes in.
     */
    @NonNull
    public final android.widget.TextView text;


    protected TextFrameBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView text) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer slots
        // by it.
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * Rejects every id with false, so only typed access to the binding changes its state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static TextFrameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextFrameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextFrameBaseBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static TextFrameBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextFrameBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must add the root view to a container itself.
        return ViewDataBinding.<TextFrameBaseBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static TextFrameBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFrameBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding already attached to the view when there is one; the cast relies on
        // the mapper building this type for the layout id.
        return (TextFrameBaseBinding) bind(component, view, R.layout.fragment_home);
    }

}
