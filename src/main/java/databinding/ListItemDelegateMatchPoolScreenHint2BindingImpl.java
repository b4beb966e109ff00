package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_match_pool_screen_hint_2; all the work is in ListItemDelegateMatchPoolScreenHint2Binding.
 */
public class ListItemDelegateMatchPoolScreenHint2BindingImpl extends ListItemDelegateMatchPoolScreenHint2Binding {

    public ListItemDelegateMatchPoolScreenHint2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
