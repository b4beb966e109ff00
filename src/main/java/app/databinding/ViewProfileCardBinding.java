/*
 * Gives typed access to five views of the layout view_profile_card: one image view and four text
 * views. The public constructor has mapBindings fill a six-slot array, with sViewsWithIds deciding
 * which id lands in which slot. The private constructor then casts slots 1 to 5 into the final
 * fields. Nothing is bound from data: executeBindings only clears the dirty flag that
 * invalidateAll set, so callers write to these fields directly.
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
 * Binding for the layout R.layout.view_profile_card: the views the code looks up.
 */
public class ViewProfileCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, from profile_image at 1
        // through photo_count at 5. The array size of 6 passed to mapBindings is one more than the
        // highest slot.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.display_name, 2);
        sViewsWithIds.put(R.id.brief_info, 3);
        sViewsWithIds.put(R.id.just_joined_badge, 4);
        sViewsWithIds.put(R.id.photo_count, 5);
    }

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.TextView displayName;

    @NonNull
    public final android.widget.TextView briefInfo;

    @NonNull
    public final android.widget.TextView justJoinedBadge;

    @NonNull
    public final android.widget.TextView photoCount;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view with that id has this class. A view of another type
        // there would throw ClassCastException during construction.
        this.profileImage = (android.widget.ImageView) bindings[1];
        this.displayName = (android.widget.TextView) bindings[2];
        this.briefInfo = (android.widget.TextView) bindings[3];
        this.justJoinedBadge = (android.widget.TextView) bindings[4];
        this.photoCount = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag was set to null, so the root now points back to this binding.
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass; until that pass runs, hasPendingBindings returns
        // true.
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
            // Gives the same result as mDirtyFlags != 0: true only while some bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // No observables are tracked, since the superclass was given 0 local fields, so every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the five views are left as they are.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_profile_card under root, attaching the view only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewProfileCardBinding>inflateInternal(inflater, R.layout.view_profile_card, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root.
        return ViewDataBinding.<ViewProfileCardBinding>inflateInternal(inflater, R.layout.view_profile_card, null, false, component);
    }

    @NonNull
    public static ViewProfileCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from view_profile_card rather than inflating a new one.
        return (ViewProfileCardBinding) bind(component, view, R.layout.view_profile_card);
    }
}
