/*
 * Concrete binding for the mandate confirmation layout. The constructor has
 * ViewDataBinding.mapBindings collect the root and five views with ids into a six-slot array,
 * passes them to the abstract base and marks everything dirty. The layout has no variables or
 * observable fields. The cycle of invalidateAll, requestRebind and executeBindings therefore only
 * sets and clears mDirtyFlags and never touches a view.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ConfirmUpiMandateVpaBindingImpl extends ConfirmUpiMandateVpaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 1. Reads and writes go through the instance lock.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.tv_mandate_header, 1);
        sViewsWithIds.put(ViewIds.tv_description, 2);
        sViewsWithIds.put(ViewIds.auto_renew_checkbox, 3);
        sViewsWithIds.put(ViewIds.tv_renew_text, 4);
        sViewsWithIds.put(ViewIds.btn_next, 5);
    }

    public ConfirmUpiMandateVpaBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmUpiMandateVpaBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base parameter order differs from the slot order: the checkbox is slot 3, the button
        // 5, the description 2, the header 1 and the renew text 4. Any change to the id map needs
        // matching casts here.
        super(bindingComponent, view, 0, (AppCompatCheckBox) bindings[3], (Button) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was read by mapBindings, so it is cleared here. setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
