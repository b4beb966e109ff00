/*
 * Binds the connect-blocked scene, which consists of a card, a content layout and a message text,
 * to a Connectable data item. The constructor stores the views in final fields. Callers hand over
 * the data through the abstract setDataItem, which a concrete subclass implements. Instances come
 * from the static inflate methods, which inflate scene_sp_connect_blocked and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import relationship.state.Connectable;

public abstract class SpConnectBlockedBinding extends ViewDataBinding {

    public final CardView cardView;

    public final RelativeLayout contentLayout;

    public final TextView messageText;

    /**
     * Null until setDataItem is called, so any binding logic that reads it must handle null.
     */
    protected Connectable mDataItem;

    protected SpConnectBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, RelativeLayout contentLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete subclass, which keeps the item in mDataItem.
     */
    public abstract void setDataItem(Connectable dataItem);

    public static SpConnectBlockedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpConnectBlockedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this scene layout is bound to this class.
        return (SpConnectBlockedBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.scene_sp_connect_blocked, root, attachToRoot, component);
    }
}
