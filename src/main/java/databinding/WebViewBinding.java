/*
 * Declares the three views of its layout that callers reach directly: a toolbar binding, a
 * progress bar and a web view. Their lookup is left to the concrete subclass that passes them to
 * the constructor. The static inflate and bind methods resolve the layout id through
 * DataBindingUtil and cast whatever the mapper builds to this type.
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
 * The views of R.layout.activity_vip_ad_event_page that the code uses, and its variables. The app's mapper builds
 * ActivityVipAdEventPageBinding for that layout.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final databinding.IncludeToolbarBinding mController;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final im.delight.android.webview.AdvancedWebView webView;


    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount,
            databinding.IncludeToolbarBinding mController,
            android.widget.ProgressBar pbLoading,
            im.delight.android.webview.AdvancedWebView webView) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.mController = mController;
        this.pbLoading = pbLoading;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so only a binding the mapper builds for it can satisfy the cast.
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.activity_vip_ad_event_page, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is neither attached nor given container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.activity_vip_ad_event_page, null, false, component);
    }

    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the view as already inflated; a ClassCastException results if the mapper returns
        // another binding type.
        return (WebViewBinding) bind(component, view, R.layout.activity_vip_ad_event_page);
    }

}
