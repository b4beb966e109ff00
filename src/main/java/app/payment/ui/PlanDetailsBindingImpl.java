/*
 * Concrete data binding for a plan-details layout, typed as ToolbarScrollBinding. Its constructor
 * has mapBindings fill a fourteen-slot array: slot 0 is the root and slots 2 to 13 are the views
 * listed by id in sViewsWithIds. It passes those slots to the parent constructor and keeps slot 1
 * as its own private container. The layout has no variables, so binding only sets and clears a
 * dirty flag.
 */
package app.payment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PlanDetailsBindingImpl extends ToolbarScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the root of the included layout. Slot 1 has no entry in this table, so
        // mapBindings must fill it from the view's binding tag rather than its id.
        sViewsWithIds.put(ViewIds.matches_guarantee_container, 2);
        sViewsWithIds.put(ViewIds.appbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.tv_title, 5);
        sViewsWithIds.put(ViewIds.lightning_constraint_layout, 6);
        sViewsWithIds.put(ViewIds.lightning_discount_icon, 7);
        sViewsWithIds.put(ViewIds.lightning_discount_text, 8);
        sViewsWithIds.put(ViewIds.lightning_discount_amount_text, 9);
        // These slots are the indexes the constructor reads, so this table and the casts below
        // must stay in step.
        sViewsWithIds.put(ViewIds.root_container, 10);
        sViewsWithIds.put(ViewIds.mop_container, 11);
        sViewsWithIds.put(ViewIds.progress_bar, 12);
        sViewsWithIds.put(ViewIds.upi_app_list_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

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
            // True from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped through IncludedLayoutBinding.bind only when present. If the tree has
        // no matches_guarantee_container, the included binding is passed as null rather than
        // failing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? IncludedLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            );
        // rootLayout is inherited from ToolbarScrollBinding; its lookup tag is cleared here.
        this.rootLayout.setTag(null);
        // Slot 1 is found by tag, not by id, which is why it gets its own field here and its tag
        // is cleared.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Requests the first rebind.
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
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
