/*
 * Declares the event-listing views, including a nested binding for the empty state, and one
 * Boolean variable, viewAll, that a concrete subclass stores and applies. Inflation and binding of
 * fragment_zalvara_live_event_listing go through the data binding library with the given or
 * default component, and the result is cast to this type.
 */
package databinding;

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
 * The views of R.layout.fragment_zalvara_live_event_listing that the code uses, and its variables. The app's mapper builds
 * FragmentLiveEventListingBinding for that layout.
 */
public abstract class ShaadiLiveEventListingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button btnViewAll;
    @NonNull
    public final app.databinding.ItemFenteRioEventListingEmptyStateBinding emptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView events;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Written by the subclass's setViewAll. It is null until that is called, and getViewAll
     * returns it as is.
     */
    @Nullable
    protected java.lang.Boolean mViewAll;

    /**
     * Stores the views the subclass found. emptyState is already a binding of the included layout,
     * so its own views are reached through it.
     */
    protected ShaadiLiveEventListingBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button backButton,
            android.widget.Button btnViewAll,
            app.databinding.ItemFenteRioEventListingEmptyStateBinding emptyState,
            androidx.recyclerview.widget.RecyclerView events,
            android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.btnViewAll = btnViewAll;
        this.emptyState = emptyState;
        this.events = events;
        this.title = title;
    }

    /**
     * This is abstract, so the subclass decides how the value reaches the views.
     */
    public abstract void setViewAll(@Nullable java.lang.Boolean viewAll);

    @Nullable
    public java.lang.Boolean getViewAll() {
        return mViewAll;
    }

    @NonNull
    public static ShaadiLiveEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the mapper builds for this layout, cast to this
        // class, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ShaadiLiveEventListingBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveEventListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShaadiLiveEventListingBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_event_listing, null, false, component);
    }

    public static ShaadiLiveEventListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveEventListingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout. The cast fails with ClassCastException if the
        // mapper's binding does not extend this class.
        return (ShaadiLiveEventListingBinding) bind(component, view, R.layout.fragment_zalvara_live_event_listing);
    }

}
