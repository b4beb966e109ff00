package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ContactDetailsBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final TextView valueText;

  public final TextView labelText;

  /**
   * labelText and valueText are both TextViews, so swapping them compiles but crosses label and
   * value. AppCompatButton is also a TextView, so actionButton fits those slots too.
   */
  protected ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public static ContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The returned object is typed by this layout id, so the id and this class must stay paired.
    return ViewDataBinding.<ContactDetailsBinding>inflateInternal(inflater, R.layout.contact_details, parent, attachToParent, component);
  }
}
