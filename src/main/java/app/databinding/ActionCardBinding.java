/*
 * Holds typed, final references to the views of an action card: a button, a title and a subtitle
 * text, avatar, badge and icon images, a progress bar and a linear container. A subclass hands
 * each view to the protected constructor once. Callers then read the public fields instead of
 * searching the hierarchy by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  public final ImageView badgeImage;

  public final ProgressBar progressBar;

  public final ImageView avatarImage;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView iconImage;

  /**
   * Arguments come in a different order from the field declarations, so each is matched by name.
   * Swapping two of the same type, such as avatarImage and badgeImage, still compiles but points
   * the field at the wrong view.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatTextView titleText, TextView subtitleText, ImageView avatarImage,
      ImageView badgeImage, AppCompatImageView iconImage, LinearLayout container,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.badgeImage = badgeImage;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
}
