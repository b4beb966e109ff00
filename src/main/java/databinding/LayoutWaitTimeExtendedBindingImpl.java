package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_wait_time_extended; all the work is in LayoutWaitTimeExtendedBinding.
 */
public class LayoutWaitTimeExtendedBindingImpl extends LayoutWaitTimeExtendedBinding {

    public LayoutWaitTimeExtendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
