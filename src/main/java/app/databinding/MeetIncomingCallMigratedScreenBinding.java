/*
 * Binds an incoming-call screen laid out in a ConstraintLayout. It holds a circular avatar image,
 * title, name, age, location, status and action texts, two icons, and two plain views named
 * divider and separatorView. The static inflate methods create it from its layout resource.
 * Callers then set text, images and visibility through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public abstract class MeetIncomingCallMigratedScreenBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView titleText;

  public final View divider;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  public final View separatorView;

  public final TextView actionText;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  public final TextView ageText;

  public final TextView locationText;

  /**
   * The avatar is typed as CircleImageView rather than ImageView, so callers can use that class's
   * own methods without a cast. The other views are stored by name, not by parameter position.
   */
  protected MeetIncomingCallMigratedScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, CircleImageView avatarImage,
      ConstraintLayout rootLayout, View separatorView, ImageView primaryIcon,
      ImageView secondaryIcon, TextView nameText, TextView ageText, TextView locationText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public static MeetIncomingCallMigratedScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, null unless one was set, to the overload
    // below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetIncomingCallMigratedScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Hands the layout id to inflateInternal, which inflates it under parent and returns this
    // binding type.
    return ViewDataBinding.<MeetIncomingCallMigratedScreenBinding>inflateInternal(inflater, R.layout.zalvara_meet_incoming_call_migrated_screen, parent, attachToParent, component);
  }
}
