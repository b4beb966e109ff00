package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_country_footer; all the work is in ListItemDelegateCountryFooterBinding.
 */
public class ListItemDelegateCountryFooterBindingImpl extends ListItemDelegateCountryFooterBinding {

    public ListItemDelegateCountryFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
