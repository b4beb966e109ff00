package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding that the mapper creates for layout layout_inbox_list_card; all the work is in InboxListCardBinding.
 */
public class InboxListCardBinding2 extends InboxListCardBinding {

    public InboxListCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
