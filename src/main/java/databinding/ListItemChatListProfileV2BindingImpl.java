package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_chat_list_profile_v2; all the work is in ListItemChatListProfileV2Binding.
 */
public class ListItemChatListProfileV2BindingImpl extends ListItemChatListProfileV2Binding {

    public ListItemChatListProfileV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
