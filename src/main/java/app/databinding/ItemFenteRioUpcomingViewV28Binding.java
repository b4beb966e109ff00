package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_zalvara_live_upcoming_view: the same views as ItemFenteRioUpcomingViewBinding finds in the
 * default layout.
 */
public class ItemFenteRioUpcomingViewV28Binding extends ItemFenteRioUpcomingViewBinding {

    public ItemFenteRioUpcomingViewV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
