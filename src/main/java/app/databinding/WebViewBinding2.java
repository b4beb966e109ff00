package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import views.AdView;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final AdView mWebController;
    public final WebView mWebView;

    /**
     * The AdView comes first and becomes mWebController. The WebView comes second.
     */
    protected WebViewBinding2(Object obj, View view, int i,
        AdView adView, WebView webView) {
        super(obj, view, i);
        this.mWebController = adView;
        this.mWebView = webView;
    }

}
