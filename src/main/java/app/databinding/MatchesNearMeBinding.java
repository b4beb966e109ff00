/*
 * Gives the near-me matches screen typed references to its coordinator, swipe-refresh container,
 * three RecyclerViews and a search overlay, plus bindings for four included layouts. Unlike the
 * inflateInternal path, inflate and bind here build the binding directly. Inflate inflates
 * fragment_matches_near_me itself, and bind reuses a MatchesNearMeBinding already stored on the
 * view before making a new one. The parent holds no variables of its own, so invalidateAll,
 * hasPendingBindings and executeBindings mostly forward to the four contained bindings. Those
 * bindings must be assigned before any of these methods runs.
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
 * Binding for layout fragment_matches_near_me: the views with ids that the near-me listing uses,
 * and its four included layouts (search bar, header, no-places and empty states).
 */
public class MatchesNearMeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 to 6 for the plain ids below, and 7 to 10 for the
        // includes. This matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 places these includes directly under the root. Tag names, slots and layout ids
        // line up by position, so reordering one array without the others binds the wrong layout
        // into a field.
        sIncludes.setIncludes(0,
            new String[] {"layout_matches_preferences_refine_near_me_options", "near_me_header_layout", "no_location_search_results_found_layout", "no_result_case_near_me_layout"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_matches_preferences_refine_near_me_options, R.layout.near_me_header_layout, R.layout.no_location_search_results_found_layout, R.layout.no_result_case_near_me_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.matches_recycler_view, 3);
        sViewsWithIds.put(R.id.filter_recycler_view, 4);
        sViewsWithIds.put(R.id.places_recycler_view, 5);
        sViewsWithIds.put(R.id.search_overlay_view, 6);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView matchesRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView placesRecyclerView;

    @NonNull
    public final View searchOverlayView;

    @NonNull
    public final app.databinding.LocationBindingBase searchBarLayout;

    @NonNull
    public final app.databinding.NearMeHeaderLayoutBinding nearMeHeaderLayout;

    @NonNull
    public final app.databinding.NoLocationSearchResultsFoundLayoutBinding noPlacesFoundLayout;

    @NonNull
    public final app.databinding.NoResultCaseNearMeLayoutBinding emptyStateLayout;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MatchesNearMeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the id slots with views and the include slots
        // with child binding objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MatchesNearMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view at that id has the named class; another class throws
        // ClassCastException here.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.matchesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.filterRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.placesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.searchOverlayView = (View) bindings[6];
        // Slots 7 to 10 hold binding objects for the included layouts rather than views, hence the
        // casts to binding types.
        this.searchBarLayout = (app.databinding.LocationBindingBase) bindings[7];
        this.nearMeHeaderLayout = (app.databinding.NearMeHeaderLayoutBinding) bindings[8];
        this.noPlacesFoundLayout = (app.databinding.NoLocationSearchResultsFoundLayoutBinding) bindings[9];
        this.emptyStateLayout = (app.databinding.NoResultCaseNearMeLayoutBinding) bindings[10];
        // Registers this binding as the container of each include, so a rebind requested by an
        // include is routed through this binding.
        setContainedBinding(this.searchBarLayout);
        setContainedBinding(this.nearMeHeaderLayout);
        setContainedBinding(this.noPlacesFoundLayout);
        setContainedBinding(this.emptyStateLayout);
        // Clears the root's tag before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        // Must stay after the field assignments, because invalidateAll dereferences all four
        // include fields.
        invalidateAll();
    }

    @NonNull
    public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root with attach set to false lets the inflater build layout params for that
        // parent. The view is then added by hand only when attachToRoot is true and root is
        // non-null. With a null root, attachToRoot has no effect and the view comes back detached.
        View view = inflater.inflate(R.layout.fragment_matches_near_me, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Throws ClassCastException if a non-null component of another type is passed.
        return new MatchesNearMeBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the three-argument overload, so the default component is used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchesNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MatchesNearMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesNearMeBinding bind(@NonNull View view, @Nullable Object component) {
        // When the view already carries a binding of this class from setRootTag, that instance is
        // returned, so repeated bind calls on one view share it. Otherwise a new binding maps the
        // tree again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MatchesNearMeBinding) {
            return (MatchesNearMeBinding) existing;
        }
        return new MatchesNearMeBinding((DataBindingComponent) component, view);
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once the parent's own flag is clear. The check stops at the first include
        // that reports pending work.
        return searchBarLayout.hasPendingBindings() || nearMeHeaderLayout.hasPendingBindings()
                || noPlacesFoundLayout.hasPendingBindings() || emptyStateLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks each include dirty too, so a full invalidation also refreshes the included
        // layouts.
        searchBarLayout.invalidateAll();
        nearMeHeaderLayout.invalidateAll();
        noPlacesFoundLayout.invalidateAll();
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * No observed fields, so change callbacks never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock first means an invalidateAll that lands during this
        // pass sets it again for a later pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending work in the same order that invalidateAll marked them.
        executeBindingsOn(searchBarLayout);
        executeBindingsOn(nearMeHeaderLayout);
        executeBindingsOn(noPlacesFoundLayout);
        executeBindingsOn(emptyStateLayout);
    }
}
