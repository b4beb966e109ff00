/*
 * Holds three icons, a badge and a ConstraintLayout Group from one layout; a subclass creates it
 * with the views already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final AppCompatImageView badge;
    public final ImageView iconTwo;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
     * changing this one view can show or hide several views at once.
     */
    public final Group group;
    public final ImageView iconThree;

    protected ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconOne, AppCompatImageView badge, ImageView iconTwo, Group group, ImageView iconThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.badge = badge;
        this.iconTwo = iconTwo;
        this.group = group;
        this.iconThree = iconThree;
    }
}
