package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import databinding.WaitingMatchesContainerBinding;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_waiting_matches_container: the same views as WaitingMatchesContainerBinding finds in the
 * default layout.
 */
public class WaitingMatchesContainerV28Binding extends WaitingMatchesContainerBinding {

    public WaitingMatchesContainerV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
