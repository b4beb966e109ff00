package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;


public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ToolbarBinding mWebController;
    public final WebView mWebView;

    /**
     * The toolbar's binding comes first and becomes mWebController. The WebView comes second.
     */
    protected WebViewBinding2(Object obj, View view, int i,
        ToolbarBinding toolbarBinding, WebView webView) {
        super(obj, view, i);
        this.mWebController = toolbarBinding;
        this.mWebView = webView;
    }

}
