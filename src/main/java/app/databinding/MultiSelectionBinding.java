/*
 * Exposes the checkbox of the list_item_delegate_multi_selection layout. The static bind methods
 * attach an already inflated view to a binding and return it as this abstract type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.yadavshaadi.android.R;

public abstract class MultiSelectionBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;

    protected MultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static MultiSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiSelectionBinding bind(View view, Object component) {
        // The cast relies on view having been inflated from this layout resource.
        return (MultiSelectionBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_multi_selection);
    }
}
