/*
 * Gives typed access to the seven views of the photo upload stoppage layout: two buttons, the
 * avatar images, their name labels and the skip container. The inflate and bind factories create
 * the binding. Its constructor maps the view tree into an eight-slot array, reads slots 1 to 7
 * into the fields and tags the root. It declares no variables, so the dirty mask only ever carries
 * the invalidateAll bit, and a rebind pass simply clears it.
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
 * Binding for the layout R.layout.photo_upload_stoppage.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PhotoUploadStoppageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnAddPhoto;
    @NonNull
    public final android.widget.Button btnCamera;
    @NonNull
    public final android.widget.ImageView imgAvatarLeft;
    @NonNull
    public final android.widget.ImageView imgAvatarRight;
    @NonNull
    public final android.widget.LinearLayout skipButton;
    @NonNull
    public final android.widget.TextView txtNameLeft;
    @NonNull
    public final android.widget.TextView txtNameRight;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the casts in the private constructor, from 1 to 7; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.btnAddPhoto, 1);
        sViewsWithIds.put(R.id.btnCamera, 2);
        sViewsWithIds.put(R.id.img_avatar_left, 3);
        sViewsWithIds.put(R.id.img_avatar_right, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
        sViewsWithIds.put(R.id.txt_name_left, 6);
        sViewsWithIds.put(R.id.txt_name_right, 7);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PhotoUploadStoppageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhotoUploadStoppageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches an onFieldChange that returns false for every call.
        super(bindingComponent, root, 0);
        this.btnAddPhoto = (android.widget.Button) bindings[1];
        this.btnCamera = (android.widget.Button) bindings[2];
        this.imgAvatarLeft = (android.widget.ImageView) bindings[3];
        this.imgAvatarRight = (android.widget.ImageView) bindings[4];
        this.skipButton = (android.widget.LinearLayout) bindings[5];
        this.txtNameLeft = (android.widget.TextView) bindings[6];
        this.txtNameRight = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The root's tag now points to this binding, and bind checks that tag first.
        setRootTag(root);
        // Overwrites the initial -1 mask with 0x1 and requests the first pass.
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
            // Non-zero until a pass has run after construction or after invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables there is no other bit to keep, so 0x1 is the whole mask.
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
            // A pass writes nothing to the views; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    // R.layout.photo_upload_stoppage is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout params only; the returned view is the layout's root, not
        // the parent.
        View view = inflater.inflate(R.layout.photo_upload_stoppage, root, false);
        // Attaching is skipped when no parent is passed, even if attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast; null is allowed.
        return new PhotoUploadStoppageBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoUploadStoppageBinding bind(@NonNull View view) {
        // Looks up the binding that an earlier constructor stored in the view's tag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PhotoUploadStoppageBinding) {
            return (PhotoUploadStoppageBinding) existing;
        }
        // A missing binding, or one of another type, results in a fresh binding that replaces the
        // view's tag.
        return new PhotoUploadStoppageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
