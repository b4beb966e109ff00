package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_view_contact_detail; all the work is in LayoutViewContactDetailBinding.
 */
public class LayoutViewContactDetailBindingImpl extends LayoutViewContactDetailBinding {

    public LayoutViewContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
