package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout leave_semi_transparent_background; all the work is in LeaveSemiTransparentBackgroundBinding.
 */
public class LeaveSemiTransparentBackgroundBindingImpl extends LeaveSemiTransparentBackgroundBinding {

    public LeaveSemiTransparentBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
