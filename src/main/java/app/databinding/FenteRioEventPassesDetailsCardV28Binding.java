package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_zalvara_live_event_passes_details_card: the same views as FenteRioEventPassesDetailsCardBinding finds in the
 * default layout.
 */
public class FenteRioEventPassesDetailsCardV28Binding extends FenteRioEventPassesDetailsCardBinding {

    public FenteRioEventPassesDetailsCardV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
