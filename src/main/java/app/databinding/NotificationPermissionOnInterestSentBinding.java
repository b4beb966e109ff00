/*
 * Exposes the five views of the interest-sent notification-permission layout: a photo, an initial
 * text, a title and two buttons. Calling code fills and wires these views; the binding has no
 * variables or expressions of its own. A single mapBindings pass puts the root in slot 0 and each
 * id from sViewsWithIds in its listed slot. The constructor copies slots 1 to 5 into final fields,
 * and the scheduled rebind only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.fragment_notification_permission_on_interest_sent.
 * The layer after a connect: the profile's photo (or its initial), the title, and the yes and
 * not-now buttons.
 */
public class NotificationPermissionOnInterestSentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot where that view lands; the constructor reads the same
        // indices, so both places must change together.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.initial_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.yes_button, 4);
        sViewsWithIds.put(R.id.not_now_button, 5);
    }

    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView initialText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final Button notNowButton;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NotificationPermissionOnInterestSentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationPermissionOnInterestSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the view under this id is not an ImageView; each later cast
        // fails the same way on a type mismatch.
        this.profileImage = (ImageView) bindings[1];
        this.initialText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.yesButton = (Button) bindings[4];
        this.notNowButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root so that later bind or DataBindingUtil.getBinding calls find this instance.
        setRootTag(root);
        // Moves the mask from -1 to 0x1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Returns false for every id, so a value passed by BR id is dropped.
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
            // Assigns 0x1 outright; with no variables, that one bit alone marks the binding as
            // dirty.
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
            // Clearing the mask is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated root is added to root.
        return ViewDataBinding.<NotificationPermissionOnInterestSentBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_on_interest_sent, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<NotificationPermissionOnInterestSentBinding>inflateInternal(inflater, R.layout.fragment_notification_permission_on_interest_sent, null, false, component);
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationPermissionOnInterestSentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns another binding class for this
        // layout id.
        return (NotificationPermissionOnInterestSentBinding) bind(component, view, R.layout.fragment_notification_permission_on_interest_sent);
    }
}
