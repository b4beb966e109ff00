/*
 * Abstract holder for a progress layout's bar, three texts and a divider; a subclass hands the
 * mapped views to the constructor, which stores each in a public final field. The message, title
 * and subtitle are all TextView, so the constructor cannot tell them apart if they are passed out
 * of order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLoaderBinding extends ViewDataBinding {

    public final ProgressBar mProgressBar;
    public final TextView mMessageText;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final View mDivider;

    protected ProgressLoaderBinding(Object bindingComponent, View root, int dirtyFlags,
                                    ProgressBar progressBar,
                                    TextView message,
                                    TextView title,
                                    TextView subtitle,
                                    View divider
    ) {
        super(bindingComponent, root, dirtyFlags);
        mProgressBar = progressBar;
        mMessageText = message;
        mTitleText = title;
        mSubtitleText = subtitle;
        mDivider = divider;
    }
}
