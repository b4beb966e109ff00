/*
 * Extends Reg2StepBinding for the layout view_reg2_step and hands its three step views to the
 * superclass. mapBindings fills a four-slot array from sViewsWithIds, and slots 1 to 3 go to the
 * superclass constructor in order. setState stores the value in the inherited field mState, sets
 * bit 0x1 and asks for a rebind, while invalidateAll uses bit 0x2. executeBindings clears both
 * bits without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

import databinding.Reg2StepBinding;

/**
 * Binding of R.layout.view_reg2_step for Reg2StepBinding: finds the views by id and keeps the variables.
 */
public class ViewReg2StepBinding extends Reg2StepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the argument order in the private constructor. The size 4 given
        // to mapBindings covers them plus the root.
        sViewsWithIds.put(R.id.first_step_item, 1);
        sViewsWithIds.put(R.id.second_step_item, 2);
        sViewsWithIds.put(R.id.third_step_item, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewReg2StepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewReg2StepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Records the binding on the root after its tag was set to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable java.lang.Object state) {
        this.mState = state;
        synchronized(this) {
            // Example: the flags are 0x2 after construction, become 0x3 here, and return to 0
            // after the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the state bit or the invalidate bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mState is never read, so a new state leaves the three step views as they are.
            mDirtyFlags = 0;
        }
    }
}
