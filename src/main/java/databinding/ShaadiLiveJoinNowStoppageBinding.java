/*
 * Declares the views of the join-now stoppage layer: top and bottom containers and close, join-now
 * and not-interested buttons, with no variables. A concrete subclass supplies these views. The
 * static inflate and bind overloads pass zalvara_live_join_now_stoppage to the data binding
 * library with the given or default component and cast the result to this type.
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
 * The views of R.layout.zalvara_live_join_now_stoppage that the code uses, and its variables. The app's mapper builds
 * FenteRioJoinNowStoppageBinding for that layout.
 */
public abstract class ShaadiLiveJoinNowStoppageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.Button joinNowButton;
    @NonNull
    public final android.widget.Button notInterestedButton;
    @NonNull
    public final android.widget.FrameLayout topContainer;


    /**
     * The two FrameLayouts and three Buttons are positional, so swapping same-typed arguments
     * compiles but stores the wrong view.
     */
    protected ShaadiLiveJoinNowStoppageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout bottomContainer,
            android.widget.Button closeButton,
            android.widget.Button joinNowButton,
            android.widget.Button notInterestedButton,
            android.widget.FrameLayout topContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomContainer = bottomContainer;
        this.closeButton = closeButton;
        this.joinNowButton = joinNowButton;
        this.notInterestedButton = notInterestedButton;
        this.topContainer = topContainer;
    }

    @NonNull
    public static ShaadiLiveJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only with a non-null root. The returned object is the binding
        // the mapper creates for this layout.
        return ViewDataBinding.<ShaadiLiveJoinNowStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_join_now_stoppage, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout attributes are ignored and the view stays detached.
        return ViewDataBinding.<ShaadiLiveJoinNowStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_join_now_stoppage, null, false, component);
    }

    public static ShaadiLiveJoinNowStoppageBinding bind(@NonNull View view) {
        // Uses the default component, and the overload below performs the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveJoinNowStoppageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root. The cast throws ClassCastException if the mapper's
        // binding does not extend this class.
        return (ShaadiLiveJoinNowStoppageBinding) bind(component, view, R.layout.zalvara_live_join_now_stoppage);
    }

}
