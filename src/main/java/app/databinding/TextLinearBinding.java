/*
 * Holds a title text, a linear content layout and an action text for a simple text section. It has
 * no inflate method, so other code creates it with the views already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLinearBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView actionText;

    /**
     * The two TextView arguments bind by position: titleText comes first and actionText last, so
     * swapping them compiles but mis-wires the fields.
     */
    protected TextLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout contentLayout, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
    }
}
