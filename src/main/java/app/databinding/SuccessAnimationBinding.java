/*
 * Maps the root and three id-tagged views of an inflated layout into final fields for callers to
 * use. An id-to-slot table tells mapBindings where each view goes, and the constructor copies
 * those slots into the fields once. No variables are bound, so each rebind only clears the dirty
 * flags. inflate and bind call the constructor directly, and bind reuses a binding already stored
 * on the view.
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
 * Binding for the layout R.layout.success_animation: the start view, the progress view that replaces
 * it and the success icon (animation/success/SuccessAnimator).
 */
public class SuccessAnimationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root. For example, the view
        // with id progress_view lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_view, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.success_icon, 3);
    }

    @NonNull
    public final View startView;
    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton progressView;
    @NonNull
    public final android.widget.ImageView successIcon;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SuccessAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 4: the root plus the three ids in sViewsWithIds. A slot number added to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SuccessAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field reads the slot its id was given in sViewsWithIds, so the table and these
        // casts must change together.
        this.startView = (View) bindings[1];
        this.progressView = (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[2];
        this.successIcon = (android.widget.ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only clears the flags.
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
            // No variable feeds any of the three views, so zeroing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // R.layout.success_animation is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with attachToRoot false so root only supplies layout params. The view is then
        // added by hand when asked, and a null root skips the add.
        View view = inflater.inflate(R.layout.success_animation, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be a DataBindingComponent or null, or this cast throws
        // ClassCastException.
        return new SuccessAnimationBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SuccessAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the three-argument overload, so the default component is used and no parent
        // is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessAnimationBinding bind(@NonNull View view) {
        // A binding of this type already on the view is returned as is, so the views are not
        // mapped twice. With any other binding or none, a new one is built, and its constructor
        // stores itself on the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SuccessAnimationBinding) {
            return (SuccessAnimationBinding) existing;
        }
        return new SuccessAnimationBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
