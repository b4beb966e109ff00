/*
 * Builds the binding for layout list_item_delegate_family_details_v3 on top of
 * FamilyDetailsBinding. It maps the tree so that the RelativeLayout with id root_layout reaches
 * the base constructor. setDetails and setSection store the values in private fields, mark the
 * binding dirty and request a rebind. mDirtyFlags records pending work, is read and written under
 * the instance lock, and is cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;
import app.profile.tracking.TrackingCallback;

import app.databinding.FamilyDetailsBinding;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_family_details_v3: finds the views that FamilyDetailsBinding
 * holds and keeps the variables set on it.
 */
public class ListItemDelegateFamilyDetailsV3BindingImpl extends FamilyDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id gets slot 1, after the root at slot 0, and the constructor casts that slot to
        // RelativeLayout.
        sViewsWithIds.put(R.id.root_layout, 1);
    }

    @Nullable
    private app.profile.tracking.TrackingCallback mDetails;
    @Nullable
    private com.zalvara.android.feature.profile.detail.data.Section mSection;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemDelegateFamilyDetailsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root and root_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListItemDelegateFamilyDetailsV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never asked about an observable.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetails(@Nullable app.profile.tracking.TrackingCallback details) {
        this.mDetails = details;
        synchronized (this) {
            // Both setters use the same bit 0x1, so the flags cannot show which variable changed,
            // only that one did.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized (this) {
            // Setting the bit with OR leaves any other set bits in place; requestRebind then
            // schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is non-zero from construction until executeBindings first runs, and again after
            // either setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Neither mDetails nor mSection is read here; the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
