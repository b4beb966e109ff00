/*
 * Gives callers typed access to the full-screen photo carousel layout: a delete button, a close
 * button, a ViewPager2, and a nested binding for an included status layout. The inflate overloads
 * and bind lead to the public constructor, which maps the tree with mapBindings, casts slots 1 to
 * 4 into fields, and binds the include's root as its own CarouselPhotoStatusBinding. The root is
 * then tagged so DataBindingUtil.getBinding returns this object for it. A single dirty bit under
 * the object's lock ties invalidateAll, hasPendingBindings and executeBindings together.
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
 * Binding for layout fragment_member_photo_full_screen_carousel: the views with ids that the callers use.
 */
public class MemberPhotoFullScreenCarouselBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 cover both image buttons, the include and the pager; slot 0 stays free for
        // the root.
        sViewsWithIds.put(R.id.ib_delete_photo, 1);
        sViewsWithIds.put(R.id.view_connect, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.ib_close, 4);
    }

    @NonNull
    public final android.widget.ImageView ibDeletePhoto;
    /**
     * The included layout's views are reached through this nested binding instead of as fields of
     * this class.
     */
    @NonNull
    public final app.databinding.CarouselPhotoStatusBinding viewConnect;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.ImageView ibClose;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MemberPhotoFullScreenCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds indices 0 to 4, matching the highest slot 4 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MemberPhotoFullScreenCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts follow slot order from sViewsWithIds; a view of another type at one of these ids
        // throws ClassCastException.
        this.ibDeletePhoto = (android.widget.ImageView) bindings[1];
        // The included status bar is bound from its root, found by its include id.
        this.viewConnect = app.databinding.CarouselPhotoStatusBinding.bind((View) bindings[2]);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        this.ibClose = (android.widget.ImageView) bindings[4];
        // Tagging the root with this binding lets bind return it later instead of building a
        // second one.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot false makes inflate return the carousel's root view, which the binding
        // needs; the parent is added to below only if attaching was asked for.
        View view = inflater.inflate(R.layout.fragment_member_photo_full_screen_carousel, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MemberPhotoFullScreenCarouselBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberPhotoFullScreenCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding on the view is returned only if it is of this class; otherwise a new
        // one is created around the view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MemberPhotoFullScreenCarouselBinding) {
            return (MemberPhotoFullScreenCarouselBinding) existing;
        }
        return new MemberPhotoFullScreenCarouselBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-bits value, counts as pending.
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
        // Called from the constructor as well, so each new binding starts with a rebind requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flags; the views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
}
