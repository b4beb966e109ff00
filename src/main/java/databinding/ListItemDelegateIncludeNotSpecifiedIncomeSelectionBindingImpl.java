package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_include_not_specified_income_selection; all the work is in ListItemDelegateIncludeNotSpecifiedIncomeSelectionBinding.
 */
public class ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl extends ListItemDelegateIncludeNotSpecifiedIncomeSelectionBinding {

    public ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
