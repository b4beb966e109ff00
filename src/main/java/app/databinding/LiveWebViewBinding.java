/*
 * Keeps final references to a screen made of a FenteRioBubble, an image, a progress bar, a stub
 * for optional content and an im.delight AdvancedWebView. It binds no variables, so the web view,
 * progress bar and stub are driven by code that holds these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble;

import im.delight.android.webview.AdvancedWebView;

public abstract class LiveWebViewBinding extends ViewDataBinding {

  @NonNull
  public final FenteRioBubble bubble;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated only on request. Check isInflated()
   * before using getRoot() or getBinding(), because both return null until inflation.
   */
  @NonNull
  public final ViewStubProxy includedContent;

  @NonNull
  public final AdvancedWebView webView;

  protected LiveWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FenteRioBubble bubble, ImageView imageView, ProgressBar progressBar,
                               ViewStubProxy includedContent, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.includedContent = includedContent;
    this.webView = webView;
  }
}
