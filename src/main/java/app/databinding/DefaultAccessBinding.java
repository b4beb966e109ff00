/*
 * Wires the accept and decline buttons of the default access layout to a ProfileContactedState.
 * setViewState stores the state, sets bit 0 of the dirty flags and requests a rebind.
 * executeBindings snapshots and clears the flags, and when bit 0 was set it installs click
 * listeners that call into the state captured at that moment. The constructor's invalidateAll sets
 * the same bit, so the first pass runs even if no state was set; in that case both listeners are
 * cleared.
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
 * Binding for layout default_access: the views with ids that the callers use, and the variables they set.
 */
public class DefaultAccessBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 feed the two button fields; slot 0 is the root.
        sViewsWithIds.put(R.id.accept_button, 1);
        sViewsWithIds.put(R.id.decline_button, 2);
    }

    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button declineButton;
    /**
     * Changes reach the buttons only after the next rebind, not when the field is assigned.
     */
    @Nullable
    protected relationship.state.ProfileContactedState mViewState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public DefaultAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DefaultAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.acceptButton = (android.widget.Button) bindings[1];
        this.declineButton = (android.widget.Button) bindings[2];
        // Clears the root's tag after mapping. setRootTag then records this binding so bind can
        // find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DefaultAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.default_access, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new DefaultAccessBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static DefaultAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultAccessBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof DefaultAccessBinding) {
            return (DefaultAccessBinding) existing;
        }
        // This bind has no component overload, so a new binding here always gets the default
        // component.
        return new DefaultAccessBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setViewState(@Nullable relationship.state.ProfileContactedState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.ProfileContactedState getViewState() {
        return mViewState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen under one lock. A setViewState that comes after the
            // reset sets the bit again, which leaves a rebind pending instead of being lost in
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first pass enters this block with
        // mViewState null and sets both listeners to null.
        if ((dirtyFlags & 0x1L) != 0) {
            // Copied to a final local so that the lambdas keep this state even if setViewState
            // replaces the field before the next rebind.
            final relationship.state.ProfileContactedState state = mViewState;
            // A null state removes any listener set by an earlier pass, so taps then do nothing.
            acceptButton.setOnClickListener(state == null ? null : v -> state.accept());
            declineButton.setOnClickListener(state == null ? null : v -> state.contactProfile());
        }
    }
}
