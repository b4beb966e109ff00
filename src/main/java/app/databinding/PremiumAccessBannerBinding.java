/*
 * Binds a layout whose only exposed view is a banner ImageView; inflation creates the subclass
 * that fills it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PremiumAccessBannerBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected PremiumAccessBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public static PremiumAccessBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumAccessBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed banner layout resource; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<PremiumAccessBannerBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_banner_image, root, attachToRoot, component);
  }
}
