package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_astro_v3; all the work is in ListItemDelegateAstroV3Binding.
 */
public class ListItemDelegateAstroV3BindingImpl extends ListItemDelegateAstroV3Binding {

    public ListItemDelegateAstroV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
