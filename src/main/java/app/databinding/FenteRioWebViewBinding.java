/*
 * Exposes five views of the event page layout: a chat count view, an image view, a view stub
 * wrapped in a ViewStubProxy, a loading indicator and an AdvancedWebView. It also gives static
 * ways to inflate the layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default one. Each path reaches the same layout id and casts the mapper's
 * result to this type.
 */
package app.databinding;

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
 * The views of R.layout.activity_zalvara_live_event_page that the code uses. The app's mapper builds ActivityShaadiLiveEventPageBinding for that layout.
 */
public abstract class FenteRioWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioChatCountView bubble;

  @NonNull
  public final android.view.View imageView;

  /**
   * A ViewStubProxy: the stub's content exists only after it is inflated, which isInflated
   * reports, and getBinding returns null before then.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy includedContent;

  @NonNull
  public final android.view.View pbLoading;

  /**
   * A WebView subclass from the AdvancedWebView library.
   */
  @NonNull
  public final im.delight.android.webview.AdvancedWebView webView;

  /**
   * imageView and pbLoading share the View type, so swapped arguments still compile but point each
   * field at the other view.
   */
  protected FenteRioWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioChatCountView bubble,
      android.view.View imageView,
      androidx.databinding.ViewStubProxy includedContent,
      android.view.View pbLoading,
      im.delight.android.webview.AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.imageView = imageView;
    this.includedContent = includedContent;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @NonNull
  public static FenteRioWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root (if given) only supplies layout parameters.
    return ViewDataBinding.<FenteRioWebViewBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_event_page, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FenteRioWebViewBinding>inflateInternal(inflater, R.layout.activity_zalvara_live_event_page, null, false, component);
  }

  public static FenteRioWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the mapper's binding for this layout to extend this class; otherwise it
    // throws ClassCastException.
    return (FenteRioWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_zalvara_live_event_page);
  }

}
