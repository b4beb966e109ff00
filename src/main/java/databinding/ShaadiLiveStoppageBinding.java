/*
 * Binding for the stoppage activity layout that exposes no view fields and no variables, so
 * callers can reach its views only through getRoot. The factories pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which lets DataBindingUtil build the
 * concrete subclass through the protected constructor.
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
 * The views of R.layout.zalvara_live_stoppage_activity that the code uses, and its variables. The app's mapper builds
 * StoppageActivityBinding for that layout.
 */
public abstract class ShaadiLiveStoppageBinding extends ViewDataBinding {


    protected ShaadiLiveStoppageBinding(Object bindingComponent, View root, int localFieldCount) {
        // Only the root is stored, by ViewDataBinding; localFieldCount sets how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ShaadiLiveStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ShaadiLiveStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_stoppage_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShaadiLiveStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_stoppage_activity, null, false, component);
    }

    public static ShaadiLiveStoppageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveStoppageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if DataBindingUtil returns a binding of another class for this view.
        return (ShaadiLiveStoppageBinding) bind(component, view, R.layout.zalvara_live_stoppage_activity);
    }

}
