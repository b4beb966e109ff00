/*
 * Wraps the inflated layout_album_profile_contacted_super_connect view tree in a ViewDataBinding
 * with one nullable ProfileContactedState variable. inflate creates the view and the binding, and
 * bind returns a binding of this class already stored on the view or makes a new one. setViewState
 * stores the state, raises bit 0x1 in mDirtyFlags under the object's lock and calls requestRebind,
 * like invalidateAll. executeBindings clears the flags, and hasPendingBindings reports true while
 * they are nonzero.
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
 * Binding for layout layout_album_profile_contacted_super_connect: the views with ids that the callers use.
 */
public class LayoutAlbumProfileContactedSuperConnectBinding extends ViewDataBinding {

    /**
     * Has no entries, so no child view is resolved by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;
    /**
     * Null until setViewState is called; invalidateAll and executeBindings leave it unchanged.
     */
    @Nullable
    protected relationship.state.ProfileContactedState mViewState;

    public LayoutAlbumProfileContactedSuperConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot and no includes are passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutAlbumProfileContactedSuperConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // setRootTag stores this binding on the cleared root tag, which lets bind on the same view
        // return this instance.
        root.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a rebind, so the binding starts dirty.
        invalidateAll();
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates unattached so root only gives layout params; the view is added below only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.layout_album_profile_contacted_super_connect, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutAlbumProfileContactedSuperConnectBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the returned view has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumProfileContactedSuperConnectBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Only a binding of this exact class is reused; otherwise a new binding takes over the
        // view's tag.
        if (existing instanceof LayoutAlbumProfileContactedSuperConnectBinding) {
            return (LayoutAlbumProfileContactedSuperConnectBinding) existing;
        }
        return new LayoutAlbumProfileContactedSuperConnectBinding((DataBindingComponent) component, view);
    }

    /**
     * Returns false for every id, so setViewState is the only way to set the state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, starting with the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: the single bit stands for the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are zeroed; mViewState is not read and no view changes.
            mDirtyFlags = 0;
        }
    }

    public void setViewState(@Nullable relationship.state.ProfileContactedState viewState) {
        this.mViewState = viewState;
        // Example: flags 0 after a pass, setViewState(state) gives 0 | 1 = 1 and
        // hasPendingBindings returns true; a null state sets the bit the same way.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.ProfileContactedState getViewState() {
        return mViewState;
    }
}
