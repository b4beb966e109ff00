/*
 * Binds layout meet_item and exposes nine of its views as public final fields. mapBindings fills
 * slots 1 to 9 from the id map, and the private constructor casts each slot into its field. It
 * then tags the root and schedules a rebind that only clears the dirty flag. Callers get an
 * instance through inflate, which inflates the layout, or through bind, which reuses the binding
 * already tagged on a view.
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
 * Binding for layout meet_item: the views with ids that the callers use.
 */
public class MeetItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index, and the constructor reads the same index into the matching
        // field. For example, R.id.btn_start_meet goes to slot 1, which becomes btnStartMeet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_meet, 1);
        sViewsWithIds.put(R.id.cb_more_details, 2);
        sViewsWithIds.put(R.id.iv_can_meet, 3);
        sViewsWithIds.put(R.id.iv_presence, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.tv_meet_status, 6);
        sViewsWithIds.put(R.id.tv_profile_name, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_profile_pic, 9);
    }

    @NonNull
    public final com.google.android.material.button.MaterialButton btnStartMeet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbMoreDetails;
    @NonNull
    public final android.widget.ImageView ivCanMeet;
    @NonNull
    public final android.widget.ImageView ivPresence;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.TextView tvMeetStatus;
    @NonNull
    public final android.widget.TextView tvProfileName;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Filled from slot 9, the highest mapped index, which sets the array size to 10.
     */
    @NonNull
    public final android.widget.ImageView ivProfilePic;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: index 0 plus the nine ids. A new id needs both a map entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MeetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so onFieldChange never gets a change to handle.
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in meet_item, or the constructor throws
        // ClassCastException. Slot order here must match the map above.
        this.btnStartMeet = (com.google.android.material.button.MaterialButton) bindings[1];
        this.cbMoreDetails = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.ivCanMeet = (android.widget.ImageView) bindings[3];
        this.ivPresence = (android.widget.ImageView) bindings[4];
        this.ivProfile = (android.widget.ImageView) bindings[5];
        this.tvMeetStatus = (android.widget.TextView) bindings[6];
        this.tvProfileName = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[8];
        this.ivProfilePic = (android.widget.ImageView) bindings[9];
        // Swaps the plain layout tag for this binding's record so that bind finds it again.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Keeps attachToRoot false here so the returned view is the item root; the parent still
        // provides layout params.
        View view = inflater.inflate(R.layout.meet_item, root, false);
        // A null parent skips the add even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component may be null; any non-DataBindingComponent value throws ClassCastException.
        return new MeetItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the item root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the instance an earlier constructor tagged on view, so repeated bind calls on one
        // view return the same fields.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetItemBinding) {
            return (MeetItemBinding) existing;
        }
        return new MeetItemBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock that invalidateAll and executeBindings use.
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
        // Schedules executeBindings after leaving the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has no variables to apply, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
