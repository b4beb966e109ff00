/*
 * Binds a NotContactedState to the layout's connect button, so that a click calls connect on the
 * state bound last. setState stores the state, sets dirty bit 0 and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and, if bit 0 was set, installs
 * the click listener. Unlike the library-driven path, inflate builds the binding directly from the
 * inflated view, and bind reuses a binding already attached to the view.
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
 * Binding for layout contacted_free_access: the views with ids that the callers use, and the variables they set.
 */
public class ContactedFreeAccessBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The connect button goes to index 1 of the mapped array; index 0 is for the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.connect_button, 1);
    }

    @NonNull
    public final android.widget.Button connectButton;
    /**
     * Written by setState and read only in executeBindings, so a new state reaches the button at
     * the next rebind.
     */
    @Nullable
    protected relationship.state.NotContactedState mState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ContactedFreeAccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ContactedFreeAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange is never called about one.
        super(bindingComponent, root, 0);
        this.connectButton = (android.widget.Button) bindings[1];
        // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding
        // to the root, where bind later finds it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false, so root only supplies layout params; the view is added
        // below, and stays detached when root is null.
        View view = inflater.inflate(R.layout.contacted_free_access, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A null component passes the cast; any object that is not a DataBindingComponent throws
        // ClassCastException here.
        return new ContactedFreeAccessBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactedFreeAccessBinding bind(@NonNull View view) {
        // Reads the binding that setRootTag stored on the view, so binding the same view twice
        // returns one instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ContactedFreeAccessBinding) {
            return (ContactedFreeAccessBinding) existing;
        }
        // With no binding on the view, or one of another type, a new binding maps the view afresh
        // with the default component.
        return new ContactedFreeAccessBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setState(@Nullable relationship.state.NotContactedState state) {
        this.mState = state;
        synchronized (this) {
            // ORed in so other pending bits survive; requestRebind below runs outside the lock.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.NotContactedState getState() {
        return mState;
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
            // Bit 0 is the only flag executeBindings checks, so invalidateAll rebinds the click
            // listener.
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
            // Snapshot and reset in one locked step: a setState arriving while the views update
            // sets the flag again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Copied into a final local so the lambda keeps the state bound now; a later setState
            // changes the listener only at the next rebind.
            final relationship.state.NotContactedState state = mState;
            // A null state removes the listener; otherwise each click calls connect on the
            // captured state.
            connectButton.setOnClickListener(state == null ? null : v -> state.connect());
        }
    }
}
