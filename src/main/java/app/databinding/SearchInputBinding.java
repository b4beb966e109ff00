/*
 * Keeps final references to a search input layout: an editable field, submit and clear buttons,
 * three icons, a title and a hint text. No variables are bound, so callers read the field's text
 * and attach click handlers to the buttons directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * getText() returns an Editable rather than a String, so convert it with toString() before
   * comparing or sending it.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * leadingIcon and trailingIcon, and titleText and hintText, share types and are assigned by
   * position, so swapped arguments compile but bind the wrong views.
   */
  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button submitButton, ImageButton clearButton, ConstraintLayout rootLayout,
                               EditText inputField, ImageView leadingIcon, ImageView trailingIcon,
                               AppCompatImageView searchIcon, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.clearButton = clearButton;
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
