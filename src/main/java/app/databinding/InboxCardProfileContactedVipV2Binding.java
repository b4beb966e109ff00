/*
 * Binds the views of one inbox card layout: two buttons, a progress button and a tick icon. The
 * inflate methods inflate the layout and construct the binding in one step, while bind reuses a
 * binding already recorded on a view or builds a new one. Construction runs mapBindings once,
 * copies the four views with ids into final fields, records the binding on the root and calls
 * invalidateAll. mDirtyFlags is the only mutable state and moves between 1 and 0 under the
 * instance lock; no view is changed by a pass.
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
 * Binding for layout layout_inbox_card_profile_contacted_vip_v2: the views with ids that the callers use.
 */
public class InboxCardProfileContactedVipV2Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index the private constructor reads: btnCancel comes from
        // index 1 and ivTick from index 4.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnRemind, 2);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
    }


    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRemind;
    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton btnSendMessageOverlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTick;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxCardProfileContactedVipV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 1 to 4 hold the mapped views, and index 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InboxCardProfileContactedVipV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view with this id in the layout has another type, this cast throws
        // ClassCastException.
        this.btnCancel = (com.google.android.material.button.MaterialButton) bindings[1];
        this.btnRemind = (com.google.android.material.button.MaterialButton) bindings[2];
        this.btnSendMessageOverlay = (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[3];
        this.ivTick = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false, so root only supplies layout params. The view is added
        // below, which lets the binding be built on the card's own root rather than on the parent.
        View view = inflater.inflate(R.layout.layout_inbox_card_profile_contacted_vip_v2, root, false);
        // With a null root the view is never attached, even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast; null passes through.
        return new InboxCardProfileContactedVipV2Binding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxCardProfileContactedVipV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding that setRootTag recorded on this view earlier.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxCardProfileContactedVipV2Binding) {
            return (InboxCardProfileContactedVipV2Binding) existing;
        }
        // When no binding of this class is on the view, a new one is built; it maps the view tree
        // again and records itself on the view.
        return new InboxCardProfileContactedVipV2Binding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a value set on another thread
        // is seen here.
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
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so the pass it starts finds work
        // pending.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state. The views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
