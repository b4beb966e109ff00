package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_chat_profile_divider; all the work is in ListItemChatProfileDividerBinding.
 */
public class ListItemChatProfileDividerBindingImpl extends ListItemChatProfileDividerBinding {

    public ListItemChatProfileDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
