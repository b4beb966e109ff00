/*
 * Binds the vip_reminder layout, exposing its dismiss and tertiary buttons as fields and holding
 * two variables of member-contacted state types. mapBindings fills a three-slot array from the id
 * table. The constructor takes the buttons from slots 1 and 2, clears the root's layout tag,
 * records the binding on the root and schedules a rebind. setState ORs in dirty bit 0x1 and
 * setViewState bit 0x2 before requesting a rebind. executeBindings clears the flags without
 * touching either button.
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
 * Binding for the layout R.layout.vip_reminder.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class VipReminderBinding extends ViewDataBinding {

    @Nullable
    protected relationship.state.MemberContactedState mViewState;

    @NonNull
    public final android.widget.Button dismissButton;
    @NonNull
    public final android.widget.Button tertiaryButton;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id and matches the casts in the private
        // constructor; slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.tertiary_button, 2);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public VipReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped ids; a new id in the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VipReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        this.dismissButton = (android.widget.Button) bindings[1];
        this.tertiaryButton = (android.widget.Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set only through setState, which marks dirty bit 0x1.
     */
    @Nullable
    protected relationship.state.MemberContactedPremiumState mState;

    public void setState(@Nullable relationship.state.MemberContactedPremiumState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedPremiumState getState() {
        return mState;
    }

    public void setViewState(@Nullable relationship.state.MemberContactedState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getViewState() {
        return mViewState;
    }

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
            // Replaces the initial -1L with 0x1, so hasPendingBindings returns true until
            // executeBindings sets the flags to 0.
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

    // R.layout.vip_reminder is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static VipReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout parameters here; the view is added to it below only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.vip_reminder, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new VipReminderBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static VipReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipReminderBinding bind(@NonNull View view) {
        // Reuses the binding recorded on the root by setRootTag; a view bound to another class
        // gets a fresh binding instead.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof VipReminderBinding) {
            return (VipReminderBinding) existing;
        }
        return new VipReminderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
