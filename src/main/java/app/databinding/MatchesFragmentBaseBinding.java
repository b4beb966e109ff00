/*
 * Binds a base tree of eleven slots: slots 1 to 5 hold the coordinator, the swipe-refresh
 * container, two recycler lists and the refine button, and slots 6 to 10 hold five included
 * sub-layouts. The constructor casts each slot into a field, links every sub-binding to this one,
 * and then schedules a first pass. A pass clears this binding's flag and runs the five
 * sub-bindings in a fixed order. Pending-work checks and invalidation walk the same five in the
 * same order.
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
 * Binding for the layout R.layout.matches_fragment_base: the views the code looks up.
 */
public class MatchesFragmentBaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 5 come from sViewsWithIds, and the five includes under
        // the root take 6 to 10 in the order listed, so matches_empty_state becomes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"matches_hidden_profile_layout", "matches_empty_case_layout", "matches_empty_state", "matches_search_empty_state", "matches_sticky_header"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.matches_hidden_profile_layout, R.layout.matches_empty_case_layout, R.layout.matches_empty_state, R.layout.matches_search_empty_state, R.layout.matches_sticky_header});
        // For example, R.id.swipe_refresh maps to 2, so mapBindings stores that view at
        // bindings[2] and the constructor casts it to SwipeRefreshLayout; an id mapped to the
        // wrong slot would make that cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_matches, 3);
        sViewsWithIds.put(R.id.recycler_shimmer, 4);
        sViewsWithIds.put(R.id.fab_matches_refine, 5);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout parentLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMatches;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerShimmer;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMatchesRefine;

    /**
     * Slot 6; its own binding carries two further nested header bindings, so invalidation and
     * passes reach another level down.
     */
    @NonNull
    public final app.databinding.MatchesHiddenProfileLayoutBinding hiddenprofileLayout;

    @NonNull
    public final app.databinding.MatchesEmptyCaseLayoutBinding layoutEmptyCase;

    /**
     * Slot 8; the empty-state binding in turn owns two header bindings.
     */
    @NonNull
    public final app.databinding.MatchesEmptyStateBinding layoutEmptyState;

    @NonNull
    public final app.databinding.MatchesSearchEmptyStateBinding layoutSearchEmptyState;

    @NonNull
    public final app.databinding.MatchesStickyHeaderBinding layoutStickyHeader;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MatchesFragmentBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover the highest slot the private constructor reads, bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MatchesFragmentBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable local field slots in the base class; onFieldChange returns
        // false for any of them, so field changes never mark this binding dirty.
        super(bindingComponent, root, 5);
        this.parentLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.recyclerMatches = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerShimmer = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.fabMatchesRefine = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.hiddenprofileLayout = (app.databinding.MatchesHiddenProfileLayoutBinding) bindings[6];
        this.layoutEmptyCase = (app.databinding.MatchesEmptyCaseLayoutBinding) bindings[7];
        this.layoutEmptyState = (app.databinding.MatchesEmptyStateBinding) bindings[8];
        this.layoutSearchEmptyState = (app.databinding.MatchesSearchEmptyStateBinding) bindings[9];
        this.layoutStickyHeader = (app.databinding.MatchesStickyHeaderBinding) bindings[10];
        // Each sub-binding gets this binding as its container, so a rebind it requests is
        // scheduled through this one.
        setContainedBinding(this.hiddenprofileLayout);
        setContainedBinding(this.layoutEmptyCase);
        setContainedBinding(this.layoutEmptyState);
        setContainedBinding(this.layoutSearchEmptyState);
        setContainedBinding(this.layoutStickyHeader);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs only after all five sub-bindings are assigned, because invalidateAll calls into
        // each of them; it also turns the initial -1 into 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is checked under the lock first; the five sub-bindings are then asked one
        // by one, and the first that reports pending work returns true without the rest being
        // asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hiddenprofileLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyCase.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyState.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchEmptyState.hasPendingBindings()) {
            return true;
        }
        if (layoutStickyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only this binding's flag; each sub-binding marks its own flag through its
            // invalidateAll below.
            mDirtyFlags = 0x1L;
        }
        hiddenprofileLayout.invalidateAll();
        layoutEmptyCase.invalidateAll();
        layoutEmptyState.invalidateAll();
        layoutSearchEmptyState.invalidateAll();
        layoutStickyHeader.invalidateAll();
        // Called after the sub-bindings are marked, so the pass it schedules finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the sub-bindings run, so an invalidation arriving during the pass
            // still leaves work for another pass.
            mDirtyFlags = 0;
        }
        // Sub-bindings run in the declared order, the hidden-profile layout first and the sticky
        // header last.
        executeBindingsOn(hiddenprofileLayout);
        executeBindingsOn(layoutEmptyCase);
        executeBindingsOn(layoutEmptyState);
        executeBindingsOn(layoutSearchEmptyState);
        executeBindingsOn(layoutStickyHeader);
    }

    @NonNull
    public static MatchesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds this binding through the library's layout
        // mapping; with attachToRoot false the root only supplies layout parameters.
        return ViewDataBinding.<MatchesFragmentBaseBinding>inflateInternal(inflater, R.layout.matches_fragment_base, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<MatchesFragmentBaseBinding>inflateInternal(inflater, R.layout.matches_fragment_base, null, false, component);
    }

    @NonNull
    public static MatchesFragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MatchesFragmentBaseBinding) bind(component, view, R.layout.matches_fragment_base);
    }
}
