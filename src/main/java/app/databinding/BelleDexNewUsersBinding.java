/*
 * Wraps one inflated layout that has a card, a container, an action button and two text views,
 * plus a subtitle string that a subclass binds through setSubtitle. Callers inflate it with a
 * parent and an attach flag, keep the returned binding, and change the subtitle through the
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class BelleDexNewUsersBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final CardView card;
    public final LinearLayout container;
    public final TextView headerText;
    public final AppCompatTextView descriptionText;
    /**
     * Nothing in this class writes this field, so it starts as null and holds a value only if the
     * subclass's setter assigns it.
     */
    protected String subtitle;

    protected BelleDexNewUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, CardView card, LinearLayout container, TextView headerText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.container = container;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by the concrete subclass, which decides how the value reaches the views.
     */
    public abstract void setSubtitle(String subtitle);

    public static BelleDexNewUsersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelleDexNewUsersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return (BelleDexNewUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_new_users, root, attachToRoot, component);
    }
}
