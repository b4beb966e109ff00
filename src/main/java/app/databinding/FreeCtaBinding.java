/*
 * Binds the free_cta layout's two buttons to a MemberContactedState by wiring their click
 * listeners. setProfileState stores the state, sets the single dirty bit (which invalidateAll also
 * uses) and requests a rebind. executeBindings takes and clears the mask under the lock. When the
 * bit was set, it replaces both listeners, and a null state removes both.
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
 * Binding for layout free_cta: the views with ids that the callers use, and the variables they set.
 */
public class FreeCtaBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the two buttons sit at 1 and 2 of the 3
        // slots mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remind_button, 1);
        sViewsWithIds.put(R.id.write_message_button, 2);
    }

    @NonNull
    public final android.widget.Button remindButton;
    @NonNull
    public final android.widget.Button writeMessageButton;
    @Nullable
    protected relationship.state.MemberContactedState mProfileState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public FreeCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FreeCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the state is observed, and onFieldChange returns
        // false. Only setProfileState or invalidateAll reapplies the listeners.
        super(bindingComponent, root, 0);
        this.remindButton = (android.widget.Button) bindings[1];
        this.writeMessageButton = (android.widget.Button) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FreeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates unattached and adds the view afterwards, so the binding wraps the new layout's
        // root, not the parent. root, when given, still supplies layout parameters.
        View view = inflater.inflate(R.layout.free_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent fails this cast with a
        // ClassCastException.
        return new FreeCtaBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static FreeCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeCtaBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of another type on the view is not reused; a new FreeCtaBinding is built over
        // the same view.
        if (existing instanceof FreeCtaBinding) {
            return (FreeCtaBinding) existing;
        }
        return new FreeCtaBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setProfileState(@Nullable relationship.state.MemberContactedState profileState) {
        this.mProfileState = profileState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike the free-access setters, no property change is notified here. The rebind alone
        // applies the new listeners.
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getProfileState() {
        return mProfileState;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Copied to a final local so both lambdas keep the state current at this pass, even if
            // mProfileState is replaced before the next one.
            final relationship.state.MemberContactedState state = mProfileState;
            // A null state passes null, which removes any listener an earlier pass attached.
            remindButton.setOnClickListener(state == null ? null : v -> state.onFilteredOutChanged());
            writeMessageButton.setOnClickListener(state == null ? null : v -> state.decline());
        }
    }
}
