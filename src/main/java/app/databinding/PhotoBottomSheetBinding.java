/*
 * Binds a bottom-sheet layout with a photo, title and message texts, and cancel and confirm
 * buttons under a ConstraintLayout. Unlike the other inflate helpers, these take no parent, so the
 * view is always built detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PhotoBottomSheetBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView photoImage;

  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView titleText;

  public final TextView messageText;

  protected PhotoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView photoImage, Button cancelButton, Button confirmButton,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static PhotoBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false the view stays unattached, and the layout's root
    // element has no parent to build layout parameters from, so whoever shows the view must set
    // them.
    return ViewDataBinding.<PhotoBottomSheetBinding>inflateInternal(inflater, R.layout.activity_photo_bottomsheet2, null, false, component);
  }
}
