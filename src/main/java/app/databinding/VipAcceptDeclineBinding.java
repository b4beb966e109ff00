/*
 * Concrete binding for a ConstraintLayout root that holds accept and decline buttons, their labels
 * and a VIP view, plus a ProfileContactedState state. Construction maps ids to slots, passes five
 * views to the base class and requests a first rebind. executeBindings only resets the dirty flag,
 * so no view is updated from the state here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.ProfileContactedState;

public class VipAcceptDeclineBinding extends BaseVipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and the five ids take slots 1 to 5, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.view_vip, 1);
        sViewsWithIds.put(R.id.btn_accept, 2);
        sViewsWithIds.put(R.id.tv_accept, 3);
        sViewsWithIds.put(R.id.btn_decline, 4);
        sViewsWithIds.put(R.id.tv_decline, 5);
    }
    // views

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public VipAcceptDeclineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
                // Uses the value 2 rather than 1; any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setState(ProfileContactedState state) {
        // Only assigns the inherited field; mDirtyFlags and requestRebind are left untouched, so
        // this call by itself schedules no rebind.
        this.state = state;
    }

    private VipAcceptDeclineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
