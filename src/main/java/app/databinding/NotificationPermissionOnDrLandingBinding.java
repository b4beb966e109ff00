/*
 * Exposes the allow and maybe-later buttons of this notification-permission layout so that calling
 * code can wire them up; the binding has no variables or expressions. mapBindings walks the
 * inflated tree once, putting the root in slot 0 and each button in the slot that sViewsWithIds
 * assigns to it. The constructor copies those slots into final fields, tags the root, and
 * schedules a rebind that only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.fragment_notification_permission_on_dr_landing.
 * The layer on the daily recommendations' landing: the allow and maybe-later buttons.
 */
public class NotificationPermissionOnDrLandingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads: 1 for allow and 2 for maybe
        // later.
        sViewsWithIds.put(R.id.allow_button, 1);
        sViewsWithIds.put(R.id.maybe_later_button, 2);
    }

    @NonNull
    public final Button allowButton;
    @NonNull
    public final Button maybeLaterButton;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NotificationPermissionOnDrLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationPermissionOnDrLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the view with this id is not a Button.
        this.allowButton = (Button) bindings[1];
        this.maybeLaterButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Takes the mask from -1 to 0x1 and schedules the rebind that clears it.
        invalidateAll();
    }

    /**
     * Returns false for every id, so nothing can be set through the generic BR-id path.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings, and again
            // after each invalidateAll.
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
        synchronized(this) {
            // There is nothing to write to views, so clearing the mask is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding for this layout id and the result is cast here;
        // attachToRoot adds the root only when root is non-null.
        return ViewDataBinding.<NotificationPermissionOnDrLandingBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_on_dr_landing, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<NotificationPermissionOnDrLandingBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_on_dr_landing, null, false, component);
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnDrLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns another binding class for this
        // layout id.
        return (NotificationPermissionOnDrLandingBinding) bind(component, view, R.layout.fragment_notification_permission_on_dr_landing);
    }
}
