/*
 * Holds typed references to the avatar view layout's three picture ImageViews, the count container
 * and the count text, found by id once at construction. The public constructor maps the root into
 * a six-slot array using the id table. The private one casts slots 1 to 5 into the fields, tags
 * the root with this binding and marks a rebind pending. The inflate overloads end in the
 * four-argument one, and bind reuses a binding of this type already stored on the view, while
 * mDirtyFlags, guarded by the object's lock, is what hasPendingBindings reports.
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
 * Binding for layout layout_bottomsheet_avatar_view: the views with ids that the callers use.
 */
public class LayoutBottomsheetAvatarViewBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id goes to a fixed slot and the constructor's casts read the same slots, so an id
        // and its index must change together; slot 0 is left out of the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic1, 1);
        sViewsWithIds.put(R.id.iv_pic2, 2);
        sViewsWithIds.put(R.id.iv_pic3, 3);
        sViewsWithIds.put(R.id.container_count, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    @NonNull
    public final android.widget.ImageView ivPic1;
    @NonNull
    public final android.widget.ImageView ivPic2;
    @NonNull
    public final android.widget.ImageView ivPic3;
    @NonNull
    public final android.widget.FrameLayout containerCount;
    @NonNull
    public final android.widget.TextView tvCount;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LayoutBottomsheetAvatarViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutBottomsheetAvatarViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPic1 = (android.widget.ImageView) bindings[1];
        this.ivPic2 = (android.widget.ImageView) bindings[2];
        this.ivPic3 = (android.widget.ImageView) bindings[3];
        this.containerCount = (android.widget.FrameLayout) bindings[4];
        this.tvCount = (android.widget.TextView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated without attaching so the parent only lends layout params; the addView below
        // attaches it, and only when a parent is given.
        View view = inflater.inflate(R.layout.layout_bottomsheet_avatar_view, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutBottomsheetAvatarViewBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomsheetAvatarViewBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Returning the stored binding keeps one binding per view; otherwise a new one is built,
        // and its setRootTag call replaces whatever was stored.
        if (existing instanceof LayoutBottomsheetAvatarViewBinding) {
            return (LayoutBottomsheetAvatarViewBinding) existing;
        }
        return new LayoutBottomsheetAvatarViewBinding((DataBindingComponent) component, view);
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
            // Setting 1 over the initial -1 still leaves the value nonzero, so a binding fresh
            // from the constructor reports pending work.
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
            // Clearing the flag under the lock is the only step here, since no variables feed
            // these views; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
