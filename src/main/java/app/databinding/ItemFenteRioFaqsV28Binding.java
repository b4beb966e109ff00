package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_zalvara_live_faqs: the same views as ItemFenteRioFaqsBinding finds in the
 * default layout.
 */
public class ItemFenteRioFaqsV28Binding extends ItemFenteRioFaqsBinding {

    public ItemFenteRioFaqsV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
