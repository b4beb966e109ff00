package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout/dialog_number_verification_success: the same views as LinearContainerBindingImpl finds in the
 * layout-v28 variant.
 */
public class DialogNumberVerificationSuccessBinding extends LinearContainerBindingImpl {

    public DialogNumberVerificationSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
