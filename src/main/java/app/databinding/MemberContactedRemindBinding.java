/*
 * Binds a reminder layout of title, body and hint texts, three buttons and a divider, driven by
 * one MemberContactedState value passed to setContacted. Callers inflate the binding and then pass
 * in the state; the concrete subclass implements how the state is applied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberContactedState;

public abstract class MemberContactedRemindBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView hintText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final View divider;
    /**
     * Has the same type as the parameter of setContacted. It starts as null, and nothing in this
     * class assigns it.
     */
    protected MemberContactedState contact;

    protected MemberContactedRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView bodyText, TextView hintText, Button primaryButton, Button secondaryButton,
            Button tertiaryButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.divider = divider;
    }

    public abstract void setContacted(MemberContactedState contacted);

    public static MemberContactedRemindBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the default component of DataBindingUtil, which is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberContactedRemindBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the binding built for this layout is of
        // another type.
        return (MemberContactedRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_remind_2, root, attachToRoot, component);
    }
}
