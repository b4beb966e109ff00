package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_delegate_image_text_footer_v2; all the work is in ListItemDelegateImageTextFooterV2Binding.
 */
public class ListItemDelegateImageTextFooterV2BindingImpl extends ListItemDelegateImageTextFooterV2Binding {

    public ListItemDelegateImageTextFooterV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
