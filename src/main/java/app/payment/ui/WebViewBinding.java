/*
 * Abstract data binding class for a layout holding a FragmentContainerView, a ProgressBar and a
 * WebView. It only stores these references, while WebViewBindingImpl maps the views and handles
 * rebinding.
 */
package app.payment.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class WebViewBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Takes the container, the progress bar and the web view, in that order.
     */
    protected WebViewBinding(Object component, View root, int localFieldCount, FragmentContainerView fragmentContainer2, ProgressBar progressBar2, WebView webView2) {
        super(component, root, localFieldCount);
        this.fragmentContainer = fragmentContainer2;
        this.progressBar = progressBar2;
        this.webView = webView2;
    }
}
