/*
 * Holds the one text view of the multi-filter empty item layout and offers factories that inflate
 * or bind that layout. Each overload passes the layout id to the base class, whose mapper builds
 * the concrete subclass that fills the field.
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
 * The views of R.layout.list_item_delegate_multi_filter_empty that the code uses. The app's mapper builds
 * ListItemDelegateMultiFilterEmptyBinding for that layout.
 */
public abstract class FilterEmptyItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvEmptyText;

    protected FilterEmptyItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvEmptyText) {
        super(bindingComponent, root, localFieldCount);
        // The text view comes from the subclass, which finds it in the inflated tree before
        // calling this constructor.
        this.tvEmptyText = tvEmptyText;
    }

    @NonNull
    public static FilterEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All four inflate overloads end in inflateInternal; only the parent, the attach flag and
        // the component differ between them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterEmptyItemBinding>inflateInternal(inflater, R.layout.list_item_delegate_multi_filter_empty, root, attachToRoot, component);
    }

    @NonNull
    public static FilterEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is false and the returned root is detached.
        return ViewDataBinding.<FilterEmptyItemBinding>inflateInternal(inflater, R.layout.list_item_delegate_multi_filter_empty, null, false, component);
    }

    public static FilterEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // With three arguments this unqualified call resolves to ViewDataBinding's static bind,
        // not to this class's two-argument overload, so it does not recurse.
        return (FilterEmptyItemBinding) bind(component, view, R.layout.list_item_delegate_multi_filter_empty);
    }
}
