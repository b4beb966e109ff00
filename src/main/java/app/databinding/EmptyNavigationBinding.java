/*
 * Declares an abstract data-binding base that holds four views of layout_stack_empty_filter_case
 * as public final fields: the action button, container, subtitle and title. A concrete subclass
 * maps the view tree and passes those views to the protected constructor. Both inflate and bind
 * resolve the binding through the default component and cast the result. The object returned is
 * therefore whatever class is built for that layout id, seen through this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_stack_empty_filter_case that the inbox's empty-navigation row binds
 * (app/inbox/delegates/EmptyNavigationDelegateKt): its container, title, subtitle and action. The
 * app's mapper builds StackEmptyFilterCaseBinding for the layout; the code holds it as this type.
 */
public abstract class EmptyNavigationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.view.View container;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    protected EmptyNavigationBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button actionButton, android.view.View container,
            android.widget.TextView subtitleText, android.widget.TextView titleText) {
        // localFieldCount is handed to ViewDataBinding unchanged; it sizes the table of observed
        // fields the base keeps for this binding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static EmptyNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns an attached or detached root depending on attachToRoot; with a null root the
        // view is always returned unattached.
        return ViewDataBinding.<EmptyNavigationBinding>inflateInternal(inflater, R.layout.layout_stack_empty_filter_case, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyNavigationBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component, so both bind paths end
        // in the same lookup and cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is built for this layout id; the cast holds only if the class built for that
        // id extends EmptyNavigationBinding.
        return (EmptyNavigationBinding) bind(component, view, R.layout.layout_stack_empty_filter_case);
    }
}
