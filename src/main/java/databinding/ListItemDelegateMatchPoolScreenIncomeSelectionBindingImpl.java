package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_match_pool_screen_income_selection; all the work is in ListItemDelegateMatchPoolScreenIncomeSelectionBinding.
 */
public class ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl extends ListItemDelegateMatchPoolScreenIncomeSelectionBinding {

    public ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
