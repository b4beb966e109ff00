package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout/zalvara_live_during_event_tip_details: the same views as TipTitleCardBinding finds in the
 * layout-v28 variant.
 */
public class FenteRioDuringEventTipDetailsBinding extends TipTitleCardBinding {

    public FenteRioDuringEventTipDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
