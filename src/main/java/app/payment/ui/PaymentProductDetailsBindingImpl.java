/*
 * Concrete binding for the product-details layout. Its constructor has mapBindings walk the
 * inflated tree into a seven-slot array. Slot 0 is the CoordinatorLayout root and slots 1 to 6 are
 * the views listed by id in sViewsWithIds. Each slot is then cast to the type the parent class
 * expects. The layout has no variables, so the binding cycle only moves a dirty flag: it is set at
 * construction and by invalidateAll, and cleared by executeBindings.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PaymentProductDetailsBindingImpl extends PaymentProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads back, so a change on one
        // side must be matched on the other. For example, btn_upgrade_continue in slot 6 becomes
        // actionButton.
        sViewsWithIds.put(ViewIds.appbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.rv_product_details, 4);
        sViewsWithIds.put(ViewIds.continue_button_layout, 5);
        sViewsWithIds.put(ViewIds.btn_upgrade_continue, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True until the first executeBindings, since the flag starts with all bits set.
                return true;
            }
        }
        return false;
    }

    public PaymentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so the slots are read as 1, 6, 5,
        // 4, 2, 3 rather than in sequence.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag then records this binding on it.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Starts a first rebind, which only clears the flag.
        invalidateAll();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // No observable fields exist, so every call reports no change.
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
