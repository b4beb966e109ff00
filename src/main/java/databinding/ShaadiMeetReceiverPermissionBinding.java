/*
 * Wraps an inflated opt-in banner. The constructor pulls the card, the icon and the button out of
 * the view tree through the static id-to-slot table, tags the root with this binding and marks it
 * fully dirty. The call type is only stored: setCallType records it and asks for a rebind, but
 * executeBindings just clears the flags, so no view is written from it. The static inflate methods
 * build a new binding over a freshly inflated view, while bind first returns any binding already
 * tagged on the view.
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
 * Binding for the layout R.layout.shaadi_meet_receiver_permission.
 * The views the opt-in banner uses are mapped by id; its call type is kept for the code reading it.
 */
public class ShaadiMeetReceiverPermissionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView bannerCard;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.Button permissionButton;

    /**
     * Read back only through getCallType; executeBindings never looks at it, so a new value
     * changes no view.
     */
    @Nullable
    protected com.zalvara.android.feature.chat.meet.receivers.CallType mCallType;

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves plain
     * views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, which is why the constructor asks for four slots for three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_card, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.permission_button, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ShaadiMeetReceiverPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the slots. The layout must carry
        // all three ids, or the matching slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShaadiMeetReceiverPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding observes no observable objects and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.bannerCard = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.permissionButton = (android.widget.Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Runs after slot 0's layout tag is cleared. It stores this binding on the root, which is
        // what DataBindingUtil.getBinding finds in bind, so binding the same view again yields
        // this instance.
        setRootTag(root);
        // Replaces the initial all-bits-set value with 0x2 and schedules the first pass, so
        // hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    public void setCallType(@Nullable com.zalvara.android.feature.chat.meet.receivers.CallType callType) {
        // The field is written before the lock and the dirty bit is set inside it. A pending pass
        // therefore always sees a bit set for any value written before it starts.
        this.mCallType = callType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.chat.meet.receivers.CallType getCallType() {
        return mCallType;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after construction, after setCallType or after invalidateAll, until
            // executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setCallType is overwritten; the next
            // pass clears both cases the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. The banner's views keep whatever the layout and direct
            // callers gave them.
            mDirtyFlags = 0;
        }
    }

    // R.layout.shaadi_meet_receiver_permission is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ShaadiMeetReceiverPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShaadiMeetReceiverPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root without attaching lets root supply the layout params. The view is added by
        // hand only when attachToRoot is true and root is non-null, so attachToRoot with a null
        // root returns a detached view.
        View view = inflater.inflate(R.layout.shaadi_meet_receiver_permission, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new ShaadiMeetReceiverPermissionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ShaadiMeetReceiverPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root gives the view no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShaadiMeetReceiverPermissionBinding bind(@NonNull View view) {
        // A binding already tagged on view by setRootTag is returned as is, so repeated binds
        // share one instance and one set of flags. Otherwise a new binding maps view's own tree,
        // which must contain this layout's ids.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ShaadiMeetReceiverPermissionBinding) {
            return (ShaadiMeetReceiverPermissionBinding) existing;
        }
        return new ShaadiMeetReceiverPermissionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
