package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_premium_access_premium_assist: the same views as ItemPremiumAccessPremiumAssistBinding finds in the
 * default layout.
 */
public class ItemPremiumAccessPremiumAssistV28Binding extends ItemPremiumAccessPremiumAssistBinding {

    public ItemPremiumAccessPremiumAssistV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
