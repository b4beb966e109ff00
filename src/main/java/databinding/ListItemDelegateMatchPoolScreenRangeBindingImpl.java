package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_match_pool_screen_range; all the work is in ListItemDelegateMatchPoolScreenRangeBinding.
 */
public class ListItemDelegateMatchPoolScreenRangeBindingImpl extends ListItemDelegateMatchPoolScreenRangeBinding {

    public ListItemDelegateMatchPoolScreenRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
