package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_bottom_simple_list_match_pool; all the work is in ListItemDelegateBottomSimpleListMatchPoolBinding.
 */
public class ListItemDelegateBottomSimpleListMatchPoolBindingImpl extends ListItemDelegateBottomSimpleListMatchPoolBinding {

    public ListItemDelegateBottomSimpleListMatchPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
