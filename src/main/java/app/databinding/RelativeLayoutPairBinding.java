/*
 * Holds two RelativeLayouts and a TextView as final fields, plus protected AcceptAction and
 * ContactAction slots reachable from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import relationship.state.AcceptAction;
import relationship.state.ContactAction;

public abstract class RelativeLayoutPairBinding extends ViewDataBinding {
    public final RelativeLayout mPrimaryLayout;
    public final RelativeLayout mSecondaryLayout;
    public final TextView mTextView;

    protected AcceptAction mViewModel;

    protected ContactAction mSettings;

    /**
     * The first RelativeLayout becomes mPrimaryLayout and the second mSecondaryLayout, so the call
     * site must keep that order.
     */
    protected RelativeLayoutPairBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        super(obj, view, i);
        this.mPrimaryLayout = relativeLayout;
        this.mSecondaryLayout = relativeLayout2;
        this.mTextView = textView;
    }

}
