package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_loader; all the work is in ListItemDelegateLoaderBinding.
 */
public class ListItemDelegateLoaderBindingImpl extends ListItemDelegateLoaderBinding {

    public ListItemDelegateLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
