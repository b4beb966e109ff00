/*
 * Binds an event card layout and exposes fourteen of its views as public final fields, including
 * the date, day, month, timing and description texts, a menu icon and anchor, an expandable text
 * block and a pass status row. The static table maps each view id to a slot. The constructor calls
 * mapBindings with that table and copies slots 1 to 14 into the fields. inflate creates a new view
 * and binding, while bind returns the binding already on a view or builds one. Callers read the
 * fields and set views directly, because setVariable accepts nothing and executeBindings only
 * clears the dirty flag.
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
 * Binding for layout layout_item_zalvara_live_event_card: the views with ids that the callers use.
 */
public class ItemFenteRioEventCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot where mapBindings puts the view. For example, date_view lands at
        // index 2 and becomes dateView in the constructor. Adding a view needs a new entry here, a
        // larger count in mapBindings and a matching assignment.
        sViewsWithIds.put(R.id.add_to_calender, 1);
        sViewsWithIds.put(R.id.date_view, 2);
        sViewsWithIds.put(R.id.day_view, 3);
        sViewsWithIds.put(R.id.month_view, 4);
        sViewsWithIds.put(R.id.description_view, 5);
        sViewsWithIds.put(R.id.timing_view, 6);
        sViewsWithIds.put(R.id.expand_toggle, 7);
        sViewsWithIds.put(R.id.expandable_text, 8);
        sViewsWithIds.put(R.id.fente_rio_cta_manager, 9);
        sViewsWithIds.put(R.id.free_ticket_banner, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.menu_anchor, 12);
        sViewsWithIds.put(R.id.pass_status_container, 13);
        sViewsWithIds.put(R.id.pass_status_text, 14);
    }

    @NonNull
    public final android.widget.TextView addToCalender;
    @NonNull
    public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView dateView;
    @NonNull
    public final android.widget.TextView dayView;
    @NonNull
    public final android.widget.TextView monthView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView timingView;
    @NonNull
    public final android.widget.TextView expandToggle;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableText;
    @NonNull
    public final android.widget.FrameLayout fenteRioCtaManager;
    @NonNull
    public final android.view.View freeTicketBanner;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.view.View menuAnchor;
    @NonNull
    public final android.widget.LinearLayout passStatusContainer;
    @NonNull
    public final android.widget.TextView passStatusText;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemFenteRioEventCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest index, 14, so slots 1 to 14 all exist. Slot 0 is not read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemFenteRioEventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. If the layout has no view with that id, the slot and its field stay
        // null.
        this.addToCalender = (android.widget.TextView) bindings[1];
        this.dateView = (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView) bindings[2];
        this.dayView = (android.widget.TextView) bindings[3];
        this.monthView = (android.widget.TextView) bindings[4];
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.timingView = (android.widget.TextView) bindings[6];
        this.expandToggle = (android.widget.TextView) bindings[7];
        this.expandableText = (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[8];
        this.fenteRioCtaManager = (android.widget.FrameLayout) bindings[9];
        this.freeTicketBanner = (android.view.View) bindings[10];
        this.ivMenu = (android.widget.ImageView) bindings[11];
        this.menuAnchor = (android.view.View) bindings[12];
        this.passStatusContainer = (android.widget.LinearLayout) bindings[13];
        this.passStatusText = (android.widget.TextView) bindings[14];
        // The root's plain tag is cleared, and then setRootTag stores this binding on the root,
        // where bind looks for it.
        root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static ItemFenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is passed only for layout params. The view is attached below only when
        // attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.layout_item_zalvara_live_event_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ItemFenteRioEventCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ItemFenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemFenteRioEventCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFenteRioEventCardBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of this type already stored on the view is returned as is, so repeated bind
        // calls share one instance and its fields.
        if (existing instanceof ItemFenteRioEventCardBinding) {
            return (ItemFenteRioEventCardBinding) existing;
        }
        // component must be null or a DataBindingComponent; any other object fails this cast.
        return new ItemFenteRioEventCardBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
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
            // This is written under the same lock that hasPendingBindings reads, so the flag is
            // seen consistently across threads. requestRebind is called after the lock is
            // released.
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
        synchronized (this) {
            // Only the flag is cleared; nothing is copied into the views here.
            mDirtyFlags = 0;
        }
    }
}
