/*
 * Binds a single-photo screen made of a linear container, an ImageView photo, and caption and
 * count texts. Callers inflate it through the static methods, then load the image and set both
 * texts through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PhotoSceneSinglePhotoBinding extends ViewDataBinding {
  public final TextView captionText;

  public final TextView countText;

  public final LinearLayout container;

  public final ImageView photo;

  protected PhotoSceneSinglePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView photo, TextView captionText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photo = photo;
    this.captionText = captionText;
    this.countText = countText;
  }

  public static PhotoSceneSinglePhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoSceneSinglePhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the single-photo layout and returns its binding, attached to parent only when
    // attachToParent is true.
    return ViewDataBinding.<PhotoSceneSinglePhotoBinding>inflateInternal(inflater, R.layout.activity_photo_scene_single_photo, parent, attachToParent, component);
  }
}
