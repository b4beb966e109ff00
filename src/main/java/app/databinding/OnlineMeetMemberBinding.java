/*
 * Binds the online meet member card, mapping eight views by id into a nine-slot array with the
 * root at slot 0 and storing them as final fields. Inflation goes through LayoutInflater and the
 * constructor directly. bind reuses a binding already recorded on the view before building a new
 * one. The binding has no variables or observed fields, so its rebind only clears the dirty flags.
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
 * Binding for the layout R.layout.online_meet_member.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class OnlineMeetMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnStartChat;
    @NonNull
    public final android.widget.Button btnStartMeet;
    @NonNull
    public final android.widget.Button btnStartVoiceCall;
    @NonNull
    public final android.widget.ImageView ivPresence;
    @NonNull
    public final android.widget.ImageView ivProfilePic;
    @NonNull
    public final android.widget.TextView tvAgeHeight;
    @NonNull
    public final android.widget.TextView tvMotherTongueLocation;
    @NonNull
    public final android.widget.TextView tvProfileName;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 8, and slot 0 is the root, which is why the array size is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_chat, 1);
        sViewsWithIds.put(R.id.btn_start_meet, 2);
        sViewsWithIds.put(R.id.btn_start_voice_call, 3);
        sViewsWithIds.put(R.id.iv_presence, 4);
        sViewsWithIds.put(R.id.iv_profile_pic, 5);
        sViewsWithIds.put(R.id.tv_age_height, 6);
        sViewsWithIds.put(R.id.tv_mother_tongue_location, 7);
        sViewsWithIds.put(R.id.tv_profile_name, 8);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OnlineMeetMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 counts the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OnlineMeetMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the view under that id to be of the declared type, or a subclass of
        // it.
        this.btnStartChat = (android.widget.Button) bindings[1];
        this.btnStartMeet = (android.widget.Button) bindings[2];
        this.btnStartVoiceCall = (android.widget.Button) bindings[3];
        this.ivPresence = (android.widget.ImageView) bindings[4];
        this.ivProfilePic = (android.widget.ImageView) bindings[5];
        this.tvAgeHeight = (android.widget.TextView) bindings[6];
        this.tvMotherTongueLocation = (android.widget.TextView) bindings[7];
        this.tvProfileName = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The flags become 0x1, replacing the -1 start value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment discards any earlier flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    // R.layout.online_meet_member is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static OnlineMeetMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which the four-argument overload then casts to
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineMeetMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
        // the parent; the parent still supplies layout params.
        View view = inflater.inflate(R.layout.online_meet_member, root, false);
        // The view is attached only when asked to and when a parent exists; a null root with
        // attachToRoot true returns the view unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws. The constructor's
        // setRootTag records the binding on the view for later bind calls.
        return new OnlineMeetMemberBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static OnlineMeetMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineMeetMemberBinding bind(@NonNull View view) {
        // Returns the binding recorded on this view, or null if none is recorded.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reusing the existing binding avoids building a second binding over the same views; a
        // null result, or one of another class, falls through.
        if (existing instanceof OnlineMeetMemberBinding) {
            return (OnlineMeetMemberBinding) existing;
        }
        // Otherwise a new binding is built on the view with the default component, and its
        // constructor records it on the view, so later calls return this same object.
        return new OnlineMeetMemberBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
