/*
 * Wraps an inflated profile card view as a binding for its base class. The public constructor
 * walks the view tree once through mapBindings, and the private one hands the five views it found
 * to the base class and then marks the binding dirty. The only mutable state is mDirtyFlags, read
 * and written under the instance lock: invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_card_profile_contacted_v2: finds the views that InboxProfileContactedV2Binding
 * holds and keeps the variables set on it.
 */
public class InboxCardProfileContactedV2Binding extends InboxProfileContactedV2Binding {

    /**
     * Filled once in the static block below. Maps each view id to its slot in the array that
     * mapBindings fills, so primary_button lands at index 1 and avatar_image at index 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.progress_button, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxCardProfileContactedV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. Slot 0 is not read here, so the five views with ids take
        // indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InboxCardProfileContactedV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]);
        // Clears the root's plain tag. setRootTag then records this binding on the root, which
        // lets DataBindingUtil.getBinding find it later.
        root.setTag(null);
        setRootTag(root);
        // Drops the flags from -1 to 1 and schedules the first rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views in this pass. It only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
