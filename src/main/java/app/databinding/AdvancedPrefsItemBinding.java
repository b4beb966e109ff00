/*
 * Declares the typed views of the advanced-preferences list item and the static ways to get them.
 * The inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by the layout id, so the app's mapper decides which concrete
 * subclass is built. The overloads without a component use the default one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.list_item_delegate_partner_preference_advanced_preferences that the code uses. The app's mapper builds
 * ListItemDelegateIxbeNorAdvancedPreferencesBinding for that layout.
 */
public abstract class AdvancedPrefsItemBinding extends ViewDataBinding {

    /**
     * The text view that shows the chosen value.
     */
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Typed as a plain View, so callers can set click listeners but not view-specific properties.
     */
    @NonNull
    public final android.view.View clickArea;

    /**
     * Called by the generated subclass, which passes the views it found in slot order.
     */
    protected AdvancedPrefsItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView valueText,
            android.view.View clickArea) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.clickArea = clickArea;
    }

    @NonNull
    public static AdvancedPrefsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvancedPrefsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper builds the concrete binding for this layout id; the generic type casts the
        // result.
        return ViewDataBinding.<AdvancedPrefsItemBinding>inflateInternal(inflater, R.layout.list_item_delegate_partner_preference_advanced_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static AdvancedPrefsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvancedPrefsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvancedPrefsItemBinding>inflateInternal(inflater, R.layout.list_item_delegate_partner_preference_advanced_preferences, null, false, component);
    }

    public static AdvancedPrefsItemBinding bind(@NonNull View view) {
        // Uses the default component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvancedPrefsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding class for this layout id and casts the result to this type.
        return (AdvancedPrefsItemBinding) bind(component, view, R.layout.list_item_delegate_partner_preference_advanced_preferences);
    }
}
