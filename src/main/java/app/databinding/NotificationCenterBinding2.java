/*
 * Builds the concrete binding for the notification-center layout. One mapBindings pass over the
 * view tree fills a seven-slot array: slot 0 holds the root, and slots 1 to 6 hold the views whose
 * ids are listed in sViewsWithIds. The constructor hands those slots to the parent's final fields.
 * There are no variables, so executeBindings only clears the dirty mask that invalidateAll set.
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
 * Binding of R.layout.fragment_notification_center for NotificationCenterBinding: finds the views by id and keeps the variables.
 */
public class NotificationCenterBinding2 extends NotificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array index its view lands in; the constructor reads the same
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.empty_state_layout, 2);
        sViewsWithIds.put(R.id.loading_recycler_view, 3);
        sViewsWithIds.put(R.id.notification_list, 4);
        sViewsWithIds.put(R.id.recycler_view_notification_center, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    }
    private long mDirtyFlags = -1L;

    public NotificationCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one slot for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id has a different type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , LayoutNotificationCenterEmptyStateBinding.bind((android.view.View) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the mask from its -1 start to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
