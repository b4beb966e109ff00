/*
 * Binds the matches screen: an app bar, a swipe-to-refresh container, a profile-card list, a
 * skeleton-loader list, a refine button and three included sub-layouts. The three included
 * bindings are watched as local fields 0–2, and a whole-object change in any of them sets its own
 * bit in mDirtyFlags. Bit 0x8 stands for a full invalidation. The pending-bindings check,
 * invalidation and execution all reach the three included bindings, so the screen is only idle
 * once each of them is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yadavshaadi.android.R;

public class MatchesFragmentBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fabMatchesRefine;
    public final FrameLayout frameLayout;
    public final NoResultCaseBinding noResultCase;
    public final NoResultCaseV2Binding noResultCaseV2;
    public final MatchesInactiveIndicatorStickyHeaderBinding inactiveIndicatorStickyHeader;
    public final RecyclerView rvProfileCardList;
    public final RecyclerView rvSkeletonLoader;
    public final SwipeRefreshLayout swipeContainer;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mContainer;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[] { "no_result_case", "no_result_case_v2", "layout_matches_inactive_indicator_sticky_header" }, new int[] { 3, 4, 5 }, new int[] { R.layout.no_result_case, R.layout.no_result_case_v2, R.layout.layout_matches_inactive_indicator_sticky_header });
        // The include table above places three sub-layouts inside slot 1 (frameLayout), at slots
        // 3–5. The ID table here claims slots 6–10, which leaves slot 0 for the root and slot 2
        // for the coordinator layout. Together these fill the 11 slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        MatchesFragmentBinding.sViewsWithIds.put(R.id.MatchesFragment_appBar, 6);
        MatchesFragmentBinding.sViewsWithIds.put(R.id.swipe_container, 7);
        MatchesFragmentBinding.sViewsWithIds.put(R.id.rvProfileCardList, 8);
        MatchesFragmentBinding.sViewsWithIds.put(R.id.rv_skeleton_loader, 9);
        MatchesFragmentBinding.sViewsWithIds.put(R.id.fab_matches_refine, 10);
    }
    
    public MatchesFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, MatchesFragmentBinding.sIncludes, MatchesFragmentBinding.sViewsWithIds));
    }
    
    private MatchesFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 3 is the number of observable local fields. It matches the three ids (0, 1 and 2)
        // that onFieldChange accepts.
        super(bindingComponent, view, 3);
        this.appBar = (AppBarLayout)array[6];
        this.coordinatorLayout = (CoordinatorLayout)array[2];
        this.fabMatchesRefine = (FloatingActionButton)array[10];
        this.frameLayout = (FrameLayout)array[1];
        this.noResultCase = (NoResultCaseBinding)array[3];
        this.noResultCaseV2 = (NoResultCaseV2Binding)array[4];
        this.inactiveIndicatorStickyHeader = (MatchesInactiveIndicatorStickyHeaderBinding)array[5];
        this.rvProfileCardList = (RecyclerView)array[8];
        this.rvSkeletonLoader = (RecyclerView)array[9];
        this.swipeContainer = (SwipeRefreshLayout)array[7];
        // With all bits set, the binding counts as pending until invalidateAll replaces the mask
        // with 8.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate these two views in the tree.
        this.coordinatorLayout.setTag((Object)null);
        this.frameLayout.setTag((Object)null);
        // Registers each included binding as contained by this one, so its rebind requests are
        // forwarded here instead of being scheduled on their own.
        this.setContainedBinding(this.noResultCase);
        this.setContainedBinding(this.noResultCaseV2);
        this.setContainedBinding(this.inactiveIndicatorStickyHeader);
        (this.mContainer = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Sets bit 0x4 only when local field 2 reports field id 0. Any other field id leaves the flags
     * unchanged and returns false, so no rebind is requested.
     */
    private boolean onChangeHeaderState(final NoResultCaseBinding matchesHeaderState, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Same rule for local field 1: field id 0 sets bit 0x2, and anything else is ignored and
     * returns false.
     */
    private boolean onChangeTabState(final NoResultCaseV2Binding matchesTabState, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Same rule for local field 0: field id 0 sets bit 0x1, and anything else is ignored and
     * returns false.
     */
    private boolean onChangeViewModel(final MatchesInactiveIndicatorStickyHeaderBinding matchesViewModel, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noResultCase.hasPendingBindings()) {
            return true;
        }
        if (this.noResultCaseV2.hasPendingBindings()) {
            return true;
        }
        if (this.inactiveIndicatorStickyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 (bit 0x8) is the full-invalidation bit, above the per-field bits 0x1,
            // 0x2 and 0x4.
            this.mDirtyFlags = 8L;
        }
        // The included bindings are invalidated before requestRebind, so the next pass redraws
        // them fully as well.
        this.noResultCase.invalidateAll();
        this.noResultCaseV2.invalidateAll();
        this.inactiveIndicatorStickyHeader.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches on the local field id: 0 goes to the inactive-indicator header (bit 0x1), 1
        // to the second no-result layout (bit 0x2) and 2 to the first no-result layout (bit 0x4).
        // For example, n=1 with n2=0 sets bit 0x2 and returns true, while n=3 reaches the n==2
        // test and returns false.
        if (n == 0) {
            return this.onChangeViewModel((MatchesInactiveIndicatorStickyHeaderBinding)o, n2);
        }
        if (n != 1) {
            return n == 2 && this.onChangeHeaderState((NoResultCaseBinding)o, n2);
        }
        return this.onChangeTabState((NoResultCaseV2Binding)o, n2);
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this pass does nothing itself
            // except forward the work to the included bindings.
            this.mDirtyFlags = 0L;
        }
        // Runs each included binding's pending bindings right away, in the same order in which
        // they were registered.
        ViewDataBinding.executeBindingsOn(this.noResultCase);
        ViewDataBinding.executeBindingsOn(this.noResultCaseV2);
        ViewDataBinding.executeBindingsOn(this.inactiveIndicatorStickyHeader);
    }
}
