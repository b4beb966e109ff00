package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_static_info: the same views as StaticInfoBinding finds in the
 * default layout.
 */
public class StaticInfoV28Binding extends StaticInfoBinding {

    public StaticInfoV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
