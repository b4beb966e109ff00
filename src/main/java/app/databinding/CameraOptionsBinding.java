/*
 * Binds a layout that holds a gallery button and a camera button, and it has no layout variables.
 * The public constructor maps the view tree into three slots, passes both buttons to the base
 * binding and schedules one rebind. Because nothing can change, executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class CameraOptionsBinding extends CameraOptionsBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mContainer;
    
    static {
        // The slot numbers index the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, 1 is the gallery button and 2 is the camera button.
        sViewsWithIds = new SparseIntArray();
        CameraOptionsBinding.sViewsWithIds.put(R.id.btnGallery, 1);
        CameraOptionsBinding.sViewsWithIds.put(R.id.btnCamera, 2);
    }
    
    public CameraOptionsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, CameraOptionsBinding.sIncludes, CameraOptionsBinding.sViewsWithIds));
    }
    
    private CameraOptionsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 2 is passed before slot 1. The superclass parameter order decides which field gets
        // each button, so renumbering the slots means updating these casts too.
        super(bindingComponent, view, 0, (Button)array[2], (Button)array[1]);
        // With every bit set, the binding counts as pending until invalidateAll narrows the flags
        // to 1.
        this.mDirtyFlags = -1L;
        (this.mContainer = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Requests a rebind whose executeBindings pass does nothing but clear mDirtyFlags back to
        // zero.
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
