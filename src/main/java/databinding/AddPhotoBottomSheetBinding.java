/*
 * Binds a bottom sheet with a photo image and two buttons without using inflateInternal. The
 * inflate helpers inflate the layout themselves, attach it on request and wrap it in a new
 * binding; the bind helpers reuse a binding already stored on the view or build a new one. The
 * constructor maps four slots, casts slots 1 to 3 into the fields, keeps no field for slot 0, and
 * tags the root with this binding. The instance lock guards one dirty flag, which invalidateAll
 * sets and executeBindings clears. No variables are bound.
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
 * Binding for layout add_photo_bottom_sheet: the views with ids that the callers use.
 */
public class AddPhotoBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; the count of 4 in the constructor covers these plus the root
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_photo, 1);
        sViewsWithIds.put(R.id.btn_not_now, 2);
        sViewsWithIds.put(R.id.btn_add_photo, 3);
    }

    @NonNull
    public final android.widget.ImageView ivAddPhoto;
    @NonNull
    public final android.widget.Button btnNotNow;
    @NonNull
    public final android.widget.Button btnAddPhoto;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public AddPhotoBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddPhotoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAddPhoto = (android.widget.ImageView) bindings[1];
        this.btnNotNow = (android.widget.Button) bindings[2];
        this.btnAddPhoto = (android.widget.Button) bindings[3];
        // Clears the root's tag after mapping so that setRootTag can store this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing false lets root supply layout parameters without attaching; the view is added
        // only when attachToRoot is true and root exists, so attachToRoot with a null root returns
        // a detached view.
        View view = inflater.inflate(R.layout.add_photo_bottom_sheet, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast to DataBindingComponent, so a non-null argument of any other type
        // throws ClassCastException.
        return new AddPhotoBottomSheetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The three-argument inflate supplies the default component.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static AddPhotoBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPhotoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // getBinding returns what setRootTag stored on the view. A binding of this class is
        // reused. With no binding or another type, a new one is built, and its setRootTag replaces
        // the tag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof AddPhotoBottomSheetBinding) {
            return (AddPhotoBottomSheetBinding) existing;
        }
        return new AddPhotoBottomSheetBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
