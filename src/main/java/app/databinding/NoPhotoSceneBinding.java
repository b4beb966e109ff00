/*
 * Binds the activity_photo_scene_no_photo layout, which has an ImageView and a message TextView.
 * The views are stored in public final fields. The short inflate adds the default component and
 * passes the call to the long overload, which inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class NoPhotoSceneBinding extends ViewDataBinding {
   public final ImageView photoImage;

   public final TextView messageText;

   protected NoPhotoSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView photoImage, TextView messageText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.photoImage = photoImage;
     this.messageText = messageText;
  }

  public static NoPhotoSceneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     // Passes DataBindingUtil.getDefaultComponent(), so a caller with no custom component still
     // gets a binding.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static NoPhotoSceneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
     // Inflates R.layout.activity_photo_scene_no_photo under root. The new view is attached to
     // root only when attachToRoot is true.
     return ViewDataBinding.<NoPhotoSceneBinding>inflateInternal(inflater, R.layout.activity_photo_scene_no_photo, root, attachToRoot, component);
  }
}
