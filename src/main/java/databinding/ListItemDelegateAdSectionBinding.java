/*
 * Binds the list_item_delegate_ad_section layout and exposes two views, the ad image and a loader.
 * The constructor fills these from id-mapped slots. Nothing in the binding pass writes to them, so
 * callers set them directly. The inflate and bind factories both build
 * ListItemDelegateAdSectionBindingImpl, and the dirty flag only records whether the first, empty
 * pass has run.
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
 * Binding for layout list_item_delegate_ad_section: the views with ids that the callers use.
 */
public abstract class ListItemDelegateAdSectionBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ad_image to slot 1 and loader to slot 2, the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    /** The ad's picture, loaded from the section's icon URL. */
    @NonNull
    public final android.widget.ImageView adImage;
    /** Shown over the picture until it has loaded. */
    @NonNull
    public final android.view.View loader;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    protected ListItemDelegateAdSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemDelegateAdSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adImage = (android.widget.ImageView) bindings[1];
        // loader is typed as a plain View, so any view type under that id fits this cast.
        this.loader = (android.view.View) bindings[2];
        // Clearing the tag and then calling setRootTag ties this binding to the root, which is
        // what DataBindingUtil.getBinding returns in bind.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules a pass.
        invalidateAll();
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching so the parent's layout params still apply. The view is added
        // afterwards only when root is non-null and attachToRoot is true.
        View view = inflater.inflate(R.layout.list_item_delegate_ad_section, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Casting the component throws ClassCastException for any non-null object that is not a
        // DataBindingComponent.
        return new ListItemDelegateAdSectionBindingImpl((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateAdSectionBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses the view's existing binding only if it has this type. Otherwise a new one is
        // built.
        if (existing instanceof ListItemDelegateAdSectionBinding) {
            return (ListItemDelegateAdSectionBinding) existing;
        }
        return new ListItemDelegateAdSectionBindingImpl((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1 directly, the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to the superclass, nothing here calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. adImage and loader are left exactly as the caller set them.
            mDirtyFlags = 0;
        }
    }
}
