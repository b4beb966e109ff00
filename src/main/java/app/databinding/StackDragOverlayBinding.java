/*
 * Gives code typed access to the eight views of layout_stack_drag_overlay. These are a background
 * view, a ConstraintLayout, three plain views and three text views, paired as left, right and
 * center. Each inflate or bind path ends in a constructor that maps the tree into a nine-slot
 * array, copies slots 1 to 8 into final fields and attaches the binding to the root. No variables
 * are declared, so the dirty flag is set once at construction and cleared on the next rebind.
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

/**
 * Binding for the layout R.layout.layout_stack_drag_overlay: the tint and the connect / not-now chips shown over a stack card while it is dragged.
 */
public class StackDragOverlayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 1 to 8, and this order must match the casts in the constructor. For
        // example, view_center is slot 5 and read as a plain View, while tv_center is slot 8 and
        // cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_background, 1);
        sViewsWithIds.put(R.id.cl_overlay, 2);
        sViewsWithIds.put(R.id.view_left, 3);
        sViewsWithIds.put(R.id.view_right, 4);
        sViewsWithIds.put(R.id.view_center, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.tv_center, 8);
    }

    @NonNull
    public final android.view.View overlayBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOverlay;
    @NonNull
    public final android.view.View viewLeft;
    @NonNull
    public final android.view.View viewRight;
    @NonNull
    public final android.view.View viewCenter;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvCenter;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StackDragOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StackDragOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.overlayBackground = (android.view.View) bindings[1];
        this.clOverlay = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.viewLeft = (android.view.View) bindings[3];
        this.viewRight = (android.view.View) bindings[4];
        this.viewCenter = (android.view.View) bindings[5];
        this.tvLeft = (android.widget.TextView) bindings[6];
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvCenter = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Attaches this instance to the root, so DataBindingUtil.getBinding on the root view finds
        // it.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, so the binding reports pending work
        // until that rebind clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning from inside the synchronized block still releases the monitor. The flag is
            // read under the same lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StackDragOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackDragOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_stack_drag_overlay under the given parent and attach flag, and returns
        // the binding for the new tree.
        return ViewDataBinding.<StackDragOverlayBinding>inflateInternal(inflater, R.layout.layout_stack_drag_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static StackDragOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackDragOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root is left for the caller to attach.
        return ViewDataBinding.<StackDragOverlayBinding>inflateInternal(inflater, R.layout.layout_stack_drag_overlay, null, false, component);
    }

    @NonNull
    public static StackDragOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackDragOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view tree already inflated from layout_stack_drag_overlay.
        return (StackDragOverlayBinding) bind(component, view, R.layout.layout_stack_drag_overlay);
    }
}
