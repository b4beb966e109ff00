package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_viewed_now; all the work is in LayoutViewedNowBinding.
 */
public class LayoutViewedNowBindingImpl extends LayoutViewedNowBinding {

    public LayoutViewedNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
