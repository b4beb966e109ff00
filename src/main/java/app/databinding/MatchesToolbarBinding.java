/*
 * Concrete binding for a toolbar whose root is a MaterialConstraintLayout; it hands three
 * MaterialButtons and two ImageViews found by ID to BaseMatchesToolbarBinding. It has no bound
 * expressions or observed fields. Construction marks it dirty and requests a rebind, and
 * executeBindings simply resets the flags, so hasPendingBindings becomes false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.yadavshaadi.android.R;

public class MatchesToolbarBinding extends BaseMatchesToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialConstraintLayout mboundView0;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 replaces the all-bits value from the constructor; requestRebind is called
            // only after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Returns false because the superclass was told there are 0 local fields, so no observed
        // field exists.
        return false;
    }

    static {
        sIncludes = null;
        // IDs map to slots 1 to 5; slot 0 is left for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_switcher, 1);
        sViewsWithIds.put(R.id.btn_filters, 2);
        sViewsWithIds.put(R.id.btn_partner_preference, 3);
        sViewsWithIds.put(R.id.img_filter_indicator, 4);
        sViewsWithIds.put(R.id.img_list_view_indicator, 5);
    }

    public MatchesToolbarBinding(DataBindingComponent bindingComponent,
        View root) {
        // 6 slots cover the root plus the five IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchesToolbarBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The superclass gets slots 2, 3 and 1 (R.id.btn_filters, R.id.btn_partner_preference,
        // R.id.btn_switcher), then the two indicator ImageViews from slots 4 and 5.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3],
                (MaterialButton) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.mDirtyFlags = -1;
        MaterialConstraintLayout materialConstraintLayout = (MaterialConstraintLayout) bindings[0];
        this.mboundView0 = materialConstraintLayout;
        // Clears the root's layout tag, so that only the tag set by setRootTag remains.
        materialConstraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
