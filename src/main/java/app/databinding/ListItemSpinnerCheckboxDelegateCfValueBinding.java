/*
 * Binds a list_item_spinner_checkbox_delegate_cf_value row by mapping four child views by id and
 * passing them to the CheckboxItemBinding superclass, with no fields of its own for them. inflate
 * builds the view and bind reuses a binding already stored on it. Both reach the private
 * constructor, which maps the views, tags the root and schedules a rebind. mDirtyFlags is the only
 * state here: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the instance lock.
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
 * Binding for layout list_item_spinner_checkbox_delegate_cf_value: the views with ids that the callers use.
 */
public class ListItemSpinnerCheckboxDelegateCfValueBinding extends app.databinding.CheckboxItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns, with slot 0 left for the root,
        // so option_container lands in bindings[1] and option_checkbox in bindings[4].
        sViewsWithIds.put(R.id.option_container, 1);
        sViewsWithIds.put(R.id.option_title, 2);
        sViewsWithIds.put(R.id.option_value, 3);
        sViewsWithIds.put(R.id.option_checkbox, 4);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemSpinnerCheckboxDelegateCfValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemSpinnerCheckboxDelegateCfValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout's view at that id has this type, and a different widget
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.CheckBox) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, which lets bind find it through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemSpinnerCheckboxDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpinnerCheckboxDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.list_item_spinner_checkbox_delegate_cf_value, root, false);
        // Attaches only when attachToRoot is true and a parent was given, because the inflate call
        // above never attaches.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemSpinnerCheckboxDelegateCfValueBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemSpinnerCheckboxDelegateCfValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerCheckboxDelegateCfValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSpinnerCheckboxDelegateCfValueBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Returns the binding already on the view when it is of this class, so the four views are
        // not mapped a second time.
        if (existing instanceof ListItemSpinnerCheckboxDelegateCfValueBinding) {
            return (ListItemSpinnerCheckboxDelegateCfValueBinding) existing;
        }
        return new ListItemSpinnerCheckboxDelegateCfValueBinding((DataBindingComponent) component, view);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean without writing anything to the four views.
            mDirtyFlags = 0;
        }
    }
}
