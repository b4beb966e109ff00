/*
 * Binds a mini card, made of a text view and a layout, to two values: a Boolean contact flag and a
 * DeclineAction member. The subclass implements both setters, while the getters here read the
 * protected fields directly. A getter therefore shows a setter's value only if the subclass stores
 * it in that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.DeclineAction;

public abstract class MiniCardMemberContactedBinding extends ViewDataBinding {
    public final TextView textView;
    public final LinearLayout layout;
    /**
     * A Boolean object, so it has three states: null before any value, then true or false.
     */
    protected Boolean hasContacted;
    protected DeclineAction member;

    protected MiniCardMemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.layout = layout;
    }

    public abstract void setHasContacted(Boolean hasContacted);

    public abstract void setMember(DeclineAction member);

    public Boolean getHasContacted() {
        // Returns the field as stored, so callers must handle null before unboxing it.
        return hasContacted;
    }

    public DeclineAction getMember() {
        return member;
    }

    public static MiniCardMemberContactedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Default-component path; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniCardMemberContactedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (MiniCardMemberContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_member_contacted, root, attachToRoot, component);
    }
}
