/*
 * Ties the layout view_layer_confirm_email_cta to a binding that maps only its root view and holds
 * one state value. Callers create it through inflate or bind. The constructor maps the root,
 * clears the root's tag, records this binding on the root and calls invalidateAll, which sets the
 * dirty bit and schedules executeBindings. That pass only clears the flag, because no view reads
 * the state.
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
 * Binding for the layout R.layout.view_layer_confirm_email_cta.
 * No code looks up a view of this layout, so the binding maps only the root; it keeps the state set on it.
 */
public class ViewLayerConfirmEmailCtaBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no ids to look up, and
     * fills only slot 0 with the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    /** The layer's state (LayerConfirmEmailCtaView sets it); the layout's root shows no part of it. */
    @Nullable
    private layerconfirm.LayerConfirmEmailCtaState mState;

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mState, so setting it changes nothing on screen.
     */
    public void setState(@Nullable layerconfirm.LayerConfirmEmailCtaState state) {
        this.mState = state;
    }

    @Nullable
    public layerconfirm.LayerConfirmEmailCtaState getState() {
        return mState;
    }

    public ViewLayerConfirmEmailCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array mapBindings returns to one slot, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewLayerConfirmEmailCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was set to null just above. This call then records the binding on
        // the root, so the root leads back to this object.
        setRootTag(root);
        // Leaves flag 0x1 pending and schedules the first pass that runs executeBindings.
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
            // Returns true from construction until the scheduled pass has cleared the flag.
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
        // No observable fields are registered, since the superclass was given a count of 0, so no
        // change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because there is no view to write.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLayerConfirmEmailCtaBinding>inflateInternal(inflater, R.layout.view_layer_confirm_email_cta, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and its XML
        // layout params have no parent to be resolved against.
        return ViewDataBinding.<ViewLayerConfirmEmailCtaBinding>inflateInternal(inflater, R.layout.view_layer_confirm_email_cta, null, false, component);
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLayerConfirmEmailCtaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_layer_confirm_email_cta instead of inflating a
        // new one.
        return (ViewLayerConfirmEmailCtaBinding) bind(component, view, R.layout.view_layer_confirm_email_cta);
    }
}
