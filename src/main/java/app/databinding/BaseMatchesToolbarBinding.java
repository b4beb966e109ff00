/*
 * Holds typed references to three MaterialButtons and two ImageViews of layout
 * layout_matches_stack_filter_bar. A caller gets an instance through inflate, which creates the
 * views from the layout, or through bind, which wraps views already inflated from it; the
 * filterBar field of BaseMatchesStackOnboardingBinding holds one of this type. Both paths end in
 * ViewDataBinding with the layout's ID. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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
 * The views of layout layout_matches_stack_filter_bar that MatchesToolbarBinding finds, and its static inflate and bind methods.
 */
public abstract class BaseMatchesToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnFilters;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPartnerPreference;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSwitcher;

    @NonNull
    public final android.widget.ImageView imgFilterIndicator;

    @NonNull
    public final android.widget.ImageView imgListViewIndicator;

    /**
     * The fields are final and set only here, so every reference stays fixed for the binding's
     * life. root and localFieldCount go to ViewDataBinding unchanged.
     */
    protected BaseMatchesToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnFilters,
            com.google.android.material.button.MaterialButton btnPartnerPreference,
            com.google.android.material.button.MaterialButton btnSwitcher,
            android.widget.ImageView imgFilterIndicator,
            android.widget.ImageView imgListViewIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.btnFilters = btnFilters;
        this.btnPartnerPreference = btnPartnerPreference;
        this.btnSwitcher = btnSwitcher;
        this.imgFilterIndicator = imgFilterIndicator;
        this.imgListViewIndicator = imgListViewIndicator;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static BaseMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null. In that case attachToRoot has no effect, and the views come back
        // detached.
        return ViewDataBinding.<BaseMatchesToolbarBinding>inflateInternal(inflater, R.layout.layout_matches_stack_filter_bar, root, attachToRoot, component);
    }

    @NonNull
    public static BaseMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives the same result as the four-argument overload called with a null parent and
        // attachToRoot false.
        return ViewDataBinding.<BaseMatchesToolbarBinding>inflateInternal(inflater, R.layout.layout_matches_stack_filter_bar, null, false, component);
    }

    public static BaseMatchesToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMatchesToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper's binding for this layout ID extends this class, so
        // view must be the root of that layout.
        return (BaseMatchesToolbarBinding) bind(component, view, R.layout.layout_matches_stack_filter_bar);
    }
}
