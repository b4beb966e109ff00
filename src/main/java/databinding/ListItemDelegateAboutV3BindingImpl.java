package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_about_v3; all the work is in ListItemDelegateAboutV3Binding.
 */
public class ListItemDelegateAboutV3BindingImpl extends ListItemDelegateAboutV3Binding {

    public ListItemDelegateAboutV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
