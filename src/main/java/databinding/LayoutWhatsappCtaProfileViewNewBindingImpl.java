package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_whatsapp_cta_profile_view_new; all the work is in LayoutWhatsappCtaProfileViewNewBinding.
 */
public class LayoutWhatsappCtaProfileViewNewBindingImpl extends LayoutWhatsappCtaProfileViewNewBinding {

    public LayoutWhatsappCtaProfileViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
