package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_ad_section; all the work is in ListItemDelegateAdSectionBinding.
 */
public class ListItemDelegateAdSectionBindingImpl extends ListItemDelegateAdSectionBinding {

    public ListItemDelegateAdSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
