package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_frequent_country_header; all the work is in ListItemDelegateFrequentCountryHeaderBinding.
 */
public class ListItemDelegateFrequentCountryHeaderBindingImpl extends ListItemDelegateFrequentCountryHeaderBinding {

    public ListItemDelegateFrequentCountryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
