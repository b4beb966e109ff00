/*
 * Ties a RecyclerView to three included layouts in layout_stack_connected_list_bottomsheet: avatar
 * state, opened state and empty case. Each included layout becomes its own child binding.
 * mapBindings uses sIncludes to build the child bindings at slots 2 to 4, and sViewsWithIds to put
 * the RecyclerView at slot 1. The constructor registers the three children as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings then forward to them in the same order, so
 * one rebind here refreshes all three.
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
 * Binding for the layout R.layout.layout_stack_connected_list_bottomsheet: the views the code looks up.
 */
public class StackConnectedListBottomsheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the mapBindings array. setIncludes(0, ...) places the includes
        // directly under the root. The three arrays pair by position (include tag, slot, layout
        // id), so stack_connected_opened_state goes to slot 3 and becomes includeOpenedState.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"stack_connected_avatar_state", "stack_connected_opened_state", "stack_connected_empty_case"},
            new int[] {2, 3, 4},
            new int[] {R.layout.stack_connected_avatar_state, R.layout.stack_connected_opened_state, R.layout.stack_connected_empty_case});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_connected, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConnected;

    @NonNull
    public final app.databinding.StackConnectedAvatarStateBinding includeAvatarState;

    @NonNull
    public final app.databinding.StackConnectedOpenedStateBinding includeOpenedState;

    @NonNull
    public final app.databinding.StackConnectedEmptyCaseBinding includeEmptyCase;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public StackConnectedListBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StackConnectedListBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields the base class tracks. onFieldChange below
        // returns false for every one of them.
        super(bindingComponent, root, 3);
        this.rvConnected = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.includeAvatarState = (app.databinding.StackConnectedAvatarStateBinding) bindings[2];
        this.includeOpenedState = (app.databinding.StackConnectedOpenedStateBinding) bindings[3];
        this.includeEmptyCase = (app.databinding.StackConnectedEmptyCaseBinding) bindings[4];
        // Makes this binding the container of each child, so a child's rebind request is passed up
        // to this binding instead of being scheduled on its own.
        setContainedBinding(this.includeAvatarState);
        setContainedBinding(this.includeOpenedState);
        setContainedBinding(this.includeEmptyCase);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags read 0. They are polled outside
        // the lock, in order, and the first pending child returns true.
        if (includeAvatarState.hasPendingBindings()) {
            return true;
        }
        if (includeOpenedState.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyCase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before this binding asks for its rebind, so all three are
        // already pending when executeBindings reaches them.
        includeAvatarState.invalidateAll();
        includeOpenedState.invalidateAll();
        includeEmptyCase.invalidateAll();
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
        // Contained children are rebound here, in place, in the same order they were registered.
        executeBindingsOn(includeAvatarState);
        executeBindingsOn(includeOpenedState);
        executeBindingsOn(includeEmptyCase);
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is layout_stack_connected_list_bottomsheet, which is not the class name
        // with a suffix removed.
        return ViewDataBinding.<StackConnectedListBottomsheetBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StackConnectedListBottomsheetBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet, null, false, component);
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StackConnectedListBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view tree already inflated from
        // layout_stack_connected_list_bottomsheet.
        return (StackConnectedListBottomsheetBinding) bind(component, view, R.layout.layout_stack_connected_list_bottomsheet);
    }
}
