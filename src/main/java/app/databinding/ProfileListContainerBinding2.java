/*
 * Builds the binding for fragment_profile_list_container as a subclass of
 * ProfileListContainerBinding, handing the parent constructor four views found by id. mapBindings
 * fills a five-slot array from the id table. The constructor casts slots 1 to 4 to two tab
 * layouts, a divider and a pager, then tags the root and marks the binding dirty. With no
 * variables and no observed fields, a rebind only clears the dirty flags.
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
 * Binding of R.layout.fragment_profile_list_container for ProfileListContainerBinding: finds its views by id and keeps the variables.
 */
public class ProfileListContainerBinding2 extends ProfileListContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tab_layout_secondary, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    private long mDirtyFlags = -1L;

    public ProfileListContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is slot 0 for the root plus slots 1 to 4 from the table; each slot number must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileListContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; if one of these ids holds a
        // view of another class, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout) bindings[1]
            , (com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout2) bindings[2]
            , (android.view.View) bindings[3]
            , (com.zalvara.android.feature.custom.NonSwipeableViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags go from -1 to 0x1 here and to 0 when the requested rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
