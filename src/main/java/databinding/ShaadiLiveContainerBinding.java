/*
 * Declares the live-session container's five views as fields filled by a concrete subclass, along
 * with the static ways to inflate or bind the fragment_zalvara_live_container layout. Each inflate
 * and bind overload funnels into the data binding library with a binding component, using the
 * default one where none is passed, and casts the result to this type.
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
 * The views of R.layout.fragment_zalvara_live_container that the code uses, and its variables. The app's mapper builds
 * FragmentLiveContainerBinding for that layout.
 */
public abstract class ShaadiLiveContainerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flCallSession;
    @NonNull
    public final android.widget.FrameLayout flMain;
    @NonNull
    public final android.widget.FrameLayout flOverlay;
    @NonNull
    public final android.widget.FrameLayout flPopups;
    @NonNull
    public final app.live.timer.CallTimerView timerView;


    /**
     * localFieldCount goes straight to ViewDataBinding. The views arrive already found by the
     * subclass, so this constructor only stores them.
     */
    protected ShaadiLiveContainerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flCallSession,
            android.widget.FrameLayout flMain,
            android.widget.FrameLayout flOverlay,
            android.widget.FrameLayout flPopups,
            app.live.timer.CallTimerView timerView) {
        super(bindingComponent, root, localFieldCount);
        this.flCallSession = flCallSession;
        this.flMain = flMain;
        this.flOverlay = flOverlay;
        this.flPopups = flPopups;
        this.timerView = timerView;
    }

    @NonNull
    public static ShaadiLiveContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding the app's mapper has for it.
        // The type parameter makes the result this class, so a mapped binding of another type
        // throws ClassCastException.
        return ViewDataBinding.<ShaadiLiveContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_container, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the view is left detached and its root layout attributes are
        // unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShaadiLiveContainerBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_container, null, false, component);
    }

    public static ShaadiLiveContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout as the mapper binds it. The result is cast, so
        // a mapped binding that does not extend this class throws ClassCastException.
        return (ShaadiLiveContainerBinding) bind(component, view, R.layout.fragment_zalvara_live_container);
    }

}
