package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_viewed_all; all the work is in LayoutViewedAllBinding.
 */
public class LayoutViewedAllBindingImpl extends LayoutViewedAllBinding {

    public LayoutViewedAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
