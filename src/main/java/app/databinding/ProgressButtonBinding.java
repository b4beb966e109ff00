/*
 * Binds a progress button made of a cancel button, a CircularProgressButton, an icon, a spinner
 * and a label, driven by a text and a loading flag. Both values are set through abstract setters,
 * so how they reach the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final CircularProgressButton actionButton;

  public final AppCompatImageView iconImage;

  public final ProgressBar spinner;

  public final TextView labelText;

  protected String mText;

  /**
   * A boxed Boolean rather than a boolean, so it is null when never set.
   */
  protected Boolean mLoading;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, CircularProgressButton actionButton, AppCompatImageView iconImage,
      ProgressBar spinner, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.spinner = spinner;
    this.labelText = labelText;
  }

  public abstract void setText(String text);

  /**
   * Returns the field as stored, which is null until a subclass setter assigns it.
   */
  public String getText() {
    return mText;
  }

  public abstract void setLoading(Boolean loading);
}
