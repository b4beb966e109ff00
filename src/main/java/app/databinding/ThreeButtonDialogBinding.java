/*
 * Abstract binding for a dialog with three buttons. It holds their references and a bindable
 * ProfileContactedState in mDialogViewModel. Since no setter or inflate method is declared here,
 * both creation and assignment happen outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import relationship.state.ProfileContactedState;

public abstract class ThreeButtonDialogBinding extends ViewDataBinding {
  @Bindable
  protected ProfileContactedState mDialogViewModel;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button cancelButton;

  protected ThreeButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cancelButton = cancelButton;
  }
}
