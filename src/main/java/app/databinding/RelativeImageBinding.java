/*
 * Holds typed references to a RelativeLayout container, two ImageViews and a caption TextView. The
 * constructor stores each once from views a generated subclass supplies, and no variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeImageBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView image;
    public final TextView caption;
    public final ImageView badge;

    protected RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView image, TextView caption, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.caption = caption;
        this.badge = badge;
    }
}
