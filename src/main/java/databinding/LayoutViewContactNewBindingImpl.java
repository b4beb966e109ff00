package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_view_contact_new; all the work is in LayoutViewContactNewBinding.
 */
public class LayoutViewContactNewBindingImpl extends LayoutViewContactNewBinding {

    public LayoutViewContactNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
