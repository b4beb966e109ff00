/*
 * Holds the icon image and its text for the from-another-city indicator layout as public fields,
 * filled in by a subclass constructor. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, so the mapper picks the concrete binding class. Calls without a component use
 * DataBindingUtil's default one, and setVariable takes no variable.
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
 * The views of layout layout_matches_from_another_city_indicator that LocationDelegateBinding finds, and its static inflate and bind methods.
 */
public abstract class LocationDelegateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView delegateLocationIconImageView;

    @NonNull
    public final android.widget.TextView delegateLocationIconTextView;

    /**
     * The subclass passes the two views it found; this constructor stores them without looking
     * them up again.
     */
    protected LocationDelegateLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView delegateLocationIconImageView,
            android.widget.TextView delegateLocationIconTextView) {
        // The local field count comes from the subclass and goes unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.delegateLocationIconImageView = delegateLocationIconImageView;
        this.delegateLocationIconTextView = delegateLocationIconTextView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static LocationDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout into root, attaching it if attachToRoot is true, and returns the
        // binding the mapper makes for this layout id.
        return ViewDataBinding.<LocationDelegateLayoutBinding>inflateInternal(inflater, R.layout.layout_matches_from_another_city_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static LocationDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null root and attachToRoot false, so the view comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LocationDelegateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationDelegateLayoutBinding>inflateInternal(inflater, R.layout.layout_matches_from_another_city_indicator, null, false, component);
    }

    public static LocationDelegateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationDelegateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper chooses the binding class from the layout id; the cast expects that class to
        // extend LocationDelegateLayoutBinding.
        return (LocationDelegateLayoutBinding) bind(component, view, R.layout.layout_matches_from_another_city_indicator);
    }
}
