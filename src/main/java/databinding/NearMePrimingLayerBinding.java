/*
 * Binds the inflated near_me_priming_layer view tree to ten typed view fields and four variables.
 * The public constructor has mapBindings locate the root and each view listed in sViewsWithIds,
 * and the private one casts slots 1 to 10 into the fields and marks everything dirty. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and calls requestRebind;
 * executeBindings later clears the flags without touching any view. The static inflate and bind
 * methods build the binding directly from the layout or view, and bind returns the binding already
 * stored on a view when there is one.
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
 * Binding for the layout R.layout.near_me_priming_layer.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class NearMePrimingLayerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonAction;
    @NonNull
    public final android.widget.Button buttonCancel;
    @NonNull
    public final android.widget.FrameLayout layoutContent;
    @NonNull
    public final android.widget.ProgressBar progressBarLoading;
    @NonNull
    public final android.view.View rotatingViewFive;
    @NonNull
    public final android.view.View rotatingViewFour;
    @NonNull
    public final android.view.View rotatingViewOne;
    @NonNull
    public final android.view.View rotatingViewThree;
    @NonNull
    public final android.view.View rotatingViewTwo;
    @NonNull
    public final android.widget.TextView textViewAllowAccess;

    /**
     * Values held for the getters; each setter pairs its field with one dirty bit: imagePath 0x1,
     * isMale 0x2, subtitle 0x4, title 0x8. Null is accepted and stored as is.
     */
    @Nullable
    protected java.lang.Object mImagePath;
    @Nullable
    protected java.lang.Object mIsMale;
    @Nullable
    protected java.lang.String mSubtitle;
    @Nullable
    protected java.lang.Object mTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root, which is why the constructor asks for 11 slots for these ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_action, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.progress_bar_loading, 4);
        sViewsWithIds.put(R.id.rotating_view_five, 5);
        sViewsWithIds.put(R.id.rotating_view_four, 6);
        sViewsWithIds.put(R.id.rotating_view_one, 7);
        sViewsWithIds.put(R.id.rotating_view_three, 8);
        sViewsWithIds.put(R.id.rotating_view_two, 9);
        sViewsWithIds.put(R.id.text_view_allow_access, 10);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NearMePrimingLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NearMePrimingLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to report and returns false.
        super(bindingComponent, root, 0);
        this.buttonAction = (android.widget.Button) bindings[1];
        this.buttonCancel = (android.widget.Button) bindings[2];
        this.layoutContent = (android.widget.FrameLayout) bindings[3];
        this.progressBarLoading = (android.widget.ProgressBar) bindings[4];
        this.rotatingViewFive = (android.view.View) bindings[5];
        this.rotatingViewFour = (android.view.View) bindings[6];
        this.rotatingViewOne = (android.view.View) bindings[7];
        this.rotatingViewThree = (android.view.View) bindings[8];
        this.rotatingViewTwo = (android.view.View) bindings[9];
        this.textViewAllowAccess = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with only the 0x10 bit and schedules a rebind, so
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    public void setImagePath(@Nullable java.lang.Object imagePath) {
        this.mImagePath = imagePath;
        synchronized(this) {
            // The lock keeps a bit from being lost when setters and executeBindings run on
            // different threads; for example setTitle then setSubtitle leaves 0x8 | 0x4 = 0xC, and
            // both bits are cleared together by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getImagePath() {
        return mImagePath;
    }

    public void setIsMale(@Nullable java.lang.Object isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getIsMale() {
        return mIsMale;
    }

    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    public void setTitle(@Nullable java.lang.Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getTitle() {
        return mTitle;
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
            // Clears every bit at once and writes nothing to the views, so the variables reach no
            // view here and are only read back through the getters.
            mDirtyFlags = 0;
        }
    }

    // R.layout.near_me_priming_layer is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static NearMePrimingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearMePrimingLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates without attaching so the root can still supply layout parameters, then adds the
        // view only when attachToRoot is set and root is not null; otherwise the view comes back
        // detached.
        View view = inflater.inflate(R.layout.near_me_priming_layer, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new NearMePrimingLayerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static NearMePrimingLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearMePrimingLayerBinding bind(@NonNull View view) {
        // A view that already carries a binding of this class returns that same instance instead
        // of mapping the tree again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof NearMePrimingLayerBinding) {
            return (NearMePrimingLayerBinding) existing;
        }
        return new NearMePrimingLayerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
