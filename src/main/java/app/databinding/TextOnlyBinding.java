/*
 * Binds a layout whose root view is itself a TextView, handed to the base class as its textView
 * field. Both sIncludes and sViewsWithIds are null, so mapBindings fills only the root slot. With
 * no variables, mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings clears it. hasPendingBindings stays true until the first executeBindings
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding extends TextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child views have ids; only the root is bound.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, and slot 0 is the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]);
        // textView is the inherited field just set by super; its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
