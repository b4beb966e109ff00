/*
 * Inflates or wraps a layout, finds two buttons, a list and a toolbar by id, and passes them typed
 * to the superclass, which keeps them for callers. No data is bound: setVariable refuses every id,
 * onFieldChange ignores every change and executeBindings only resets the dirty flag. inflate
 * creates the view and may attach it to a parent. bind reuses any binding of this class already
 * stored on the view, so only the first call builds one.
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

import databinding.PartnerPreferenceIncomeSelectionBinding;

import com.yadavshaadi.android.R;

/**
 * Binding for layout fragment_partner_preference_income_selection: the views with ids that the callers use.
 */
public class IxbeNorIncomeSelectionBinding extends PartnerPreferenceIncomeSelectionBinding {

    /**
     * Slot numbers for mapBindings: the root sits at 0 and these four ids at 1 to 4, so the array
     * length passed below is 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IxbeNorIncomeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IxbeNorIncomeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order: apply button, cancel button, list,
        // toolbar. The root's tag is cleared first, and setRootTag then stores this binding on it,
        // the link that bind() reads back.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1],
                (android.widget.Button) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IxbeNorIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true but root is null, the view is returned detached. With a non-null
     * root it is inflated unattached so the root's layout params apply, then added. A non-null
     * component of another type throws ClassCastException.
     */
    @NonNull
    public static IxbeNorIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.fragment_partner_preference_income_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new IxbeNorIncomeSelectionBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IxbeNorIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxbeNorIncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent with attachToRoot false, so the view is never attached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static IxbeNorIncomeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IxbeNorIncomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IxbeNorIncomeSelectionBinding) {
            return (IxbeNorIncomeSelectionBinding) existing;
        }
        return new IxbeNorIncomeSelectionBinding((DataBindingComponent) component, view);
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

    /**
     * Sets the flags to 1, replacing the initial -1, and schedules a rebind; hasPendingBindings
     * stays true until executeBindings resets them.
     */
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
