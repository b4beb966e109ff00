/*
 * Abstract holder for a help layout's container and three texts, stored in public final fields by
 * the constructor. The static inflate supplies the default binding component to inflateInternal,
 * which inflates the layout resource and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class NeedMoreHelpBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mActionText;

    /**
     * The three TextView parameters share a type, so title, subtitle and action can be swapped
     * without a compile error.
     */
    protected NeedMoreHelpBinding(Object bindingComponent, View root, int dirtyFlags,
                                    LinearLayout container,
                                    TextView title,
                                    TextView subtitle,
                                    TextView action) {
        super(bindingComponent, root, dirtyFlags);
        mContainer = container;
        mTitleText = title;
        mSubtitleText = subtitle;
        mActionText = action;
    }

    public static NeedMoreHelpBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Passes the default binding component, so callers need not supply one.
        return inflateInternal(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NeedMoreHelpBinding inflateInternal(LayoutInflater inflater,
                                                              ViewGroup container, boolean attachToRoot,
                                                              Object component) {
        // The generic return type is inferred from this method's return, so the binding created
        // for the layout is cast to NeedMoreHelpBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_zalvara_live_need_more_help,
                container, attachToRoot, component);
    }
}
