package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_contact_filter_sub_value_children; all the work is in ListItemDelegateContactFilterSubValueChildrenBinding.
 */
public class ListItemDelegateContactFilterSubValueChildrenBindingImpl extends ListItemDelegateContactFilterSubValueChildrenBinding {

    public ListItemDelegateContactFilterSubValueChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
