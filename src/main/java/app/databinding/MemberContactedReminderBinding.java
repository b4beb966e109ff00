/*
 * Binds member_contacted_reminder. It holds the dismiss button and the root FrameLayout found by
 * id, plus three nullable state variables: one MemberContactedState and two
 * MemberContactedPremiumState. Callers get an instance from inflate or bind and then set the
 * variables through the typed setters. Each setter stores its value, sets the one shared dirty bit
 * and requests a rebind. executeBindings clears that bit without touching either view, so the
 * variables are only kept for the getters to return.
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
 * Binding for layout member_contacted_reminder: the views with ids that the callers use, and the variables they set.
 */
public class MemberContactedReminderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here match the indices read in the private constructor: dismiss_button
        // at 1 and root_layout at 2.
        sViewsWithIds.put(R.id.dismiss_button, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
    }

    @NonNull
    public final android.widget.Button dismissButton;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    protected relationship.state.MemberContactedState mProfileState;
    /**
     * mState and mViewState have the same type but are separate fields set by separate setters;
     * setting one leaves the other unchanged.
     */
    @Nullable
    protected relationship.state.MemberContactedPremiumState mState;
    @Nullable
    protected relationship.state.MemberContactedPremiumState mViewState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberContactedReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 gives slots 0 to 2, enough for the highest slot 2 in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MemberContactedReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both fields are final and filled once here; a missing id leaves null despite the NonNull
        // mark, and a wrong view class throws ClassCastException.
        this.dismissButton = (android.widget.Button) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[2];
        // Clearing the tag and then storing this binding on the root is what lets bind(view)
        // return this same instance later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is passed only for layout params; the view is added by hand below, so the
        // binding always wraps the layout's own root.
        View view = inflater.inflate(R.layout.member_contacted_reminder, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MemberContactedReminderBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberContactedReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberContactedReminderBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // An existing binding of this type is returned as is, keeping the variables already set on
        // it.
        if (existing instanceof MemberContactedReminderBinding) {
            return (MemberContactedReminderBinding) existing;
        }
        return new MemberContactedReminderBinding((DataBindingComponent) component, view);
    }

    public void setProfileState(@Nullable relationship.state.MemberContactedState profileState) {
        // The value may be null; the field is assigned before the lock, and only the flag change
        // is synchronized.
        this.mProfileState = profileState;
        synchronized (this) {
            // All three setters set the same bit 0x1, so the flag shows that something changed but
            // not which variable.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getProfileState() {
        // Returns whatever was last set, or null if no setter has been called yet.
        return mProfileState;
    }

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

    public void setViewState(@Nullable relationship.state.MemberContactedPremiumState viewState) {
        // Same pattern as the other setters: store, mark dirty under the lock, then request a
        // rebind outside it.
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedPremiumState getViewState() {
        return mViewState;
    }

    /**
     * Returns false for any id, so generic code cannot set these three variables and must call the
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since invalidateAll leaves the flag at 1, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 here replaces the -1 that the field initialiser gives the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 local fields, so no observable exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Neither the buttons nor the layout are updated; clearing the flag is the whole
            // effect of a rebind.
            mDirtyFlags = 0;
        }
    }
}
