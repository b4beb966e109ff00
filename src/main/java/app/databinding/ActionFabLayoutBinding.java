/*
 * Holds final references to the views of a layout with top and bottom ConstraintLayouts, a
 * FloatingActionButton, an icon, title and subtitle TextViews and a divider. The constructor
 * passes obj, view and i on to ViewDataBinding and stores each view exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActionFabLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout mBottomLayout;
    public final FloatingActionButton mFab;
    public final ImageView mIcon;
    public final View mDivider;
    public final TextView mSubtitleView;
    public final TextView mTitleView;

    public final ConstraintLayout mTopLayout;

    /**
     * The parameter order differs from the field order. Because the two TextViews share a type,
     * swapping title and subtitle at the call site would still compile but fill the wrong fields.
     */
    protected  ActionFabLayoutBinding(Object obj, View view, int i, ConstraintLayout mTopLayout,
                                      ConstraintLayout mBottomLayout, FloatingActionButton mFab, ImageView mIcon, TextView mTitleView, TextView mSubtitleView, View mDivider) {
        super(obj, view, i);
        this.mTopLayout = mTopLayout;
        this.mBottomLayout = mBottomLayout;
        this.mFab = mFab;
        this.mIcon =mIcon;
        this.mTitleView =mTitleView;
        this.mSubtitleView =mSubtitleView;
        this.mDivider =mDivider;
    }

}
