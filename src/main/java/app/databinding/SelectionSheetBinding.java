/*
 * Binds a selection sheet with no layout variables: a toolbar area, a shadow view, a selection
 * list and a bottom bar with a checkbox and cancel and apply buttons. The public constructor maps
 * nine slots using the ID table, hands slots 1–8 to the base binding, clears the root container's
 * tag and requests one rebind. That rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.yadavshaadi.android.R;

public class SelectionSheetBinding extends SelectionSheetBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mContainer;
    
    static {
        // Has no included layouts. IDs are given slots 1–8, and slot 0 is kept for the root
        // ConstraintLayout, which is not listed.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.cl_toolbar, 1);
        SelectionSheetBinding.sViewsWithIds.put(R.id.toolbar, 2);
        SelectionSheetBinding.sViewsWithIds.put(R.id.shadow_view, 3);
        SelectionSheetBinding.sViewsWithIds.put(R.id.rv_selections, 4);
        SelectionSheetBinding.sViewsWithIds.put(R.id.ll_bottom, 5);
        SelectionSheetBinding.sViewsWithIds.put(R.id.checkbox_include_non_manglik, 6);
        SelectionSheetBinding.sViewsWithIds.put(R.id.tv_cancel, 7);
        SelectionSheetBinding.sViewsWithIds.put(R.id.tv_apply, 8);
    }
    
    public SelectionSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 9 is the root plus the eight IDs above. Adding an ID means raising this
        // count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, SelectionSheetBinding.sIncludes, SelectionSheetBinding.sViewsWithIds));
    }
    
    private SelectionSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The views are passed in a different order than their slots, and two ConstraintLayout and
        // two AppCompatButton arguments share types. For example, apply (slot 8) is passed before
        // cancel (slot 7), so a swap would still compile.
        super(bindingComponent, view, 0, (MaterialCheckBox)array[6], (ConstraintLayout)array[1], (ConstraintLayout)array[5], (RecyclerView)array[4], (View)array[3], (MaterialToolbar)array[2], (AppCompatButton)array[8], (AppCompatButton)array[7]);
        // With all bits set, the binding counts as pending until invalidateAll narrows the flags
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
