/*
 * Abstract base that holds two views of a banner web-view layout, a loading view and an
 * AdvancedWebView, which a concrete subclass passes into the protected constructor. The inflate
 * helpers inflate the layout through ViewDataBinding.inflateInternal, and the bind helpers look up
 * the binding for a view that is already inflated. Each helper returns the subclass typed as this
 * base. The variants without a component argument use DataBindingUtil's default component.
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
 * The views of R.layout.activity_add_banner_web_view that the code uses. The app's mapper builds ActivityAddBannerWebViewBinding for that layout.
 */
public abstract class AddBannerWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View pbLoading;

  @NonNull
  public final im.delight.android.webview.AdvancedWebView webView;

  /**
   * Subclasses must pass the loading view first and the web view second; the local field count
   * goes straight to ViewDataBinding.
   */
  protected AddBannerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View pbLoading,
      im.delight.android.webview.AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @NonNull
  public static AddBannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and the caller must attach
    // it.
    return ViewDataBinding.<AddBannerWebViewBinding>inflateInternal(inflater, R.layout.activity_add_banner_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddBannerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBannerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddBannerWebViewBinding>inflateInternal(inflater, R.layout.activity_add_banner_web_view, null, false, component);
  }

  public static AddBannerWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBannerWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type succeeds because the binding returned for this layout is a
    // subclass of it.
    return (AddBannerWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_banner_web_view);
  }

}
