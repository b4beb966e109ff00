/*
 * Inflates R.layout.layout_inbox_card_member_declined and exposes a Button, an AppCompatTextView
 * label and a status TextView. An AcceptAction view model and a Boolean visibility flag sit in
 * protected fields, with abstract setters for a subclass and plain getters here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.AcceptAction;

public abstract class InboxCardDeclinedBinding extends ViewDataBinding {
    public final Button mButton;
    public final AppCompatTextView mLabel;
    public final TextView mStatusText;

    protected AcceptAction mViewModel;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false; callers of getVisible
     * must handle null before unboxing.
     */
    protected Boolean mVisible;

    public static InboxCardDeclinedBinding inflate(LayoutInflater inflater,
        ViewGroup viewGroup, boolean z) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the last argument.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxCardDeclinedBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
        boolean z, Object obj) {
        // The layout is inflated with viewGroup as parent and is attached to it only when z is
        // true.
        return (InboxCardDeclinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_member_declined,
            viewGroup, z, obj);
    }

    public abstract void setViewModel(AcceptAction acceptAction);

    public abstract void setVisible(Boolean bool);

    public AcceptAction getViewModel() {
        return mViewModel;
    }

    public Boolean getVisible() {
        return mVisible;
    }

    /**
     * The order is Button, label, then status text; each argument goes to one final field.
     */
    protected InboxCardDeclinedBinding(Object obj, View view, int i, Button button, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.mButton = button;
        this.mLabel = appCompatTextView;
        this.mStatusText = textView;
    }
}
