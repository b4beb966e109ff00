/*
 * Holds final references to the views of a contact card built on a MaterialCardView: an avatar
 * image, name, age, title and status texts, three buttons, and two ConstraintLayout helpers. The
 * Group lets callers show or hide every view it references with one visibility change. The Barrier
 * keeps dependent views positioned against the outermost edge of the views it references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ContactCardBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final Button primaryButton;

  public final TextView nameText;

  public final Button secondaryButton;

  public final Group infoGroup;

  public final TextView ageText;

  public final TextView titleText;

  public final Button actionButton;

  public final MaterialCardView cardView;

  public final TextView statusText;

  public final Barrier barrier;

  /**
   * Parameters follow a different order from the fields, and several share the Button or TextView
   * type. Any change to either order must keep the name-for-name assignments below.
   */
  protected ContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button primaryButton, Button secondaryButton, Group infoGroup,
      ImageView avatarImage, TextView nameText, TextView ageText, TextView statusText,
      Button actionButton, MaterialCardView cardView, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.primaryButton = primaryButton;
    this.nameText = nameText;
    this.secondaryButton = secondaryButton;
    this.infoGroup = infoGroup;
    this.ageText = ageText;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.statusText = statusText;
    this.barrier = barrier;
  }
}
