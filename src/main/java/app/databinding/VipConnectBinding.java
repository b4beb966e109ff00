/*
 * Binds a card with a VIP view, connect and not-now buttons and their two labels to the fields of
 * StackCardActionBinding, with no data variables. mapBindings fills a six-slot array from the root
 * and the five ids in sViewsWithIds. The private constructor casts the slots to their widget
 * types. The root ConstraintLayout is kept in mboundView0 because the base constructor takes no
 * root argument. dirtyFlags records a pending pass, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class VipConnectBinding extends StackCardActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view_vip is slot 1, passed last to the base constructor as a plain View.
        sViewsWithIds.put(R.id.view_vip, 1);
        sViewsWithIds.put(R.id.btn_connect, 2);
        sViewsWithIds.put(R.id.tv_connect, 3);
        sViewsWithIds.put(R.id.btn_not_now, 4);
        sViewsWithIds.put(R.id.tv_not_now, 5);
    }
    /**
     * Every bit set at start, so a pass counts as pending before invalidateAll.
     */
    private long dirtyFlags = -1L;
    /**
     * Holds the root at slot 0, which the base class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipConnectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VipConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 become the two buttons and slots 3 and 5 their labels, in the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass binds nothing and only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
