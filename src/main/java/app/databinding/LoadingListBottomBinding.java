/*
 * Wraps the loading row at the bottom of a list. It exposes no view fields, so the binding only
 * carries the inflated root. The static inflate methods are its entry points; the short one
 * supplies the default component to the long one, which inflates layout_loading_list_bottom and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingListBottomBinding extends ViewDataBinding {

    /**
     * There are no child views to store; the root is kept by the base class.
     */
    protected LoadingListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LoadingListBottomBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingListBottomBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout is bound to this class.
        return (LoadingListBottomBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_loading_list_bottom, root, attachToRoot, component);
    }
}
