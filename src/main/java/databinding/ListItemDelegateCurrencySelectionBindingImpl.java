package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_currency_selection; all the work is in ListItemDelegateCurrencySelectionBinding.
 */
public class ListItemDelegateCurrencySelectionBindingImpl extends ListItemDelegateCurrencySelectionBinding {

    public ListItemDelegateCurrencySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
