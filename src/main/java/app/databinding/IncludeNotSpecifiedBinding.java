/*
 * Wraps the inflated include_not_specified view and exposes five of its children, looked up by id:
 * a checkbox, three spinners and an image. The public constructor runs mapBindings with
 * sViewsWithIds, copies the mapped slots into final fields and calls invalidateAll. Both inflate
 * and bind reach that constructor, though bind first returns any binding already tagged on the
 * view. There are no variables, and mDirtyFlags only records whether a rebind is still pending.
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
 * Binding for layout include_not_specified: the views with ids that the callers use.
 */
public class IncludeNotSpecifiedBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are assigned in the same order the constructor reads them. For example,
        // income_to_spinner goes to slot 3 and so becomes incomeToSpinner.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.income_from_spinner, 2);
        sViewsWithIds.put(R.id.income_to_spinner, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.tooltip_icon, 5);
    }

    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.Spinner incomeFromSpinner;
    @NonNull
    public final android.widget.Spinner incomeToSpinner;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.ImageView tooltipIcon;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IncludeNotSpecifiedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one per registered id plus slot 0, which is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IncludeNotSpecifiedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.incomeFromSpinner = (android.widget.Spinner) bindings[2];
        this.incomeToSpinner = (android.widget.Spinner) bindings[3];
        this.spinner = (android.widget.Spinner) bindings[4];
        this.tooltipIcon = (android.widget.ImageView) bindings[5];
        // Runs after the fields are filled, once mapBindings has consumed the root's tag.
        // setRootTag then records this binding for later bind calls.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncludeNotSpecifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNotSpecifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.include_not_specified, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IncludeNotSpecifiedBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IncludeNotSpecifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNotSpecifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static IncludeNotSpecifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNotSpecifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding stored on the view by setRootTag; only an instance of this class is
        // reused.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IncludeNotSpecifiedBinding) {
            return (IncludeNotSpecifiedBinding) existing;
        }
        return new IncludeNotSpecifiedBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed. The read happens under the same lock that the
            // flag writers use.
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
        // Nothing is bound to the five views, so a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
