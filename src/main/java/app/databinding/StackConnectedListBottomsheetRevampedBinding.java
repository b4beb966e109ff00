/*
 * Fills the inherited fields of StackBottomsheetBinding from
 * layout_stack_connected_list_bottomsheet_revamped. These are three included child bindings at
 * slots 1 to 3 and a RecyclerView with id rv_profiles at slot 4. The constructor hands these to
 * the superclass, then registers the inherited include fields as contained bindings. Its own
 * dirty-flag methods touch only this binding's flag.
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
 * Binding of R.layout.layout_stack_connected_list_bottomsheet_revamped for StackBottomsheetBinding: finds the views by id and keeps the variables.
 */
public class StackConnectedListBottomsheetRevampedBinding extends StackBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays pair by position, so stack_connected_empty_case lands in slot 2 and is
        // cast to StackConnectedEmptyCaseBinding below. Reordering one array without the others
        // breaks those casts.
        sIncludes.setIncludes(0,
            new String[] {"stack_connected_avatar_state", "stack_connected_empty_case", "stack_connected_opened_state"},
            new int[] {1, 2, 3},
            new int[] {R.layout.stack_connected_avatar_state, R.layout.stack_connected_empty_case, R.layout.stack_connected_opened_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_profiles, 4);
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public StackConnectedListBottomsheetRevampedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StackConnectedListBottomsheetRevampedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.StackConnectedAvatarStateBinding) bindings[1]
            , (app.databinding.StackConnectedEmptyCaseBinding) bindings[2]
            , (app.databinding.StackConnectedOpenedStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Must come after super(...), because the include fields read here are assigned by the
        // superclass constructor.
        setContainedBinding(this.includeAvatarState);
        setContainedBinding(this.includeEmptyCase);
        setContainedBinding(this.includeOpenedState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag is read. The contained children are neither polled here nor
            // invalidated in invalidateAll.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
