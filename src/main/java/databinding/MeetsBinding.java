/*
 * Wraps the meets layout. The constructor takes twelve id-mapped views by slot: ten are cast to
 * their widget types and two included layouts are wrapped in binding objects of their own, built
 * with the caller's component. Every inflate and bind path ends in that constructor, which then
 * records the binding on the root and marks the single dirty bit. With no variables, only
 * invalidateAll raises the flag, and executeBindings clears it without updating any view.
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
 * Binding for layout meets: the views with ids that the callers use.
 */
public class MeetsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow these puts, and the constructor reads each slot by the same number;
        // changing a slot here needs the matching change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_meet_log, 1);
        sViewsWithIds.put(R.id.missing_permissions_container, 2);
        sViewsWithIds.put(R.id.online_meet_layout, 3);
        sViewsWithIds.put(R.id.rv_meet_log, 4);
        sViewsWithIds.put(R.id.sliding_panel, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.tv_empty_meet_log, 7);
        sViewsWithIds.put(R.id.tv_meet_history, 8);
        sViewsWithIds.put(R.id.tv_settings, 9);
        sViewsWithIds.put(R.id.zalvara_meet_permission_v2, 10);
        sViewsWithIds.put(R.id.zalvara_meet_permission_v2_center, 11);
        sViewsWithIds.put(R.id.permission_banner, 12);
    }

    @NonNull
    public final android.view.View emptyMeetLog;
    @NonNull
    public final android.widget.FrameLayout missingPermissionsContainer;
    /**
     * A binding object, not a view: it is built over the view at slot 3 so callers reach the
     * included layout's own views.
     */
    @NonNull
    public final app.databinding.ZalvaraMeetOnlineSheetBinding onlineMeetLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMeetLog;
    /**
     * Cast from slot 5; the constructor throws ClassCastException if the layout puts another view
     * type under sliding_panel.
     */
    @NonNull
    public final com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout slidingPanel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvEmptyMeetLog;
    @NonNull
    public final android.widget.TextView tvMeetHistory;
    @NonNull
    public final android.widget.TextView tvSettings;
    /**
     * This field and the next share one view type; they come from ids zalvara_meet_permission_v2
     * and zalvara_meet_permission_v2_center, slots 10 and 11.
     */
    @NonNull
    public final com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2;
    @NonNull
    public final com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2Center;
    /** The included banner of item_zalvara_meet_permission. */
    @NonNull
    public final databinding.ItemShaadiMeetPermissionBinding permissionBanner;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is twelve mapped ids plus slot 0, which is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MeetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyMeetLog = (android.view.View) bindings[1];
        this.missingPermissionsContainer = (android.widget.FrameLayout) bindings[2];
        // The slot-3 view is cast only to View and handed to the nested binding's public
        // constructor with this binding's component; the nested class's bind is not used, so no
        // reuse check runs for that view.
        this.onlineMeetLayout = new app.databinding.ZalvaraMeetOnlineSheetBinding(bindingComponent, (View) bindings[3]);
        this.rvMeetLog = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.slidingPanel = (com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[5];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.tvEmptyMeetLog = (android.widget.TextView) bindings[7];
        this.tvMeetHistory = (android.widget.TextView) bindings[8];
        this.tvSettings = (android.widget.TextView) bindings[9];
        this.zalvaraMeetPermissionV2 = (com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView) bindings[10];
        this.zalvaraMeetPermissionV2Center = (com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView) bindings[11];
        // Slot 12 is wrapped the same way, sharing this binding's component.
        this.permissionBanner = new databinding.ItemShaadiMeetPermissionBinding(bindingComponent, (View) bindings[12]);
        // Runs only after every field is set; the root tag is cleared and then replaced by this
        // binding.
        root.setTag(null);
        setRootTag(root);
        // Marks this binding dirty only; the two nested bindings keep their own flags.
        invalidateAll();
    }

    @NonNull
    public static MeetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent supplies layout params, while attachToRoot false makes inflate return the new
        // view for the constructor.
        View view = inflater.inflate(R.layout.meets, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent makes this cast throw.
        return new MeetsBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding stored on the view's tag; a MeetsBinding found there is returned as
        // is.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetsBinding) {
            return (MeetsBinding) existing;
        }
        // A view with no binding, or with one of another type, gets a fresh binding here.
        return new MeetsBinding((DataBindingComponent) component, view);
    }

    /**
     * No variable ids exist for this layout, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock because setRootTag and rebinds may touch the flag from the base
        // class's scheduling.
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
            // Sets exactly 0x1, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Refuses every change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; nothing is pushed into the twelve views or the nested bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
