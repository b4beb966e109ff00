package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/fragment_phone_verify_gamification: the same views as PhoneVerifyGamificationBinding finds in the
 * default layout.
 */
public class PhoneVerifyGamificationV28Binding extends PhoneVerifyGamificationBinding {

    public PhoneVerifyGamificationV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
