/*
 * Holds the views of a shimmer loading skeleton: a container, a header bar, four line views, three
 * ConstraintLayout Groups, a ShimmerFrameLayout and a Space. The constructor stores each of them
 * once. No variables are declared, so the views change only through direct calls on these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerSkeletonBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View headerBar;
    /**
     * Each Group sets the visibility of all the views it references in one call, so hiding
     * groupOne hides every member together.
     */
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    public final View lineOne;
    public final View lineTwo;
    public final View lineThree;
    public final View lineFour;
    public final ShimmerFrameLayout shimmerLayout;
    public final Space spacer;

    protected ShimmerSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, View headerBar, Group groupOne, Group groupTwo, Group groupThree, View lineOne, View lineTwo, View lineThree, View lineFour, ShimmerFrameLayout shimmerLayout, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerBar = headerBar;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
        this.lineFour = lineFour;
        this.shimmerLayout = shimmerLayout;
        this.spacer = spacer;
    }
}
