/*
 * Keeps final references to the views of a form layout: a submit button, name, email and phone
 * inputs, two spinners with their TextInputLayouts, header and content layouts, status and help
 * texts, two dividers and a WebView. No bindable variables or inflate helpers are declared. Code
 * that fills, reads or validates the form works on these fields directly, and all of them are set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormWebViewBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Entered text is read through getText(), which returns an Editable that may be empty, not a
   * String.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The selected entry is read by position or item through the Spinner's adapter, which callers
   * must supply.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  /**
   * Both dividers are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Loading, settings and clients of this android.webkit.WebView are configured by whoever holds
   * the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are assigned by position to fields of the same name. Three TextInputEditText, three
   * TextInputLayout, four TextView, two Spinner and two View parameters share types, so a
   * reordered call compiles but binds the wrong views.
   */
  protected FormWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button submitButton, TextInputEditText nameInput, TextInputLayout nameLayout,
                               TextInputEditText emailInput, ImageView iconImage, LinearLayout headerLayout,
                               LinearLayout contentLayout, RelativeLayout rootLayout, Spinner countrySpinner,
                               Spinner stateSpinner, TextInputLayout countryLayout, TextInputLayout stateLayout,
                               TextView titleText, TextView labelText, TextInputEditText phoneInput,
                               TextView errorText, TextView helpText, View topDivider, View bottomDivider,
                               WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.countryLayout = countryLayout;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.helpText = helpText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.webView = webView;
  }
}
