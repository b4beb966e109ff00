/*
 * Gives code typed access to the two views of the add_banner_item_delegate layout: a FrameLayout
 * container and an icon image. The class also inflates that layout into a binding. The
 * three-argument inflate fills in the default binding component and passes the call to the
 * four-argument overload, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class AddBannerItemBinding extends ViewDataBinding {
   public final FrameLayout container;

   public final AppCompatImageView iconImage;

   protected AddBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
       FrameLayout container, AppCompatImageView iconImage) {
     super(_bindingComponent, _root, _localFieldCount);
     this.container = container;
     this.iconImage = iconImage;
  }

  public static AddBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     // The binding component comes from DataBindingUtil.getDefaultComponent(), so callers that
     // have no component of their own still reach the same inflation path.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static AddBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
     // inflateInternal inflates R.layout.add_banner_item_delegate under root and attaches the
     // result to root only when attachToRoot is true. The type argument fixes the returned binding
     // as this class.
     return ViewDataBinding.<AddBannerItemBinding>inflateInternal(inflater, R.layout.add_banner_item_delegate, root, attachToRoot, component);
  }
}
