/*
 * Holds typed references to a live event view: an action button, a container LinearLayout, a title
 * and three further text views for subtitle, time and count. Instances come from the static
 * inflate methods. The three-argument form supplies the default binding component and delegates to
 * the four-argument form, which inflates the event layout resource through
 * ViewDataBinding.inflateInternal. The constructor is protected, so only a subclass can build an
 * instance, and it fills the six final view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class LiveEventBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;

    /**
     * localFieldCount is handed to the base class as the number of observable fields it should
     * track; the views arrive already found in the inflated layout.
     */
    protected LiveEventBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Button actionButton, @NonNull LinearLayout container, @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    public static LiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component so plain callers get the same setup as the rest
        // of the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the inflated view; with attachToRoot false the caller must add
        // the root view to its parent.
        return ViewDataBinding.<LiveEventBinding>inflateInternal(inflater, R.layout.zalvara_live_monetization_live_event_view_impl, root, attachToRoot, bindingComponent);
    }
}
