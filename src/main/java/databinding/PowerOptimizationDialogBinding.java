/*
 * Binds the power optimization dialog's confirm button, do-not-show check box and two step texts,
 * and holds one listener value set through a setter. The constructor fills a five-slot array from
 * the view tree, casts slots 1 to 4 into the fields and tags the root with this binding.
 * setListener stores the value, sets bit 0x1 and requests a rebind. invalidateAll uses bit 0x2,
 * and each pass clears both bits.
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
 * Binding for the layout R.layout.power_optimization_dialog.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PowerOptimizationDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.CheckBox doNotShowCheckBox;
    @NonNull
    public final android.widget.TextView oppoStep1Text;
    @NonNull
    public final android.widget.TextView oppoStep2Text;

    @Nullable
    protected java.lang.Object mListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 line up with the casts in the private constructor; the root takes slot 0.
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.do_not_show_check_box, 2);
        sViewsWithIds.put(R.id.oppo_step1_text, 3);
        sViewsWithIds.put(R.id.oppo_step2_text, 4);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PowerOptimizationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root and four for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PowerOptimizationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has none to report.
        super(bindingComponent, root, 0);
        this.confirmButton = (android.widget.Button) bindings[1];
        this.doNotShowCheckBox = (android.widget.CheckBox) bindings[2];
        this.oppoStep1Text = (android.widget.TextView) bindings[3];
        this.oppoStep2Text = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets bind hand back this same instance for the view.
        setRootTag(root);
        // Starts from the all-ones mask, sets it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    public void setListener(@Nullable java.lang.Object listener) {
        this.mListener = listener;
        synchronized(this) {
            // OR keeps bit 0x2 if an invalidateAll is still pending, so the mask becomes 0x3 until
            // the pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // The listener field is already set when the rebind is requested.
        requestRebind();
    }

    @Nullable
    public java.lang.Object getListener() {
        // Returns whatever was last set, including null.
        return mListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that the setter uses to write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment discards a pending listener bit; the stored listener itself is
            // untouched.
            mDirtyFlags = 0x2L;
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
            // The pass resets the mask and sets nothing on the views, so the listener can only be
            // reached through getListener.
            mDirtyFlags = 0;
        }
    }

    // R.layout.power_optimization_dialog is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PowerOptimizationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerOptimizationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false makes the binding wrap the dialog layout's root and
        // not the parent.
        View view = inflater.inflate(R.layout.power_optimization_dialog, root, false);
        // Attachment needs both the flag and a non-null parent.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Throws ClassCastException if component is some other type; null goes through.
        return new PowerOptimizationDialogBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PowerOptimizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerOptimizationDialogBinding bind(@NonNull View view) {
        // Reuses the binding left in the view's tag when it has this type.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PowerOptimizationDialogBinding) {
            return (PowerOptimizationDialogBinding) existing;
        }
        // Otherwise a new binding is built and replaces the tag.
        return new PowerOptimizationDialogBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
