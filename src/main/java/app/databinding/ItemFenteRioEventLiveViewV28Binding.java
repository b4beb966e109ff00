package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_zalvara_live_event_live_view: the same views as ItemFenteRioEventLiveViewBinding finds in the
 * default layout.
 */
public class ItemFenteRioEventLiveViewV28Binding extends ItemFenteRioEventLiveViewBinding {

    public ItemFenteRioEventLiveViewV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
