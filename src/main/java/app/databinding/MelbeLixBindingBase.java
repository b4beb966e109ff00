/*
 * Declares the views of layout_bulk_interest_item as an abstract binding. The fields include a
 * MelbeLixFreePitchBinding for a nested layout and several custom widget types. A subclass finds
 * the views and passes them into the protected constructor. The static inflate and bind methods
 * ask the data binding library to build the binding registered for this layout id and return it as
 * this base type. The overloads that take no component use DataBindingUtil.getDefaultComponent.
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
 * The views of layout layout_bulk_interest_item that MelbeLixItemBinding finds, and its static inflate and bind methods.
 */
public abstract class MelbeLixBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View divider;

    /**
     * A nested binding rather than a view. Its own fields hold the views inside that sub-layout.
     */
    @NonNull
    public final MelbeLixFreePitchBinding layoutBulkInterestFreePitch;

    @NonNull
    public final android.widget.ImageView imgCrown;

    @NonNull
    public final android.widget.TextView premiumPitch;

    @NonNull
    public final android.widget.TextView txtName;

    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView viewRelationship;

    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar widgetAvatar;

    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo widgetQuickInfo;

    /**
     * Stores every argument as given, including the nested binding, with no checks. The component
     * and the local field count go to ViewDataBinding.
     */
    protected MelbeLixBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View divider,
            MelbeLixFreePitchBinding layoutBulkInterestFreePitch,
            android.widget.ImageView imgCrown,
            android.widget.TextView premiumPitch,
            android.widget.TextView txtName,
            com.zalvara.android.feature.relationship.views.CustomCTAView viewRelationship,
            com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar widgetAvatar,
            com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo widgetQuickInfo) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.layoutBulkInterestFreePitch = layoutBulkInterestFreePitch;
        this.imgCrown = imgCrown;
        this.premiumPitch = premiumPitch;
        this.txtName = txtName;
        this.viewRelationship = viewRelationship;
        this.widgetAvatar = widgetAvatar;
        this.widgetQuickInfo = widgetQuickInfo;
    }

    /**
     * Reports the variable id as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; the layout declares no variables.
        return false;
    }

    @NonNull
    public static MelbeLixBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload that performs
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MelbeLixBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The data binding library inflates layout_bulk_interest_item against the parent, attaches
        // it when attachToRoot is set, and picks the concrete binding class. The result is
        // returned as this base type.
        return ViewDataBinding.<MelbeLixBindingBase>inflateInternal(inflater, R.layout.layout_bulk_interest_item, root, attachToRoot, component);
    }

    @NonNull
    public static MelbeLixBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Forwards through the two-argument component overload, so no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MelbeLixBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<MelbeLixBindingBase>inflateInternal(inflater, R.layout.layout_bulk_interest_item, null, false, component);
    }

    public static MelbeLixBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MelbeLixBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's protected static bind with this layout id. A returned
        // binding of another class makes this cast throw ClassCastException.
        return (MelbeLixBindingBase) bind(component, view, R.layout.layout_bulk_interest_item);
    }
}
