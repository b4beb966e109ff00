/*
 * Builds the stoppage activity layout's binding as a ShaadiLiveStoppageBinding, mapping only the
 * root view. The constructor tags the root and marks the binding dirty, and the scheduled rebind
 * just clears the flags. It declares no static inflate or bind methods of its own, so callers
 * construct it from a root view.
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

import databinding.ShaadiLiveStoppageBinding;

/**
 * Binding of R.layout.zalvara_live_stoppage_activity for ShaadiLiveStoppageBinding: finds the views by id and keeps the variables.
 */
public class StoppageActivityBinding extends ShaadiLiveStoppageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so the binding reports pending work before invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public StoppageActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and null tables, mapBindings returns only the root in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StoppageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id, so no variable is ever taken through this method.
     */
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
            // Nothing feeds a view, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
