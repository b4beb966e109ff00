/*
 * Binds the list_item_ixbe_nor layout, exposes three image views found by id, and carries two
 * variables, a CancelListener click handler and a profile Section. The id map assigns
 * matches_icon, member_image and profile_image to slots 1 to 3, and the constructor copies those
 * slots into the public fields. Both setters store their value, set the same dirty bit 0x1 under
 * the instance lock and request a rebind; executeBindings then clears the flags without touching
 * the views. Instances come from the inflate overloads or from bind, which returns a binding
 * already attached to the view.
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
 * Binding for layout list_item_ixbe_nor: the views with ids that the callers use, and the variables they set.
 */
public class ListItemIxbeNorBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its index in the array that mapBindings fills; the
        // constructor reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matches_icon, 1);
        sViewsWithIds.put(R.id.member_image, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
    }

    @NonNull
    public final android.widget.ImageView matchesIcon;
    @NonNull
    public final android.widget.ImageView memberImage;
    @NonNull
    public final android.widget.ImageView profileImage;
    @Nullable
    protected app.profile.actions.CancelListener mClickHandler;
    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.Section mSection;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemIxbeNorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers indices 0 to 3, so the highest mapped index, 3, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemIxbeNorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These slot numbers must match the id map above; changing one without the other puts the
        // wrong view in a field.
        this.matchesIcon = (android.widget.ImageView) bindings[1];
        this.memberImage = (android.widget.ImageView) bindings[2];
        this.profileImage = (android.widget.ImageView) bindings[3];
        // setRootTag ties this binding to the root so bind can find it again.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemIxbeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIxbeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot is false here so the binding can be built whether or not the view is added
        // to the parent below.
        View view = inflater.inflate(R.layout.list_item_ixbe_nor, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemIxbeNorBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemIxbeNorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemIxbeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemIxbeNorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemIxbeNorBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ListItemIxbeNorBinding) {
            return (ListItemIxbeNorBinding) existing;
        }
        return new ListItemIxbeNorBinding((DataBindingComponent) component, view);
    }

    public void setClickHandler(@Nullable app.profile.actions.CancelListener clickHandler) {
        this.mClickHandler = clickHandler;
        // Both setters share bit 0x1, so the flags cannot tell which variable changed; one rebind
        // covers both.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.profile.actions.CancelListener getClickHandler() {
        return mClickHandler;
    }

    public void setSection(@Nullable com.zalvara.android.feature.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.profile.detail.data.Section getSection() {
        return mSection;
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
        // Assigns 0x1 rather than OR-ing it in, so any other bits are dropped; hasPendingBindings
        // still reports true.
        synchronized (this) {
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
        // Because the setters take the same lock, a setter racing with this either lands before
        // the reset or marks the flags dirty again after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
