/*
 * Binds the layout_profile_accepted_vip view and keeps an optional ProfileAcceptedState view
 * model, which no binding pass reads. setViewModel stores the model, sets bit 0x1 in mDirtyFlags
 * and requests a rebind; executeBindings then only clears the flags. Instances come from inflate
 * or bind, whose constructor maps just the root, records the binding on it and triggers the first
 * pass through invalidateAll.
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
 * Binding for the layout R.layout.layout_profile_accepted_vip.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class ProfileAcceptedVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // An empty table lists no view ids, so mapBindings finds nothing beyond the root, which
        // has the same effect as a null table.
        sViewsWithIds = new SparseIntArray();
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfileAcceptedVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 receives the root, the only view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProfileAcceptedVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all 64 bits set, and this narrows it to 0x1 while still
        // scheduling the first pass.
        invalidateAll();
    }

    @Nullable
    protected relationship.state.ProfileAcceptedState mViewModel;

    /**
     * Null is accepted and stored as is, and getViewModel returns whatever was last passed here.
     */
    public void setViewModel(@Nullable relationship.state.ProfileAcceptedState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: with the flags at 0 after a pass, this makes them 1, hasPendingBindings
            // turns true, and the next executeBindings sets them back to 0 without touching any
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass instead of running executeBindings inline, so the setter returns before
        // any pass runs.
        requestRebind();
    }

    @Nullable
    public relationship.state.ProfileAcceptedState getViewModel() {
        return mViewModel;
    }

    /**
     * Returns false for every id, so setting the view model through the generic variable path has
     * no effect; only setViewModel stores it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // mViewModel is not read here, so a new model changes nothing on screen; the pass only
        // acknowledges the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileAcceptedVipBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and its root layout_ attributes have no
        // parent to build layout parameters from.
        return ViewDataBinding.<ProfileAcceptedVipBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip, null, false, component);
    }

    @NonNull
    public static ProfileAcceptedVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileAcceptedVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileAcceptedVipBinding) bind(component, view, R.layout.layout_profile_accepted_vip);
    }
}
