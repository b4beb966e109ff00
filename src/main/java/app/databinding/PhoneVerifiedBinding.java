/*
 * Binds the phone_verified layout: two buttons, a tick image, two text views and an included
 * profile-picture layout, each found by id and exposed as a final field. mapBindings places the
 * six id'd views at slots 1 to 6, and the private constructor casts them, except slot 4, which it
 * wraps in its own LayoutProfilePicStackBinding built with the same component. executeBindings
 * binds no value, so the dirty flag only tracks whether invalidateAll has run since the last
 * rebind. inflate and bind end in the public constructor, and bind reuses a binding already
 * registered on the view.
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
 * Binding for the layout R.layout.phone_verified.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PhoneVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.ImageView ivTick;
    @NonNull
    public final app.databinding.LayoutProfilePicStackBinding profilePicContainer;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvSubtitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 6 in the order the constructor reads them; slot 0 is the root, so
        // mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.iv_tick, 3);
        sViewsWithIds.put(R.id.profile_pic_container, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_subtitle, 6);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhoneVerifiedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PhoneVerifiedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.widget.Button) bindings[1];
        this.btnContinue = (android.widget.Button) bindings[2];
        this.ivTick = (android.widget.ImageView) bindings[3];
        // The included layout's root view is not exposed directly; a new binding object is built
        // over it, so callers reach its inner views through profilePicContainer's own fields.
        this.profilePicContainer = new app.databinding.LayoutProfilePicStackBinding(bindingComponent, (View) bindings[4]);
        this.tvMessage = (android.widget.TextView) bindings[5];
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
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
            // True from construction until the first executeBindings clears the flag.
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
        // Nothing observable is bound, so field change events never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // R.layout.phone_verified is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflated detached so the parent's layout params still apply; the view joins root below
        // only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.phone_verified, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PhoneVerifiedBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root, for example to pass to a
        // dialog or to add to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerifiedBinding bind(@NonNull View view) {
        // Returns the existing binding when the view already carries one of this class, so two
        // bind calls on one root give the same object.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PhoneVerifiedBinding) {
            return (PhoneVerifiedBinding) existing;
        }
        // Otherwise builds a new binding with the default component; its constructor registers
        // itself on the view, replacing any binding of another class.
        return new PhoneVerifiedBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
