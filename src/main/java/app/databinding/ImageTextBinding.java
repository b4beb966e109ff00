/*
 * Base binding for a layout with one AppCompatImageView and one TextView, both stored by the
 * constructor; parentInfo is a Connectable slot with no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import relationship.state.Connectable;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final TextView text;
    protected Connectable parentInfo;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }
}
