/*
 * Wraps the image_picker_options_bottom_sheet layout: two Buttons and a close ImageView, plus
 * three variables of type Object. inflate or bind produces an instance, whose constructor takes
 * the views from slots 1 to 3 of the array that mapBindings fills. setCameraButton, setCloseButton
 * and setGalleryButton each store their value, set bit 0 of mDirtyFlags under the instance lock
 * and call requestRebind. executeBindings later zeroes the flags, and hasPendingBindings checks
 * those same flags.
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
 * Binding for layout image_picker_options_bottom_sheet: the views with ids that the callers use, and the variables they set.
 */
public class ImagePickerOptionsBottomSheetBinding extends ViewDataBinding {

    /**
     * camera, gallery and btn_close map to slots 1, 2 and 3; the casts in the private constructor
     * rely on this order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    @NonNull
    public final android.widget.Button camera;
    @NonNull
    public final android.widget.Button gallery;
    @NonNull
    public final android.widget.ImageView btnClose;

    /**
     * Variables kept only as Object values; each getter returns what its setter stored, with no
     * check on the value.
     */
    @Nullable
    protected Object mCameraButton;
    @Nullable
    protected Object mCloseButton;
    @Nullable
    protected Object mGalleryButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ImagePickerOptionsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 1 to 3; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImagePickerOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.camera = (android.widget.Button) bindings[1];
        this.gallery = (android.widget.Button) bindings[2];
        this.btnClose = (android.widget.ImageView) bindings[3];
        // Swaps the layout tag for the binding itself, so that bind can find this instance on the
        // root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching, then adds the view only when attachToRoot is true and root
        // is present.
        View view = inflater.inflate(R.layout.image_picker_options_bottom_sheet, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ImagePickerOptionsBottomSheetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImagePickerOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // A view that already carries this binding class gets it back unchanged, keeping any
        // variables set on it.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ImagePickerOptionsBottomSheetBinding) {
            return (ImagePickerOptionsBottomSheetBinding) existing;
        }
        return new ImagePickerOptionsBottomSheetBinding((DataBindingComponent) component, view);
    }

    public void setCameraButton(@Nullable Object cameraButton) {
        this.mCameraButton = cameraButton;
        synchronized (this) {
            // Sets bit 0 whatever its state. For example, flags at 0 become 1, and flags already
            // at 1 stay 1, so several setter calls before the rebind still leave a single bit set.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCameraButton() {
        return mCameraButton;
    }

    public void setCloseButton(@Nullable Object closeButton) {
        this.mCloseButton = closeButton;
        synchronized (this) {
            // This is the same bit the other two setters use, so the flags cannot tell which
            // variable changed.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getCloseButton() {
        return mCloseButton;
    }

    public void setGalleryButton(@Nullable Object galleryButton) {
        this.mGalleryButton = galleryButton;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getGalleryButton() {
        return mGalleryButton;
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
            // Resets the flags to exactly 1 rather than OR-ing, which drops the all-ones start
            // value.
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
            // Clears every bit; a setter called after this marks the binding pending again.
            mDirtyFlags = 0;
        }
    }
}
