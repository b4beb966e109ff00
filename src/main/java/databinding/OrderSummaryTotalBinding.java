/*
 * Holds the two views of the activity_match_pool_redesign layout, a fragment container and a
 * toolbar, for a concrete subclass built by the library's mapper. Each inflate and bind overload
 * passes that layout id to ViewDataBinding.inflateInternal or bind, falling back to
 * DataBindingUtil.getDefaultComponent when no component is given, and casts the result to this
 * type.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.activity_match_pool_redesign that the code uses, and its variables. The app's mapper builds
 * ActivityRensaToRedesignBinding for that layout.
 */
public abstract class OrderSummaryTotalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * The subclass passes in views it has already located; this class declares no variables, so
     * localFieldCount is whatever the subclass reports.
     */
    protected OrderSummaryTotalBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout fragmentContainer,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static OrderSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSummaryTotalBinding>inflateInternal(inflater, R.layout.activity_match_pool_redesign, root, attachToRoot, component);
    }

    @NonNull
    public static OrderSummaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, via the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderSummaryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSummaryTotalBinding>inflateInternal(inflater, R.layout.activity_match_pool_redesign, null, false, component);
    }

    public static OrderSummaryTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderSummaryTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the library's bind for this layout on an existing view, returning the mapper's
        // binding cast to this class.
        return (OrderSummaryTotalBinding) bind(component, view, R.layout.activity_match_pool_redesign);
    }

}
