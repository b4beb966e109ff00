package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_matches_from_another_city; all the work is in ListItemDelegateMatchesFromAnotherCityBinding.
 */
public class ListItemDelegateMatchesFromAnotherCityBindingImpl extends ListItemDelegateMatchesFromAnotherCityBinding {

    public ListItemDelegateMatchesFromAnotherCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
