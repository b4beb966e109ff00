/*
 * Maps the two views of R.layout.widget_avatar_bulk_interest and hands them to the parent binding
 * AvatarMelbeLixBinding: the view at icon_image as an ImageView and the one at avatar_image as a
 * CircleImageView. It declares no variables or observed fields, so executeBindings only clears the
 * dirty flags. inflate and bind go through ViewDataBinding and the data binding mapper, so the
 * mapper must map this layout to this class for their results to be usable as this type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * Binding for the layout R.layout.widget_avatar_bulk_interest: WidgetAvatar inflates it as
 * AvatarMelbeLixBinding and sets its photo (icon_image) over the placeholder (avatar_image).
 */
public class WidgetAvatarMelbeLixBinding extends AvatarMelbeLixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // icon_image goes to slot 1 and avatar_image to slot 2. Slot 0 is the root, so mapBindings
        // is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WidgetAvatarMelbeLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetAvatarMelbeLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before the parent constructor. A view of another class at either id
        // therefore throws ClassCastException before any field is set.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CircleImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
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
            // True from construction, because the field starts at -1, and again after
            // invalidateAll, until executeBindings sets it to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because this binding has nothing to write to its views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns whatever binding the mapper builds for this layout id, taken as
        // this class without a check. A mapper that builds another class leads to
        // ClassCastException.
        return ViewDataBinding.<WidgetAvatarMelbeLixBinding>inflateInternal(inflater, R.layout.widget_avatar_bulk_interest, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_* attributes are not applied against any
        // container.
        return ViewDataBinding.<WidgetAvatarMelbeLixBinding>inflateInternal(inflater, R.layout.widget_avatar_bulk_interest, null, false, component);
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAvatarMelbeLixBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the mapper finds or builds for the view. The cast throws
        // ClassCastException if it is not a WidgetAvatarMelbeLixBinding.
        return (WidgetAvatarMelbeLixBinding) bind(component, view, R.layout.widget_avatar_bulk_interest);
    }
}
