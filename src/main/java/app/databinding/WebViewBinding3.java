/*
 * Abstract binding that exposes a ProgressBar, an AdView stored in a field named mController, and
 * a web view. A subclass passes the three views in that order to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import views.AdView;
import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final AdView mController;

  public final AdvancedWebView webView;

  protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AdView mController, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.mController = mController;
    this.webView = webView;
  }
}
