package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_static_info_item: the same views as StaticInfoItemBinding finds in the
 * default layout.
 */
public class StaticInfoItemV28Binding extends StaticInfoItemBinding {

    public StaticInfoItemV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
