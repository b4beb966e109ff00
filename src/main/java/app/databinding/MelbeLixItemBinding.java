/*
 * Binds a list row whose root ConstraintLayout holds an avatar widget, a quick-info widget,
 * premium pitch and name texts, a crown image, a relationship CTA view, a divider, and an included
 * free-pitch layout with its own binding. The row binds no variables itself; its work is keeping
 * the included binding in step. invalidateAll and executeBindings are forwarded to the child, and
 * hasPendingBindings also reports the child's pending state. A change the child reports through
 * local field 0 sets dirty bit 0x1 here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class MelbeLixItemBinding extends MelbeLixBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 0 contains one include, layout_bulk_interest_free_pitch,
        // whose binding goes into slot 1 of the nine-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bulk_interest_free_pitch"},
            new int[] {1},
            new int[] { R.layout.layout_bulk_interest_free_pitch});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widget_avatar, 2);
        sViewsWithIds.put(R.id.widget_quick_info, 3);
        sViewsWithIds.put(R.id.premium_pitch, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.img_crown, 6);
        sViewsWithIds.put(R.id.view_relationship, 7);
        // The divider's id is taken from a library's R class rather than the app's own.
        sViewsWithIds.put(in.juspay.hypersdk.R.id.divider, 8);
    }
    private long mDirtyFlags = -1L;
    public MelbeLixItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MelbeLixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included free-pitch binding.
        // onFieldChange routes that field to onChangeFreePitchBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (MelbeLixFreePitchBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[7]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar) bindings[2]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Registers the include as a child binding, so its changes come back here through local
        // field 0.
        setContainedBinding(this.layoutBulkInterestFreePitch);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidation refreshes both layouts.
        layoutBulkInterestFreePitch.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has changes it has
        // not yet executed.
        if (layoutBulkInterestFreePitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings during this binding's pass. Nothing else is bound at
        // this level.
        executeBindingsOn(layoutBulkInterestFreePitch);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreePitchBinding((MelbeLixFreePitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreePitchBinding(MelbeLixFreePitchBinding FreePitchBinding, int fieldId) {

        // Only field id 0 marks this binding dirty; every other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
