/*
 * Binds the views of the got-it dialog layout to fields. The public constructor walks the root
 * with mapBindings into a seven-slot array. The private constructor casts those slots into the
 * base class's view fields and keeps slot 0 as the FrameLayout root. No variables are bound, so
 * mDirtyFlags is the only state: it starts fully set, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it without touching any view. hasPendingBindings reports true
 * until the first executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class GotItDialogBinding extends GotItDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        // Index 0 is reserved for the root view. Indexes 1 to 6 must match the casts in the
        // private constructor; for example, btn_got_it at 6 becomes the Button argument to the
        // base class.
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.tv_img, 2);
        sViewsWithIds.put(R.id.congrats_label, 3);
        sViewsWithIds.put(R.id.confirmation_description, 4);
        sViewsWithIds.put(R.id.trail_info, 5);
        sViewsWithIds.put(R.id.btn_got_it, 6);
    };

    /**
     * -1 has all 64 bits set, so a new binding counts as pending before anything has run.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout rootLayout;

    public GotItDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root at index 0 plus the six ids mapped above; a smaller count
        // would leave high indexes out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags against invalidateAll running on another thread at the same
        // time.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private GotItDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks every bit dirty and requests the first rebind as soon as the fields are in place.
        invalidateAll();
    }
}
