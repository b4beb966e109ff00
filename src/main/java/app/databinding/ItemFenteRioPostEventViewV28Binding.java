package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_item_zalvara_live_post_event_view: the same views as ItemFenteRioPostEventViewBinding finds in the
 * default layout.
 */
public class ItemFenteRioPostEventViewV28Binding extends ItemFenteRioPostEventViewBinding {

    public ItemFenteRioPostEventViewV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
