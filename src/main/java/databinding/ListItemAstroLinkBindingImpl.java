package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_astro_link; all the work is in ListItemAstroLinkBinding.
 */
public class ListItemAstroLinkBindingImpl extends ListItemAstroLinkBinding {

    public ListItemAstroLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
