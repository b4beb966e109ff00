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

/**
 * Abstract data-binding base for a layout with a toolbar and scrolling content. A concrete
 * subclass supplies the views, and each field is assigned once in the constructor.
 */
public abstract class ToolbarScrollBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ConstraintLayout cl;
    public final TextView tv1;
    public final ImageView closeImg;
    public final TextView tv2;
    public final ConstraintLayout cl2;
    /**
     * The included layout is exposed as its own binding object rather than as a raw view.
     */
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayout layoutLinear;
    public final ProgressBar pb;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tv3;
    public final FrameLayout frameLayout;

    protected ToolbarScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
             AppBarLayout appBarLayout, ConstraintLayout cl, TextView tv1,
             ImageView closeImg, TextView tv2, ConstraintLayout cl2,
             IncludedLayoutBinding includedLayout, LinearLayout layoutLinear,
             ProgressBar pb, NestedScrollView scrollView, Toolbar toolbar,
             TextView tv3, FrameLayout frameLayout
    )
    {
        // The superclass constructor must run first. _localFieldCount tells it how many observable
        // fields the subclass tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cl = cl;
        this.tv1 = tv1;
        this.closeImg = closeImg;
        this.tv2 = tv2;
        this.cl2 = cl2;
        this.includedLayout = includedLayout;
        this.layoutLinear = layoutLinear;
        this.pb = pb;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tv3 = tv3;
        this.frameLayout = frameLayout;
    }
}
