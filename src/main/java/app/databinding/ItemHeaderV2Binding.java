/*
 * Concrete binding for layout_item_header_v2: it looks up four views by id and passes them, in
 * slot order, to the ItemHeaderBinding2 constructor. It narrows the header variable to Header. The
 * public constructor maps the tree, tags the root and invalidates. setHeader marks the single
 * dirty bit and asks for a rebind, and executeBindings clears it without writing to the views.
 * This class has no inflate or bind helpers of its own.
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
import com.zalvara.android.feature.matches.revamp.data.Header;

/**
 * The concrete binding that the mapper creates for layout layout_item_header_v2: finds the views that ItemHeaderBinding2
 * holds and keeps the variables set on it.
 */
public class ItemHeaderV2Binding extends ItemHeaderBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.image_button, 2);
        sViewsWithIds.put(R.id.constraint_layout, 3);
        // Slots 1 to 4 must match the casts in the private constructor, so an id and its cast
        // change together.
        sViewsWithIds.put(R.id.textView, 4);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemHeaderV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHeaderV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void setHeader(@Nullable com.zalvara.android.feature.matches.revamp.data.Header header) {
        // mHeader is not declared here; this setter only writes it.
        this.mHeader = header;
        synchronized (this) {
            // Whatever the flags held before, a setter call leaves them nonzero.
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
        synchronized (this) {
            // Resetting to 0 is all a rebind does here; the header and views are left untouched.
            mDirtyFlags = 0;
        }
    }
}
