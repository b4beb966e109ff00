/*
 * Binds the dialog_mobile layout and exposes its country text and mobile-number views, which are
 * looked up by id. The constructor maps the tree into a three-slot array, takes the two views from
 * slots 1 and 2, records the binding on the root and schedules a rebind. inflate and bind
 * construct the binding directly instead of going through DataBindingUtil, and bind reuses a
 * binding already recorded on the view. A dirty bit under the instance lock is shared by
 * invalidateAll, hasPendingBindings and executeBindings.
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
 * Binding for layout dialog_mobile: the views with ids that the callers use.
 */
public class DialogMobileBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its array slot. For example, R.id.country_text goes to slot
        // 1 and R.id.mobile_number_input to slot 2, while slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_text, 1);
        sViewsWithIds.put(R.id.mobile_number_input, 2);
    }

    @NonNull
    public final android.widget.TextView countryText;
    @NonNull
    public final android.widget.TextView mobileNumberInput;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public DialogMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover the highest slot in sViewsWithIds, which is 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If either id is missing from the layout, its slot stays null and the field holds null
        // despite @NonNull.
        this.countryText = (android.widget.TextView) bindings[1];
        this.mobileNumberInput = (android.widget.TextView) bindings[2];
        // The root passed in is used directly instead of slot 0, and its plain tag is cleared
        // before setRootTag records the binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with the parent but false keeps the parent's layout params while the attach
        // decision is made below.
        View view = inflater.inflate(R.layout.dialog_mobile, root, false);
        // The view is added only when attaching was asked for and a parent exists, so a null
        // parent with attachToRoot true yields an unattached view.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not null and not a DataBindingComponent throws ClassCastException
        // here.
        return new DialogMobileBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static DialogMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMobileBinding bind(@NonNull View view) {
        // A binding already stored on the view by setRootTag is returned, so repeated bind calls
        // do not map the tree again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof DialogMobileBinding) {
            return (DialogMobileBinding) existing;
        }
        // A view that has another binding class, or none, gets a new DialogMobileBinding.
        return new DialogMobileBinding((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
