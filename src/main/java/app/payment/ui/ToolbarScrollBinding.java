/*
 * Abstract data-binding base for a scrolling screen with an app bar, a toolbar, title and subtitle
 * texts, a close icon, a progress bar, and the containers mopContainer and upiAppListContainer. It
 * only stores the views its subclass passes in. It forwards the binding component, root and local
 * field count to ViewDataBinding. Finding the views and running bindings are left to the subclass.
 */
package app.payment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScrollBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final ConstraintLayout mainLayout;
    public final TextView titleTextView;
    public final ImageView closeImg;
    public final TextView subtitleTextView;
    public final ConstraintLayout rootLayout;
    /**
     * Nested binding for an included layout rather than a view; its children are reached through
     * it.
     */
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout mopContainer;
    public final ProgressBar progressBar;
    public final NestedScrollView rootContainer;
    public final Toolbar toolbar;
    public final TextView tv3;
    public final FrameLayout upiAppListContainer;

    protected ToolbarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
             AppBarLayout appbar, ConstraintLayout mainLayout, TextView titleTextView,
             ImageView closeImg, TextView subtitleTextView, ConstraintLayout rootLayout,
             IncludedLayoutBinding includedLayout, LinearLayout mopContainer,
             ProgressBar progressBar, NestedScrollView rootContainer, Toolbar toolbar,
             TextView tv3, FrameLayout upiAppListContainer
    )
    {
        // super must run first; _localFieldCount tells ViewDataBinding how many observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.mainLayout = mainLayout;
        this.titleTextView = titleTextView;
        this.closeImg = closeImg;
        this.subtitleTextView = subtitleTextView;
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.mopContainer = mopContainer;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.tv3 = tv3;
        this.upiAppListContainer = upiAppListContainer;
    }
}
