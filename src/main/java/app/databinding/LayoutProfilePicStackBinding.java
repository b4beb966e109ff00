/*
 * Exposes the profile picture stack's three image views, the count container and the count text as
 * data-binding fields. Unlike the hand-written inflate methods in this package, inflate and bind
 * go through ViewDataBinding's inflateInternal and its static bind, which hand the layout id to
 * the app's binding mapper to build the instance. The constructor maps the six slots of the layout
 * and registers the binding on the root. No variables exist, so the dirty flag only tracks
 * invalidateAll until executeBindings clears it.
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
 * Binding for the layout R.layout.layout_profile_pic_stack: the views the code looks up.
 */
public class LayoutProfilePicStackBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null and treats every view as part of
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, and the five views take slots 1 to 5 in the order the fields are
        // assigned. Adding a view needs both a new entry here and a larger slot count in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic_1, 1);
        sViewsWithIds.put(R.id.iv_pic_2, 2);
        sViewsWithIds.put(R.id.iv_pic_3, 3);
        sViewsWithIds.put(R.id.container_count, 4);
        sViewsWithIds.put(R.id.count_text, 5);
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
    public final android.widget.TextView countText;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public LayoutProfilePicStackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views. A smaller count would leave no room
        // for the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutProfilePicStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivPic1 = (android.widget.ImageView) bindings[1];
        this.ivPic2 = (android.widget.ImageView) bindings[2];
        this.ivPic3 = (android.widget.ImageView) bindings[3];
        this.containerCount = (android.widget.FrameLayout) bindings[4];
        this.countText = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so hasPendingBindings is true straight after
        // construction, even though the field starts at -1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutProfilePicStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfilePicStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with this layout id. The binding it
        // returns comes from the mapper, and the cast holds only if the mapper yields this class
        // for that id.
        return ViewDataBinding.<LayoutProfilePicStackBinding>inflateInternal(inflater, R.layout.layout_profile_pic_stack, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProfilePicStackBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfilePicStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfilePicStackBinding>inflateInternal(inflater, R.layout.layout_profile_pic_stack, null, false, component);
    }

    @NonNull
    public static LayoutProfilePicStackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutProfilePicStackBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the mapper keyed by the layout id, so the cast holds only if the mapper
        // returns this class for layout_profile_pic_stack.
        return (LayoutProfilePicStackBinding) bind(component, view, R.layout.layout_profile_pic_stack);
    }
}
