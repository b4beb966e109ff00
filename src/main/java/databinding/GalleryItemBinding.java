/*
 * Binds the gallery item layout: a click area, an image and a name, each found by id. inflate does
 * not go through DataBindingUtil's layout-id lookup; it builds the binding directly with this
 * class's constructor. bind returns a GalleryItemBinding already recorded on the view, or makes a
 * new one. No variables are bound, so the dirty flag only records whether a pass is pending after
 * invalidateAll.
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
 * Binding for layout gallery_item: the views with ids that the callers use.
 */
public class GalleryItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_area, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickArea;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public GalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at 0 and the three ids at 1 to 3. The null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clickArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[3];
        // This clears the root's plain tag. setRootTag then records this binding on the root,
        // which is what bind later finds through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing false makes the inflater return the item view itself, while root still supplies
        // layout params. The view is then added by hand, and only when attachToRoot is true and
        // root is not null.
        View view = inflater.inflate(R.layout.gallery_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new GalleryItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static GalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view already bound by this class gets the same binding back, so repeated bind calls
        // create no second binding; component is ignored in that case.
        if (existing instanceof GalleryItemBinding) {
            return (GalleryItemBinding) existing;
        }
        return new GalleryItemBinding((DataBindingComponent) component, view);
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
        // Only the flag is cleared; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
