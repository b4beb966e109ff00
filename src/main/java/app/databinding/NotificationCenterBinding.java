/*
 * Declares the six views of the notification-center layout that calling code uses, and the static
 * factories that inflate or bind that layout through the data-binding library. Each factory passes
 * the layout id to ViewDataBinding.inflateInternal or bind and casts the result to this type. The
 * concrete subclass that the library's mapper creates is the one that calls the protected
 * constructor and fills the fields.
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
 * The views of R.layout.fragment_notification_center that the code uses, and its variables. The app's mapper builds
 * NotificationCenterBinding2 for that layout.
 */
public abstract class NotificationCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    /**
     * This is a nested binding for the included empty-state layout rather than a plain view, so
     * its views are reached through that binding.
     */
    @NonNull
    public final LayoutNotificationCenterEmptyStateBinding emptyStateLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView loadingRecyclerView;
    @NonNull
    public final android.view.View notificationList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNotificationCenter;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Only subclasses call this constructor; each field is assigned here once, so callers can keep
     * the references for the life of the binding.
     */
    protected NotificationCenterBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button backButton,
            LayoutNotificationCenterEmptyStateBinding emptyStateLayout,
            androidx.recyclerview.widget.RecyclerView loadingRecyclerView,
            android.view.View notificationList,
            androidx.recyclerview.widget.RecyclerView recyclerViewNotificationCenter,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        // localFieldCount sets how many observable fields the base class tracks for change
        // listeners.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.emptyStateLayout = emptyStateLayout;
        this.loadingRecyclerView = loadingRecyclerView;
        this.notificationList = notificationList;
        this.recyclerViewNotificationCenter = recyclerViewNotificationCenter;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the four-argument overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root; the returned object is
        // whatever binding the mapper built for this layout id.
        return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, null, false, component);
    }

    public static NotificationCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // this layout id.
        return (NotificationCenterBinding) bind(component, view, R.layout.fragment_notification_center);
    }

}
