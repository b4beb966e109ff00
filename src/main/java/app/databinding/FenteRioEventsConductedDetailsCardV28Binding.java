package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_zalvara_live_events_conducted_details_card: the same views as FenteRioEventsConductedDetailsCardBinding finds in the
 * default layout.
 */
public class FenteRioEventsConductedDetailsCardV28Binding extends FenteRioEventsConductedDetailsCardBinding {

    public FenteRioEventsConductedDetailsCardV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
