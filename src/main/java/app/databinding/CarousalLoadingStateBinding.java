/*
 * Exposes the views of the list_item_carousal_loading_state layout as public final fields and
 * offers static inflate methods that build a binding for it. The protected constructor fills the
 * fields once, from a concrete subclass, and they never change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

public abstract class CarousalLoadingStateBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final View view1;

    public final View view2;

    public final View view3;

    protected CarousalLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, RecyclerView recyclerView, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Uses DataBindingUtil's default binding component, then delegates to the four-argument
     * overload below.
     */
    public static CarousalLoadingStateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout resource and casts the result, which holds because the runtime
     * maps that layout to a subclass of this type. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    @Deprecated
    public static CarousalLoadingStateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (CarousalLoadingStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_carousal_loading_state, root, attachToRoot, component);
    }
}
