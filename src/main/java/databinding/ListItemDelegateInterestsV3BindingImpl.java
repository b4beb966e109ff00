package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_interests_v3; all the work is in ListItemDelegateInterestsV3Binding.
 */
public class ListItemDelegateInterestsV3BindingImpl extends ListItemDelegateInterestsV3Binding {

    public ListItemDelegateInterestsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
