/*
 * Builds the layout_mini_card_not_contacted binding: mapBindings finds an image, a text and a
 * container view by id, and the constructor casts them and passes them to the parent. A listener
 * and a view model are kept in private fields; setting either marks the one dirty bit and requests
 * a rebind, and executeBindings only clears the bits.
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
import relationship.state.Connectable;
import app.relationship.carousel.ContactListener;

/**
 * The concrete binding that the mapper creates for layout layout_mini_card_not_contacted: finds the views that MiniCardNotContactedBinding
 * holds and keeps the variables set on it.
 */
public class MiniCardNotContactedBinding2 extends MiniCardNotContactedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // avatar_image, name_text and container take slots 1, 2 and 3, passed on in that order as
        // ImageView, TextView and LinearLayout.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    /**
     * Held only by reference here; null is accepted like any other value.
     */
    @Nullable
    private app.relationship.carousel.ContactListener mListener;
    @Nullable
    private relationship.state.Connectable mViewModel;
    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MiniCardNotContactedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniCardNotContactedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable app.relationship.carousel.ContactListener listener) {
        // The field is written outside the lock; only the shared bit 0x1 is set under it.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable relationship.state.Connectable viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
            // Nonzero, including the initial -1, means a rebind is due.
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
        // No observable field was registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the bits; no view is written.
            mDirtyFlags = 0;
        }
    }
}
