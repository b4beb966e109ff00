/*
 * Binds the active-chat empty-state layout, whose only mapped view is the my-matches button.
 * mapBindings walks the root once and fills a two-slot array: slot 0 holds the root and slot 1 the
 * button, as sViewsWithIds says. The private constructor takes the button from that array. One
 * dirty flag is all the state. invalidateAll sets it and executeBindings clears it, and each read
 * and write happens inside synchronized(this).
 */
package databinding;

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
 * Binding for layout layout_active_chat_empty_state: the views with ids that the callers use.
 */
public class ActiveChatEmptyStateBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the button id to slot 1 of the bindings array; slot 0 belongs to the root, so the
        // array size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.my_matches_button, 1);
    }

    @NonNull
    public final android.widget.Button myMatchesButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ActiveChatEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must exceed the largest slot in sViewsWithIds, or the button's slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActiveChatEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.myMatchesButton = (android.widget.Button) bindings[1];
        // Clears the root's tag before setRootTag stores this binding on the root. That is what
        // later lets bind find it through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActiveChatEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveChatEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_active_chat_empty_state, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActiveChatEmptyStateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ActiveChatEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveChatEmptyStateBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses the binding already attached to this view so the tree is not mapped twice. A
        // binding of another type on the view is ignored and a fresh one is built.
        if (existing instanceof ActiveChatEmptyStateBinding) {
            return (ActiveChatEmptyStateBinding) existing;
        }
        return new ActiveChatEmptyStateBinding((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag; requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
