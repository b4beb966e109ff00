/*
 * Holds the check box, the icon and the two text views of one row. There is no inflate method, so
 * instances exist only through a concrete subclass that supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Each view argument is stored as given, and no argument is checked for null.
     */
    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, ImageView icon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
