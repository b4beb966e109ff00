package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.WaitingVideoInfoBinding;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_waiting_video_info: the same views as WaitingVideoInfoBinding finds in the
 * default layout.
 */
public class WaitingVideoInfoV28Binding extends WaitingVideoInfoBinding {

    public WaitingVideoInfoV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
