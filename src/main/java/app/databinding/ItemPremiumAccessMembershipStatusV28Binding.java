package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_premium_access_membership_status: the same views as ItemPremiumAccessMembershipStatusBinding finds in the
 * default layout.
 */
public class ItemPremiumAccessMembershipStatusV28Binding extends ItemPremiumAccessMembershipStatusBinding {

    public ItemPremiumAccessMembershipStatusV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
