package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_verify_phone_dr_cta_view; all the work is in LayoutVerifyPhoneDrCtaViewBinding.
 */
public class LayoutVerifyPhoneDrCtaViewBindingImpl extends LayoutVerifyPhoneDrCtaViewBinding {

    public LayoutVerifyPhoneDrCtaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
