/*
 * Binds a layout whose root holds one view looked up by id and one included avatar layout that has
 * its own binding. The static tables tell mapBindings which slot each of them fills, and the
 * private constructor casts those slots into fields. The outer binding forwards invalidation,
 * pending checks and execution to the included binding, so callers only need to drive this one.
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
 * Binding for the layout R.layout.stack_connected_avatar_state: the views the code looks up.
 */
public class StackConnectedAvatarStateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the constraint layout and 2 the included avatar
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (index 0). mapBindings stores its binding in
        // slot 2 rather than a bare view.
        sIncludes.setIncludes(0,
            new String[] {"stack_connected_avatar_view"},
            new int[] {2},
            new int[] {R.layout.stack_connected_avatar_view});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must agree with the index cast to ConstraintLayout in the private constructor.
        sViewsWithIds.put(R.id.cl_avatar_case, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatarCase;

    @NonNull
    public final app.databinding.StackConnectedAvatarViewBinding includeAvatarView;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StackConnectedAvatarStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must match the slot count above. Adding an id'd view or include means
        // updating the count, both tables and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StackConnectedAvatarStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot in the base class, while
        // onFieldChange reacts to none.
        super(bindingComponent, root, 1);
        this.clAvatarCase = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.includeAvatarView = (app.databinding.StackConnectedAvatarViewBinding) bindings[2];
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding's requestRebind.
        setContainedBinding(this.includeAvatarView);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks this binding and the include dirty, so the first frame runs executeBindings.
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
            // The own flags are read under this object's lock. The include is queried only after
            // that lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAvatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated before the rebind request, so its flags are already set when
        // executeBindingsOn reaches it.
        includeAvatarView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work, so an invalidateAll arriving during the pass sets
            // them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(includeAvatarView);
    }

    @NonNull
    public static StackConnectedAvatarStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedAvatarStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic inflateInternal returns the binding that the mapper builds for this layout
        // id.
        return ViewDataBinding.<StackConnectedAvatarStateBinding>inflateInternal(inflater, R.layout.stack_connected_avatar_state, root, attachToRoot, component);
    }

    @NonNull
    public static StackConnectedAvatarStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedAvatarStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StackConnectedAvatarStateBinding>inflateInternal(inflater, R.layout.stack_connected_avatar_state, null, false, component);
    }

    @NonNull
    public static StackConnectedAvatarStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedAvatarStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws unless the mapper builds this class for the layout.
        return (StackConnectedAvatarStateBinding) bind(component, view, R.layout.stack_connected_avatar_state);
    }
}
