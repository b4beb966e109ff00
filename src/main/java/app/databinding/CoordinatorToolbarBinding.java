/*
 * Keeps final references to eight views of a layout built around a CoordinatorLayout and a
 * Toolbar: an outer frame, a content column, the coordinator, a bottom bar, the toolbar and three
 * text views. No bindable variables or inflate helpers are declared here. Callers get an instance
 * through a subclass and change the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding class for a CoordinatorLayout with a toolbar.
 */
public abstract class CoordinatorToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * The base constructor must run before any field is assigned. Each argument then goes to the
     * field of the same name, so callers must keep the argument order. Three parameters share the
     * TextView type, so a swapped title, subtitle or action argument would still compile but wire
     * the wrong view.
     */
    protected CoordinatorToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, RelativeLayout bottomLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
