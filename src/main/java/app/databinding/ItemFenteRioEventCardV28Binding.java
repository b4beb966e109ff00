package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_zalvara_live_event_card: the same views as ItemFenteRioEventCardBinding finds in the
 * default layout.
 */
public class ItemFenteRioEventCardV28Binding extends ItemFenteRioEventCardBinding {

    public ItemFenteRioEventCardV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
