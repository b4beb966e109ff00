/*
 * Holds the inflated overlay layout and hands its four id-mapped views (a Guideline, an ImageView
 * and two TextViews) to the parent binding's constructor. Inflation and bind go through the data
 * binding library into the public constructor, which maps the views, tags the root and requests a
 * first rebind. setEnabled only stores the value in the inherited field. executeBindings only
 * clears the dirty flags, so the views keep whatever the layout or callers give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.layout_post_super_connect_sent_overlay: the concrete
 * GuidelineNudgeBinding that the profile cards include (ProfileCardBinding2,
 * ProfileImageContainerBinding), with its guideline, image and two texts.
 */
public class PostAlneLixSentOverlayBinding extends GuidelineNudgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 4 and the array needs five slots.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PostAlneLixSentOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is absent from the inflated tree leaves its slot null, and the casts
        // below pass that null on to the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PostAlneLixSentOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the indices in sViewsWithIds; a slot holding a view of another
        // type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // Writes the inherited field without setting a dirty bit or calling requestRebind, so no
        // rebind follows from this call.
        this.enabled = enabled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        // Until then, hasPendingBindings returns true.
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
    public static PostAlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostAlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PostAlneLixSentOverlayBinding>inflateInternal(inflater, R.layout.layout_post_super_connect_sent_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static PostAlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostAlneLixSentOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PostAlneLixSentOverlayBinding>inflateInternal(inflater, R.layout.layout_post_super_connect_sent_overlay, null, false, component);
    }

    @NonNull
    public static PostAlneLixSentOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostAlneLixSentOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (PostAlneLixSentOverlayBinding) bind(component, view, R.layout.layout_post_super_connect_sent_overlay);
    }
}
