/*
 * Declares the views of the FYI stoppage layer: three buttons, header and footer containers and a
 * timing text, with no variables. A concrete subclass finds these views and passes them in. The
 * static inflate and bind overloads hand the layout zalvara_live_fyi_stoppage to the data binding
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
 * The views of R.layout.zalvara_live_fyi_stoppage that the code uses, and its variables. The app's mapper builds
 * FenteRioFyiStoppageBinding for that layout.
 */
public abstract class ShaadiLiveFyiStoppageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnNotInterested;
    @NonNull
    public final android.widget.FrameLayout footerLayout;
    @NonNull
    public final android.widget.FrameLayout headerLayout;
    @NonNull
    public final android.widget.TextView tvTimingInfo;


    /**
     * The arguments are positional and several share a type, so swapping two Buttons or two
     * FrameLayouts compiles but stores the wrong view.
     */
    protected ShaadiLiveFyiStoppageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnClose,
            android.widget.Button btnConfirm,
            android.widget.Button btnNotInterested,
            android.widget.FrameLayout footerLayout,
            android.widget.FrameLayout headerLayout,
            android.widget.TextView tvTimingInfo) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnNotInterested = btnNotInterested;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.tvTimingInfo = tvTimingInfo;
    }

    @NonNull
    public static ShaadiLiveFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the view still takes its layout params
        // from root but is not added to it.
        return ViewDataBinding.<ShaadiLiveFyiStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_fyi_stoppage, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveFyiStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveFyiStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShaadiLiveFyiStoppageBinding>inflateInternal(inflater, R.layout.zalvara_live_fyi_stoppage, null, false, component);
    }

    public static ShaadiLiveFyiStoppageBinding bind(@NonNull View view) {
        // Uses the default component, and the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveFyiStoppageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the mapper's binding for this layout to extend this class. Otherwise it
        // throws ClassCastException.
        return (ShaadiLiveFyiStoppageBinding) bind(component, view, R.layout.zalvara_live_fyi_stoppage);
    }

}
