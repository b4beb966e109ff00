package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.GotItDialogBinding;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet: the same views as GotItDialogBinding finds in the
 * default layout.
 */
public class ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding extends GotItDialogBinding {

    public ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
