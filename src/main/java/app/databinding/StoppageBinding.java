/*
 * Holds a stoppage notice card: an action button, an icon, a status icon, a CardView, a content
 * layout, a title and a description text, plus one bindable String message. Callers inflate the
 * layout with the static inflate methods, then pass the text through setStoppageMessage. That
 * setter is abstract, so the subclass made for the layout decides which view shows the message.
 * The three-argument inflate supplies the default binding component and defers to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class StoppageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * The last message set through setStoppageMessage, read when the bindings are evaluated; null
     * until set.
     */
    @Bindable
    protected String stoppageMessage;

    /**
     * Stores the seven views found in the inflated layout; localFieldCount goes to the base class
     * for observable tracking.
     */
    protected StoppageBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatButton actionButton, @NonNull ImageView iconView, @NonNull AppCompatImageView statusIcon, @NonNull CardView cardView, @NonNull LinearLayout contentLayout, @NonNull TextView titleText, @NonNull AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Accepts null, so implementations must handle a missing message.
     */
    public abstract void setStoppageMessage(@Nullable String stoppageMessage);

    @NonNull
    public static StoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Shares the four-argument path, using the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the stoppage content layout; when attachToRoot is true the result is added to
        // root.
        return ViewDataBinding.<StoppageBinding>inflateInternal(inflater, R.layout.layout_meet_settings_stoppage_content, root, attachToRoot, bindingComponent);
    }
}
