package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_whatsapp_cta_premium_new; all the work is in LayoutWhatsappCtaPremiumNewBinding.
 */
public class LayoutWhatsappCtaPremiumNewBindingImpl extends LayoutWhatsappCtaPremiumNewBinding {

    public LayoutWhatsappCtaPremiumNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
