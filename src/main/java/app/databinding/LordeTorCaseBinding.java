/*
 * Gives typed access to seventeen views of the lorde_tor_case layout, found once by id when the
 * binding is built. A static table maps each view id to a slot. mapBindings walks the inflated
 * tree, puts the root in slot 0 and each matching view in its slot, and the private constructor
 * casts every slot to its widget field. The binding has no variables, so after construction
 * invalidateAll only marks it dirty and executeBindings only clears the flags again. Callers get
 * an instance either from inflate, which inflates the layout first, or from bind on an existing
 * root.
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
 * Binding for layout lorde_tor_case: the views with ids that the callers use.
 */
public class LordeTorCaseBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 17 with no gaps or repeats, and slot 0 stays reserved for the
        // root. A new id would take slot 18, and the array size in the public constructor would
        // have to grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddPhoto, 1);
        sViewsWithIds.put(R.id.btnCamera, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_dismiss, 4);
        sViewsWithIds.put(R.id.btnGallery, 5);
        sViewsWithIds.put(R.id.img_avatar_left, 6);
        sViewsWithIds.put(R.id.img_avatar_right, 7);
        sViewsWithIds.put(R.id.iv_profile_photo, 8);
        sViewsWithIds.put(R.id.iv_user_photo, 9);
        sViewsWithIds.put(R.id.tv_gender_message, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.txt_button_caption, 14);
        sViewsWithIds.put(R.id.txt_button_header, 15);
        sViewsWithIds.put(R.id.txt_name_left, 16);
        sViewsWithIds.put(R.id.txt_name_right, 17);
    }

    /**
     * Each field is final and set only from its slot in the constructor. It is non-null only if
     * the layout actually contains a view with that id, since a slot with no matching view stays
     * null.
     */
    @NonNull
    public final android.widget.Button btnAddPhoto;
    @NonNull
    public final android.widget.Button btnCamera;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.ImageButton btnDismiss;
    @NonNull
    public final android.widget.Button btnGallery;
    @NonNull
    public final android.widget.ImageView imgAvatarLeft;
    @NonNull
    public final android.widget.ImageView imgAvatarRight;
    @NonNull
    public final android.widget.ImageView ivProfilePhoto;
    @NonNull
    public final android.widget.ImageView ivUserPhoto;
    @NonNull
    public final android.widget.TextView tvGenderMessage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtButtonCaption;
    @NonNull
    public final android.widget.TextView txtButtonHeader;
    @NonNull
    public final android.widget.TextView txtNameLeft;
    @NonNull
    public final android.widget.TextView txtNameRight;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LordeTorCaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, so the array has room for the root at 0 and
        // every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LordeTorCaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the widget type expected for that id, and a view of another type
        // makes the cast throw ClassCastException. For example, R.id.tv_name was put at slot 11,
        // so bindings[11] becomes tvName.
        this.btnAddPhoto = (android.widget.Button) bindings[1];
        this.btnCamera = (android.widget.Button) bindings[2];
        this.btnClose = (android.widget.Button) bindings[3];
        // btn_dismiss is cast to ImageButton, while the other btn ids are cast to Button.
        this.btnDismiss = (android.widget.ImageButton) bindings[4];
        this.btnGallery = (android.widget.Button) bindings[5];
        this.imgAvatarLeft = (android.widget.ImageView) bindings[6];
        this.imgAvatarRight = (android.widget.ImageView) bindings[7];
        this.ivProfilePhoto = (android.widget.ImageView) bindings[8];
        this.ivUserPhoto = (android.widget.ImageView) bindings[9];
        this.tvGenderMessage = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[11];
        this.tvSubtitle = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[13];
        this.txtButtonCaption = (android.widget.TextView) bindings[14];
        this.txtButtonHeader = (android.widget.TextView) bindings[15];
        this.txtNameLeft = (android.widget.TextView) bindings[16];
        this.txtNameRight = (android.widget.TextView) bindings[17];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root, which is what bind later finds through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LordeTorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LordeTorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with attach false still applies root's layout params. Attaching happens below
        // only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.lorde_tor_case, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LordeTorCaseBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LordeTorCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LordeTorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LordeTorCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LordeTorCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding is returned only if it is a LordeTorCaseBinding. Otherwise the
        // constructor walks the view tree again and the new binding is stored over the old tag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LordeTorCaseBinding) {
            return (LordeTorCaseBinding) existing;
        }
        return new LordeTorCaseBinding((DataBindingComponent) component, view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so there is nothing observed and any change is
        // reported as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
