/*
 * Binds a contact details layout made of several parts: a profile area with an image, name,
 * subtitle and detail texts and an options image; a label and value text pair; an action button;
 * and two frame containers, contentContainer and smsHistoryContainer. Callers inflate it through
 * the static methods. They then fill the texts or add child views to the containers through the
 * public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ContactDetailsBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final TextView valueText;

  public final TextView labelText;

  public final ConstraintLayout profileContainer;

  public final ImageView profileImage;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final ImageView optionsButton;

  public final FrameLayout contentContainer;

  public final FrameLayout smsHistoryContainer;

  /**
   * labelText and valueText come first in the parameter list but are stored by name, so the order
   * of the field declarations has no effect.
   */
  protected ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, AppCompatButton actionButton,
      ConstraintLayout profileContainer, ImageView profileImage, TextView nameText,
      TextView subtitleText, TextView detailText, ImageView optionsButton,
      FrameLayout contentContainer, FrameLayout smsHistoryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.labelText = labelText;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.optionsButton = optionsButton;
    this.contentContainer = contentContainer;
    this.smsHistoryContainer = smsHistoryContainer;
  }

  /**
   * Forwards to the component overload with DataBindingUtil's default component, which stays null
   * until the app sets one.
   */
  public static ContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates R.layout.contact_details and returns its binding. With attachToParent false, the
    // root is not added to parent, and the caller must attach it.
    return ViewDataBinding.<ContactDetailsBinding>inflateInternal(inflater, R.layout.contact_details, parent, attachToParent, component);
  }
}
