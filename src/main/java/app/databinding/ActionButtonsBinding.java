/*
 * Abstract holder for a layout with decline and accept buttons, an icon and title and subtitle
 * texts; a subclass maps the inflated views and hands them to the constructor, which stores each
 * in a public final field for direct use. The two buttons share a type, as do the two texts, so
 * passing either pair in swapped order still compiles and binds the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final AppCompatButton mDeclineButton;
    public final AppCompatButton mAcceptButton;
    public final AppCompatImageView mIconView;
    public final AppCompatTextView mTitleText;
    public final AppCompatTextView mSubtitleText;

    protected ActionButtonsBinding(Object bindingComponent, View root, int dirtyFlags,
                                   AppCompatButton declineButton,
                                   AppCompatButton acceptButton,
                                   AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, dirtyFlags);
        mDeclineButton = declineButton;
        mAcceptButton = acceptButton;
        mIconView = icon;
        mTitleText = title;
        mSubtitleText = subtitle;
    }
}
