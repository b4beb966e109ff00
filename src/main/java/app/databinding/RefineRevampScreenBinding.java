/*
 * Concrete binding for R.layout.fragment_refine_revamp_screen, built under RefineRevampBinding.
 * The constructor has mapBindings fill a six-slot array, root in slot 0 and the five id-mapped
 * views in slots 1 to 5, casts each and hands them to the RefineRevampBinding constructor in that
 * order, then tags the root and marks it dirty. It binds no variables, so a rebind only clears the
 * dirty flag.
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
 * Binding of R.layout.fragment_refine_revamp_screen for RefineRevampBinding: finds its views by id and keeps the variables.
 */
public class RefineRevampScreenBinding extends RefineRevampBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's index is its slot in the mapBindings array and must match the bindings[n] cast
        // in the constructor; R.id.progress_bar, for example, lands at 4 and is cast to
        // ProgressBar.
        sViewsWithIds.put(R.id.apply_button, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.filter_group, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.filters_recycler, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RefineRevampScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefineRevampScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the RefineRevampBinding constructor, so the id
        // table and this order must change together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
