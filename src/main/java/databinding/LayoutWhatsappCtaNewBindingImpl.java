package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_whatsapp_cta_new; all the work is in LayoutWhatsappCtaNewBinding.
 */
public class LayoutWhatsappCtaNewBindingImpl extends LayoutWhatsappCtaNewBinding {

    public LayoutWhatsappCtaNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
