package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_help_delegate: the same views as FenteRioHelpDelegateBinding finds in the
 * default layout.
 */
public class FenteRioHelpDelegateV28Binding extends FenteRioHelpDelegateBinding {

    public FenteRioHelpDelegateV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
