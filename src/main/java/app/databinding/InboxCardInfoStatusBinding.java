/*
 * Declares the data-binding class for the layout_inbox_card_info_status layout. It exposes the
 * layout's button and status text view and holds three bindable values: a flag, a title and a
 * RemoveAction item. Callers get an instance through inflate, which inflates the layout and
 * returns the binding cast to this type. Concrete subclasses implement the three setters that
 * store the values the getters read back.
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

import relationship.state.RemoveAction;

public abstract class InboxCardInfoStatusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button mActionButton;
    @NonNull
    public final TextView mStatusText;
    // variables
    protected Boolean mFlag;
    protected String mTitle;
    protected RemoveAction mItem;

    protected InboxCardInfoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button actionBtn, TextView statusTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionButton = actionBtn;
        this.mStatusText = statusTxt;
    }

    @NonNull
    public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InboxCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its ViewDataBinding, which is then cast to this type.
        return (InboxCardInfoStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_info_status, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setFlag(@Nullable Boolean Flag);

    public abstract void setItem(@Nullable RemoveAction Item);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    @Nullable
    public RemoveAction getItem() {
        return mItem;
    }
}
