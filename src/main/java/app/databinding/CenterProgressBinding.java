/*
 * Binds a layout with a Guideline, a ProgressBar and a title TextView. The public constructor maps
 * the inflated view tree into an array, and the private constructor hands three of its entries to
 * the parent class. It then clears the root tag, registers itself on the root and schedules a
 * first rebind. No variables are set in this class, so mDirtyFlags only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.yadavshaadi.android.R;

public class CenterProgressBinding extends InactiveSeparatorBannerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialConstraintLayout constraintRoot;
    private long mDirtyFlags;

    static {
        includedLayouts = null;
        // Maps each view ID to its index in the bindings array. Index 0 is the root, so
        // R.id.pgbrCenter arrives as bindings[2] and is cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gHorizontal35, 1);
        sViewsWithIds.put(R.id.pgbrCenter, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
    }

    public CenterProgressBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count 4 sizes the array: one slot for the root plus one for each of the three IDs
        // above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }
    private CenterProgressBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
        super(component, root, 0, (Guideline) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);
        // Every bit is set until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (MaterialConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit 0x1 marks a full rebind; executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
