package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_match_pool_screen_country_footer; all the work is in ListItemDelegateMatchPoolScreenCountryFooterBinding.
 */
public class ListItemDelegateMatchPoolScreenCountryFooterBindingImpl extends ListItemDelegateMatchPoolScreenCountryFooterBinding {

    public ListItemDelegateMatchPoolScreenCountryFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
