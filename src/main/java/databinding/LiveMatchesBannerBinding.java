/*
 * Binds layout live_matches_banner, whose root is a FrameLayout, and exposes that root as
 * container. This class is concrete: the inflate and bind factories construct it directly. The
 * public constructor maps the tree into a one-slot array whose slot 0 is the root, stores that
 * view in container, tags the root with the binding and marks it dirty. mDirtyFlags, kept under
 * the instance lock, is the only changing state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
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
 * Binding for layout live_matches_banner: the views with ids that the callers use.
 */
public class LiveMatchesBannerBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /** The root: the row's container that hosts the banner fragment. */
    @NonNull
    public final android.widget.FrameLayout container;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LiveMatchesBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root in slot 0; the empty id map gives no child view a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LiveMatchesBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root view, which must be a FrameLayout for this cast.
        this.container = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared here, through container, before setRootTag stores this binding
        // on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.live_matches_banner, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Builds this class itself rather than a subclass.
        return new LiveMatchesBannerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LiveMatchesBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveMatchesBannerBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Returns the binding stored on the view if it is of this type; otherwise a new one wraps
        // the view.
        if (existing instanceof LiveMatchesBannerBinding) {
            return (LiveMatchesBannerBinding) existing;
        }
        return new LiveMatchesBannerBinding((DataBindingComponent) component, view);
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
            // Written under the lock, then requestRebind schedules executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (0 passed to super), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
