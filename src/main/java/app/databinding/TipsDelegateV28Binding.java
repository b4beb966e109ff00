package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper creates for layout-v28/zalvara_live_tips_delegate: the same views as TipsDelegateBinding2 finds in the
 * default layout.
 */
public class TipsDelegateV28Binding extends TipsDelegateBinding2 {

    public TipsDelegateV28Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
