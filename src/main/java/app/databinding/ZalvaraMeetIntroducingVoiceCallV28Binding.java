package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/layout_zalvara_meet_introducing_voice_call: the same views as ZalvaraMeetIntroducingVoiceCallBinding finds in the
 * default layout.
 */
public class ZalvaraMeetIntroducingVoiceCallV28Binding extends ZalvaraMeetIntroducingVoiceCallBinding {

    public ZalvaraMeetIntroducingVoiceCallV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
