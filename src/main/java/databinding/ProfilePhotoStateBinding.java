/*
 * Binds the profile_photo_state layout: it keeps the one button found by id and four variables
 * whose setters store a value, set that variable's dirty bit and ask for a rebind. Construction
 * maps the view tree into an array, copies the button out of slot 1, tags the root with this
 * binding and invalidates everything. executeBindings only clears the dirty bits, so
 * hasPendingBindings turns false once a scheduled rebind runs, while the variables stay readable
 * through their getters. The static inflate and bind calls are the entry points, and bind first
 * returns any binding already stored on the view.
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
 * Binding for the layout R.layout.profile_photo_state.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ProfilePhotoStateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;

    /**
     * Variables are stored exactly as passed, null included, and each getter returns the same
     * reference its setter received.
     */
    @Nullable
    protected java.util.Map mData;
    @Nullable
    protected java.lang.Boolean mIsMale;
    @Nullable
    protected java.lang.String mMessage;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view the code keeps to its slot in the bindings array; slot 0 is left
     * for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ProfilePhotoStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots: 0 for the root and 1 for action_button, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfilePhotoStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.actionButton = (android.widget.Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is what DataBindingUtil.getBinding reads
        // back in bind.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit 0x10 and schedules the first
        // rebind.
        invalidateAll();
    }

    public void setData(@Nullable java.util.Map data) {
        this.mData = data;
        synchronized(this) {
            // Bits add up across setters: after construction the flags are 0x10, setData makes
            // them 0x11 and a later setMessage makes them 0x15.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getData() {
        return mData;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    public void setMessage(@Nullable java.lang.String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after any setter or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            // Only clears the flags; the stored variables stay as they are and no view property is
            // changed here.
            mDirtyFlags = 0;
        }
    }

    // R.layout.profile_photo_state is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfilePhotoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfilePhotoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates without attaching, so the returned view is the layout root itself rather than
        // the parent; attaching is done by hand below.
        View view = inflater.inflate(R.layout.profile_photo_state, root, false);
        // With a null root the view stays detached even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component must be a DataBindingComponent or null; any other object fails this cast.
        return new ProfilePhotoStateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ProfilePhotoStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePhotoStateBinding bind(@NonNull View view) {
        // Binding the same view twice returns the object set by setRootTag instead of building a
        // second one.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfilePhotoStateBinding) {
            return (ProfilePhotoStateBinding) existing;
        }
        return new ProfilePhotoStateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
