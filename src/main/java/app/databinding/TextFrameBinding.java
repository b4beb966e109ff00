/*
 * Binds a FrameLayout that wraps a single text view, with no layout variables. The public
 * constructor maps two slots, passes the text view to the base binding, clears the frame's tag and
 * requests one rebind. That rebind only zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.visa.R;

public class TextFrameBinding extends TextFrameBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mContainer;
    
    static {
        // The one ID gets slot 1, and slot 0 is kept for the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        TextFrameBinding.sViewsWithIds.put(R.id.text, 1);
    }
    
    public TextFrameBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 2 is the root plus the single ID registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, TextFrameBinding.sIncludes, TextFrameBinding.sViewsWithIds));
    }
    
    private TextFrameBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Only the text view reaches the superclass. The root frame stays in the private
        // mContainer field.
        super(bindingComponent, view, 0, (TextView)array[1]);
        // With all bits set, the binding counts as pending until invalidateAll narrows the flags
        // to 1.
        this.mDirtyFlags = -1L;
        (this.mContainer = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // After the rebind runs, hasPendingBindings reports false until invalidateAll sets the
        // flags again.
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
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
