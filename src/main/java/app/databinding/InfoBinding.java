/*
 * Binds a FrameLayout root and one text view to the fields declared by InfoBindingBase, with no
 * data variables. mapBindings fills a two-slot array, with the root at slot 0 and the info view at
 * slot 1. The private constructor casts each slot to its widget type, and dirtyFlags tracks
 * whether a bind pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.visa.R;

public class InfoBinding extends InfoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to AppCompatTextView and passed as the first view argument; slot 0 is
        // always the root.
        sViewsWithIds.put(R.id.info, 1);
    }
    private long dirtyFlags = -1L;

    public InfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the root's binding tag once mapBindings has located it, then ties the root to
        // this binding and schedules a first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so change notices are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the dirty flag, since there is nothing to bind.
            this.dirtyFlags = 0;
        }
    }
}
