/*
 * Implements the currency selection binding by finding the spinner and tooltip_icon views in the
 * inflated tree and handing them to the base class fields. sViewsWithIds maps each id to its slot
 * in the array that mapBindings returns, and the private constructor casts those slots. Its own
 * static inflate and bind methods hide the ones on the base and always build or return this Impl
 * type. mDirtyFlags is the only mutable state, guarded by the instance lock.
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
 * Binding for layout list_item_delegate_currency_selection: the views with ids that the callers use.
 */
public class ListItemDelegateCurrencySelectionBindingImpl extends databinding.ListItemDelegateCurrencySelectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the mapped array. Slot 0 is taken by the root, so spinner
        // goes to 1 and tooltip_icon to 2.
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.tooltip_icon, 2);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemDelegateCurrencySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover the root plus the two id slots; a smaller count leaves no room
        // for index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemDelegateCurrencySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts only hold when the views under those ids in the layout are a Spinner and an
        // ImageView; a missing id leaves its slot null.
        super(bindingComponent, root, 0,
                (android.widget.Spinner) bindings[1],
                (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is inflated detached so that the layout's own root is returned, then added only
        // if attachToRoot is true and the parent exists.
        View view = inflater.inflate(R.layout.list_item_delegate_currency_selection, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemDelegateCurrencySelectionBindingImpl((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBindingImpl bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBindingImpl bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // The check is against the Impl class, so a different subclass of the base binding on the
        // view is not reused.
        if (existing instanceof ListItemDelegateCurrencySelectionBindingImpl) {
            return (ListItemDelegateCurrencySelectionBindingImpl) existing;
        }
        return new ListItemDelegateCurrencySelectionBindingImpl((DataBindingComponent) component, view);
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
            // Setting the flags to 0x1 rather than clearing them makes hasPendingBindings true
            // until requestRebind's pass runs executeBindings.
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
            // Neither field is bound to an expression, so resetting the flags completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
