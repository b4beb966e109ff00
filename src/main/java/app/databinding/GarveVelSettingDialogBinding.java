/*
 * Binds the fragment_photo_privacy_setting_dialog layout only as a holder of seven views found by
 * id, exposed as final fields. It declares no variables, so its dirty mask carries one bit.
 * invalidateAll sets that bit and executeBindings clears it without touching any view. The
 * factories either inflate the layout or wrap an existing view, reusing a binding of this class
 * already attached to it. Each factory also accepts an optional component object.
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
 * Binding for layout fragment_photo_privacy_setting_dialog: the views with ids that the callers use.
 */
public class GarveVelSettingDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slot indices in the mapBindings array. The root is 0, so the seven id'd views
        // take 1 to 7 and the constructor asks for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.content_group, 2);
        sViewsWithIds.put(R.id.radio_group_privacy_options, 3);
        sViewsWithIds.put(R.id.act_photo_visibility_group_more, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_reset, 7);
    }

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentGroup;
    @NonNull
    public final android.widget.RadioGroup radioGroupPrivacyOptions;
    @NonNull
    public final android.widget.TextView actPhotoVisibilityGroupMore;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnReset;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public GarveVelSettingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GarveVelSettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, and onFieldChange returns false, so no observed object
        // can trigger a rebind.
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.contentGroup = (android.widget.LinearLayout) bindings[2];
        this.radioGroupPrivacyOptions = (android.widget.RadioGroup) bindings[3];
        this.actPhotoVisibilityGroupMore = (android.widget.TextView) bindings[4];
        this.btnSave = (android.widget.Button) bindings[5];
        this.btnCancel = (android.widget.Button) bindings[6];
        this.btnReset = (android.widget.Button) bindings[7];
        // Clears the tag on the layout root, then setRootTag stores this binding there so bind()
        // can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GarveVelSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarveVelSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates unattached and adds the view itself, so the binding wraps the dialog layout's
        // root rather than the container.
        View view = inflater.inflate(R.layout.fragment_photo_privacy_setting_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is neither null nor a DataBindingComponent fails this cast with a
        // ClassCastException.
        return new GarveVelSettingDialogBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static GarveVelSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds an unattached binding with a caller-chosen component.
     */
    @NonNull
    public static GarveVelSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static GarveVelSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarveVelSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Only a binding of this class is reused. Any other binding on the view is ignored, and a
        // new one is built over it.
        if (existing instanceof GarveVelSettingDialogBinding) {
            return (GarveVelSettingDialogBinding) existing;
        }
        return new GarveVelSettingDialogBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit is enough to mark that a pass is pending.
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
        // There is no data to push into the views, so a pass only clears the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
