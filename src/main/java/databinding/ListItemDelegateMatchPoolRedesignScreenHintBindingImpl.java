package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_match_pool_redesign_screen_hint; all the work is in ListItemDelegateMatchPoolRedesignScreenHintBinding.
 */
public class ListItemDelegateMatchPoolRedesignScreenHintBindingImpl extends ListItemDelegateMatchPoolRedesignScreenHintBinding {

    public ListItemDelegateMatchPoolRedesignScreenHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
