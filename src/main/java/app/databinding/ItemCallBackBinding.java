/*
 * Wraps an inflated item_call_back layout and exposes the same six views as final fields: two
 * buttons, a divider, a call-type image and two text views. The inflate overloads inflate the
 * layout unattached and build the binding on it, and bind returns a binding already recorded on
 * the view before making a new one. The constructor reads views from slots 1 to 6, records itself
 * on the root and starts dirty until executeBindings clears the flags.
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
 * Binding for layout item_call_back: the views with ids that the callers use.
 */
public class ItemCallBackBinding extends ViewDataBinding {

    /**
     * Each id maps to a slot in the array from mapBindings. The highest slot is 6, so the array is
     * sized 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_block, 1);
        sViewsWithIds.put(R.id.btn_start_a_meet, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.iv_call_type, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }

    @NonNull
    public final android.widget.Button btnBlock;
    @NonNull
    public final android.widget.Button btnStartAMeet;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView ivCallType;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvMessage;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemCallBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-entry array from mapBindings holds the views found under root at the slots
        // sViewsWithIds gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCallBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose type differs from the cast target throws ClassCastException during
        // construction.
        this.btnBlock = (android.widget.Button) bindings[1];
        this.btnStartAMeet = (android.widget.Button) bindings[2];
        this.divider = (android.view.View) bindings[3];
        this.ivCallType = (android.widget.ImageView) bindings[4];
        this.tvDuration = (android.widget.TextView) bindings[5];
        this.tvMessage = (android.widget.TextView) bindings[6];
        // Clears the root's plain tag. setRootTag then registers this binding on root, which bind
        // relies on to reuse it.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the binding starts with pending bindings.
        invalidateAll();
    }

    @NonNull
    public static ItemCallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With false, inflate returns the inflated layout root, not the parent, and still applies
        // root's layout params. The manual addView below does the attaching.
        View view = inflater.inflate(R.layout.item_call_back, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component of the wrong type fails this cast; null passes.
        return new ItemCallBackBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ItemCallBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCallBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCallBackBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding of this class on view is returned as is, so a view is never bound
        // twice by this path.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ItemCallBackBinding) {
            return (ItemCallBackBinding) existing;
        }
        return new ItemCallBackBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock that also guards its writes in invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1, replacing the -1 used before the first call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
