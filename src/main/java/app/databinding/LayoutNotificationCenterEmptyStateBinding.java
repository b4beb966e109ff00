/*
 * Exposes the notification centre's empty-state block and its button as data-binding fields. The
 * inflate method builds the view detached, attaches it only on request, and passes it to bind.
 * bind reuses a binding of this class already registered on the view; otherwise it builds one with
 * mapBindings over a three-slot array. The layout has no variables, so the dirty flag goes from
 * invalidateAll's 1 to 0 in executeBindings and nothing else changes.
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
 * Binding of the notification centre's empty state (R.layout.layout_notification_center_empty_state,
 * included in the frame empty_state_layout): the message block and its My Matches button.
 */
public class LayoutNotificationCenterEmptyStateBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the two ids take slots 1 and 2. That is why the
        // constructor asks mapBindings for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_view, 1);
        sViewsWithIds.put(R.id.my_matches_button, 2);
    }

    @NonNull
    public final android.view.View emptyStateView;
    @NonNull
    public final android.widget.Button myMatchesButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LayoutNotificationCenterEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and places each view whose id appears in sViewsWithIds
        // at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutNotificationCenterEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyStateView = (android.view.View) bindings[1];
        this.myMatchesButton = (android.widget.Button) bindings[2];
        // Unlike the leave-event binding, this constructor leaves the root's plain tag as it is.
        // Only the binding is registered on the root, so bind can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutNotificationCenterEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so that root only supplies layout params. Attaching
        // happens by hand below, and only when a parent is given and attachToRoot is set.
        View view = inflater.inflate(R.layout.layout_notification_center_empty_state, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The inflated root is the message block itself.
        return bind(view);
    }

    @NonNull
    public static LayoutNotificationCenterEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNotificationCenterEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already has a binding of this class, that binding comes back unchanged. A
        // freshly inflated view never has one, so inflate always gets a new binding built with the
        // default component.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutNotificationCenterEmptyStateBinding) {
            return (LayoutNotificationCenterEmptyStateBinding) existing;
        }
        return new LayoutNotificationCenterEmptyStateBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Any set bit marks the binding as needing a rebind, and this layout uses only bit
            // 0x1.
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
        // The flag is cleared under the lock and no view is written, so after a rebind
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
