/*
 * Declares the typed view fields of layout list_item_delegate_currency_selection, which are
 * spinner and tooltipIcon, set once in the constructor. The static inflate and bind methods here
 * hand the work to the data binding library: inflateInternal and ViewDataBinding.bind look up the
 * layout id and return whatever binding is registered for it. The subclass supplies the mapped
 * views and the dirty-flag handling.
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
 * The views of R.layout.list_item_delegate_currency_selection that the code uses. The app's mapper builds
 * ListItemDelegateCurrencySelectionBindingImpl for that layout.
 */
public abstract class ListItemDelegateCurrencySelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.ImageView tooltipIcon;

    /**
     * A subclass passes the views it found by id, and localFieldCount is the number of observables
     * it tracks.
     */
    protected ListItemDelegateCurrencySelectionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Spinner spinner,
            android.widget.ImageView tooltipIcon) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.tooltipIcon = tooltipIcon;
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDelegateCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and builds the binding registered for the layout id,
        // then casts the result to this type.
        return ViewDataBinding.<ListItemDelegateCurrencySelectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_currency_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDelegateCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the default component with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDelegateCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemDelegateCurrencySelectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_currency_selection, null, false, component);
    }

    public static ListItemDelegateCurrencySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDelegateCurrencySelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an inflated instance of this layout, because the binding is looked up
        // by the layout id.
        return (ListItemDelegateCurrencySelectionBinding) bind(component, view, R.layout.list_item_delegate_currency_selection);
    }
}
