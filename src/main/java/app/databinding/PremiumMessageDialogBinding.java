/*
 * Abstract binding that holds a check box, an edit text and a title text view for the
 * layout_premium_message_dialog layout. Its static inflate methods create the concrete binding
 * through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PremiumMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView messageTitle;

  protected PremiumMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, EditText messageEditText, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.messageEditText = messageEditText;
    this.messageTitle = messageTitle;
  }

  /**
   * Takes no parent: the overload below passes null and false, so the root is inflated detached,
   * with no parent layout params, and the caller must add it somewhere.
   */
  @NonNull
  public static PremiumMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PremiumMessageDialogBinding>inflateInternal(inflater, R.layout.layout_premium_message_dialog, null, false, component);
  }
}
