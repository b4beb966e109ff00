/*
 * Declares the views of the match-pool screen: a FrameLayout container and the included toolbar.
 * The class is abstract. A concrete subclass passes both to the protected constructor, which keeps
 * them in final fields. Every inflate and bind overload leads to inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_match_pool, and the result is cast to this class.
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
 * The views of R.layout.activity_match_pool that the code uses. The app's mapper builds
 * ActivityRensaToBinding for that layout.
 */
public abstract class ActivityMatchPoolBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * The included toolbar is held as a databinding.ToolbarLayoutViews object rather than as a
     * plain view.
     */
    @NonNull
    public final databinding.ToolbarLayoutViews toolbarLayout;

    protected ActivityMatchPoolBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container,
            databinding.ToolbarLayoutViews toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivityMatchPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component; attachToRoot adds the view to root only when root is
        // not null.
        return ViewDataBinding.<ActivityMatchPoolBinding>inflateInternal(inflater, R.layout.activity_match_pool, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMatchPoolBinding>inflateInternal(inflater, R.layout.activity_match_pool, null, false, component);
    }

    public static ActivityMatchPoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchPoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind resolves to the inherited static ViewDataBinding.bind with this
        // layout id.
        return (ActivityMatchPoolBinding) bind(component, view, R.layout.activity_match_pool);
    }
}
