package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_income_selection; all the work is in ListItemDelegateIncomeSelectionBinding.
 */
public class ListItemDelegateIncomeSelectionBindingImpl extends ListItemDelegateIncomeSelectionBinding {

    public ListItemDelegateIncomeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
