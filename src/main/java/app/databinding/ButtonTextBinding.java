/*
 * Holds a Button with title and subtitle TextViews as final fields, along with a protected
 * MemberCancelledState slot named mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import relationship.state.MemberCancelledState;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button mButton;
    public final TextView mSubtitleView;
    public final TextView mTitleView;

    protected MemberCancelledState mViewModel;

    /**
     * The Button comes first, then the two TextViews in title-then-subtitle order.
     */
    protected ButtonTextBinding(Object obj, View view, int i, Button button, TextView mTitleView, TextView mSubtitleView) {
        super(obj, view, i);
        this.mButton = button;
        this.mTitleView =mTitleView;
        this.mSubtitleView =mSubtitleView;
    }
}
