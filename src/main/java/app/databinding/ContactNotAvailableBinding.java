/*
 * Binds a contact-unavailable layout made of a title, a body, an action button and a send SMS text
 * view, and inflates it under a given parent. Callers get it from inflate and set text or
 * listeners on the public fields, since there are no binding variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ContactNotAvailableBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final AppCompatButton actionButton;
    public final TextView tvSendSms;

    protected ContactNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView bodyText, AppCompatButton actionButton, TextView tvSendSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.tvSendSms = tvSendSms;
    }

    public static ContactNotAvailableBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactNotAvailableBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters.
        return (ContactNotAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_not_available, root, attachToRoot, component);
    }
}
