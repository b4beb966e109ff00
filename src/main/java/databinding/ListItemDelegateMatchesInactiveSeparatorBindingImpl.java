package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_matches_inactive_separator; all the work is in ListItemDelegateMatchesInactiveSeparatorBinding.
 */
public class ListItemDelegateMatchesInactiveSeparatorBindingImpl extends ListItemDelegateMatchesInactiveSeparatorBinding {

    public ListItemDelegateMatchesInactiveSeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
