/*
 * Concrete binding for a dialog layout whose root ConstraintLayout, two texts and two buttons are
 * handed to BaseWarningDialogBinding. It keeps no root field of its own and uses the inherited
 * mRootLayout instead. Binding is a flag cycle only: dirty after construction, clean after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class WarningDialogBinding extends BaseWarningDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Reports pending work whenever any flag bit is set.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title is slot 1, the description 2, discard 3 and save 4; slot 0 is the root.
        sparseIntArray.put(R.id.tv_warning_title, 1);
        sViewsWithIds.put(R.id.tv_warning_description, 2);
        sViewsWithIds.put(R.id.btn_discard, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public WarningDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WarningDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go first (discard from slot 3, save from slot 4), then the root from slot 0,
        // then the description before the title (slots 2 and 1).
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the layout tag on the inherited mRootLayout, then setRootTag stores this binding
        // on root.
        mRootLayout.setTag((Object) null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
