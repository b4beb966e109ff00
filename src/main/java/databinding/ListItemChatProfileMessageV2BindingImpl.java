package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout list_item_chat_profile_message_v2; all the work is in ListItemChatProfileMessageV2Binding.
 */
public class ListItemChatProfileMessageV2BindingImpl extends ListItemChatProfileMessageV2Binding {

    public ListItemChatProfileMessageV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
