/*
 * Wraps an inflated premium_photo_layout view. It finds three views by id once, holds five
 * nullable variables, and tracks which of them changed in a bit mask. Each setter stores its
 * value, sets its bit under the object lock and asks for a rebind. executeBindings later clears
 * the mask without writing to any view, so the values stay in the fields for callers to read back
 * with the getters. Instances come from the static inflate overloads, which build the binding on
 * the inflated view, or from bind, which reuses a binding already recorded on that view.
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
 * Binding for the layout R.layout.premium_photo_layout.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PremiumPhotoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View maskOverlay;
    @NonNull
    public final android.widget.TextView tvRequestButton;
    @NonNull
    public final android.widget.TextView tvStatus;

    @Nullable
    protected java.lang.Boolean mIsMFVG;
    @Nullable
    protected java.util.Map mMaskParams;
    @Nullable
    protected java.util.Map mRequestMFVGParams;
    @Nullable
    protected java.lang.Object mStatusText;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 3 of the array that mapBindings fills. Slot 0 is the root, which is
        // why the constructor asks for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_overlay, 1);
        sViewsWithIds.put(R.id.tv_request_button, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumPhotoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PremiumPhotoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each id must belong to a view of the type its field is cast to, or this cast throws
        // ClassCastException.
        this.maskOverlay = (android.view.View) bindings[1];
        this.tvRequestButton = (android.widget.TextView) bindings[2];
        this.tvStatus = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view. bind relies on that record to hand
        // back this same instance instead of building a second one.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidateAll bit alone and schedules a first
        // pass of executeBindings.
        invalidateAll();
    }

    public void setIsMFVG(@Nullable java.lang.Boolean isMFVG) {
        this.mIsMFVG = isMFVG;
        synchronized(this) {
            // Setters OR in their own bit, so several changes before the next pass add up:
            // setIsMFVG then setStatusText on a clear mask leaves 0x1 | 0x8 = 0x9. The lock keeps
            // this update from racing with executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, and the field above
        // already holds the new value by then.
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMFVG() {
        return mIsMFVG;
    }

    public void setMaskParams(@Nullable java.util.Map maskParams) {
        this.mMaskParams = maskParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getMaskParams() {
        return mMaskParams;
    }

    public void setRequestMFVGParams(@Nullable java.util.Map requestMFVGParams) {
        this.mRequestMFVGParams = requestMFVGParams;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map getRequestMFVGParams() {
        return mRequestMFVGParams;
    }

    public void setStatusText(@Nullable java.lang.Object statusText) {
        this.mStatusText = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getStatusText() {
        return mStatusText;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending variable bits are dropped and 0x20 alone
            // marks the binding dirty. executeBindings treats every bit the same, so no change is
            // lost.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor gave the base zero observable local fields, so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit in one step and writes nothing to the three views.
            mDirtyFlags = 0;
        }
    }

    // R.layout.premium_photo_layout is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PremiumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false returns the layout's own top view while still letting
        // root supply its layout parameters. With true, the inflater would return root itself, and
        // ids would be mapped on the wrong view.
        View view = inflater.inflate(R.layout.premium_photo_layout, root, false);
        // A null root is never added to, whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent makes this cast throw.
        return new PremiumPhotoLayoutBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the view gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumPhotoLayoutBinding bind(@NonNull View view) {
        // getBinding returns whatever binding setRootTag stored on this view. A stored binding of
        // another class is not reused; a new PremiumPhotoLayoutBinding is mapped onto the same
        // view instead.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PremiumPhotoLayoutBinding) {
            return (PremiumPhotoLayoutBinding) existing;
        }
        return new PremiumPhotoLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
