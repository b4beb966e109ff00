package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_event_main_new_video_off_content: the same views as EventMainNewVideoOffContentBinding finds in the
 * default layout.
 */
public class EventMainNewVideoOffContentV28Binding extends EventMainNewVideoOffContentBinding {

    public EventMainNewVideoOffContentV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
