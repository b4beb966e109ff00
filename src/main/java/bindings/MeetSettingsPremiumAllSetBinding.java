/*
 * Wraps the layout_meet_settings_premium_all_set view tree in a BelleDexPremiumAllSetBinding,
 * finding its one action_button view by id. inflate creates the view from the layout and bind
 * reuses or creates a binding for an existing view; both reach the public constructor, which runs
 * mapBindings over two slots, and the private constructor casts slot 1 into the superclass call.
 * setGender stores a value, marks bit 0x1 and requests a rebind, while invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear the same dirty-flag word under the
 * instance lock.
 */
package bindings;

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
 * Binding for layout layout_meet_settings_premium_all_set: the views with ids that the callers use.
 */
public class MeetSettingsPremiumAllSetBinding extends app.databinding.BelleDexPremiumAllSetBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The action_button view goes to slot 1, which is why mapBindings below needs two slots.
        sViewsWithIds.put(R.id.action_button, 1);
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetSettingsPremiumAllSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MeetSettingsPremiumAllSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view under action_button must be an AppCompatButton, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.layout_meet_settings_premium_all_set, root, false);
        // root only shapes layout parameters during inflation; the view is added to it here only
        // when attachToRoot is true and root is non-null.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MeetSettingsPremiumAllSetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetSettingsPremiumAllSetBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view already linked to a binding of this class returns that instance; null or another
        // class yields a new one.
        if (existing instanceof MeetSettingsPremiumAllSetBinding) {
            return (MeetSettingsPremiumAllSetBinding) existing;
        }
        return new MeetSettingsPremiumAllSetBinding((DataBindingComponent) component, view);
    }

    @Override
    public void setGender(@Nullable com.zalvara.android.feature.profile.detail.data.GenderEnum gender) {
        // Writes the inherited mGender field; the later executeBindings clears the bit without
        // passing gender to the button.
        this.mGender = gender;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            // Replaces the word instead of ORing, leaving only 0x1 set.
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
            mDirtyFlags = 0;
        }
    }
}
