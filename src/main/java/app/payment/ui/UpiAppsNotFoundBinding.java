/*
 * Data-binding implementation for a layout with a ConstraintLayout root and five child views
 * handed to the superclass. The static table maps view IDs to slots 1 to 5 of the array that
 * mapBindings fills, slot 0 being the root. mDirtyFlags tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class UpiAppsNotFoundBinding extends UpiAppsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;

    public UpiAppsNotFoundBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the bindings array: index 0 for the root plus the five indices
        // registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private UpiAppsNotFoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the static table: 5 is the image, 2, 3 and 4 the three texts, and 1 the
        // RecyclerView for upi_app_list.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[1]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views because the layout has no variables; clearing the
            // flag under the lock is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(ViewIds.upi_app_list, 1);
        sViewsWithIds.put(ViewIds.tv_no_upi_apps_found_oops, 2);
        sViewsWithIds.put(ViewIds.tv_no_upi_apps_found, 3);
        sViewsWithIds.put(ViewIds.tv_another_payment, 4);
        sViewsWithIds.put(ViewIds.img_upi_apps_not_found, 5);
    }
}
