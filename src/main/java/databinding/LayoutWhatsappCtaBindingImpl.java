package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_whatsapp_cta; all the work is in LayoutWhatsappCtaBinding.
 */
public class LayoutWhatsappCtaBindingImpl extends LayoutWhatsappCtaBinding {

    public LayoutWhatsappCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
