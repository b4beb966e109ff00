/*
 * Binds a layout that holds an icon ImageView and a circular avatar view. The subclass that
 * inflation produces fills both public final fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public abstract class AvatarMelbeLixBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final CircleImageView avatarImage;

  protected AvatarMelbeLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
  }

  public static AvatarMelbeLixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload, using the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarMelbeLixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AvatarMelbeLixBinding>inflateInternal(inflater, R.layout.widget_avatar_bulk_interest, root, attachToRoot, component);
  }
}
