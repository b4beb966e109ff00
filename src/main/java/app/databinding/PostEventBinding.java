/*
 * Holds a close button and a message text for a post-event view, and inflates that layout through
 * the data binding library. The three-argument inflate adds the default binding component and
 * defers to the four-argument form, which inflates the layout resource and returns the typed
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PostEventBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView messageText;

    /**
     * Fills the two final view fields once the layout has been inflated and its views located.
     */
    protected PostEventBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Button closeButton, @NonNull TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    @NonNull
    public static PostEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates so both inflate entry points share one code path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate.
        return ViewDataBinding.<PostEventBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_post_event_view, root, attachToRoot, bindingComponent);
    }
}
