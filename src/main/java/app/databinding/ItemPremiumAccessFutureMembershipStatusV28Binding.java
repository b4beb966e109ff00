package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_premium_access_future_membership_status: the same views as ItemPremiumAccessFutureMembershipStatusBinding finds in the
 * default layout.
 */
public class ItemPremiumAccessFutureMembershipStatusV28Binding extends ItemPremiumAccessFutureMembershipStatusBinding {

    public ItemPremiumAccessFutureMembershipStatusV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
