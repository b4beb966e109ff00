/*
 * Binds a layout whose root is a swipe-to-refresh container around a RecyclerView, with no layout
 * variables. The public constructor maps two slots, passes the list and the root to the base
 * binding, clears the root's tag and requests one rebind. That rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yadavshaadi.android.R;

public class RecyclerRefreshBinding extends RecyclerRefreshBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        // Has no included layouts. Only the RecyclerView needs an ID entry, because the root
        // always fills slot 0.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 1);
    }
    
    public RecyclerRefreshBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 2 is the root plus the single ID registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, RecyclerRefreshBinding.sIncludes, RecyclerRefreshBinding.sViewsWithIds));
    }
    
    private RecyclerRefreshBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The root is the SwipeRefreshLayout itself, so slot 0 goes straight to the superclass
        // instead of into a private container field.
        super(bindingComponent, view, 0, (RecyclerView)array[1], (SwipeRefreshLayout)array[0]);
        // With all bits set, the binding counts as pending until invalidateAll narrows the flags
        // to 1.
        this.mDirtyFlags = -1L;
        // Reads the superclass field filled from slot 0, which is why this step must follow the
        // super call.
        this.swipeRefreshLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
