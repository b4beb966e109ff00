/*
 * Holds an icon, a label and their RelativeLayout container for a small image-and-text layout. It
 * has no inflate method, so instances must be created by other code, which supplies all three
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeImageTextBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;

    public final RelativeLayout containerLayout;

    /**
     * The arguments bind by position, with the icon, the label and then the container; the field
     * types stop the three from being swapped.
     */
    protected RelativeImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView labelText, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }
}
