/*
 * Abstract binding for a bar of three buttons. It holds their references and a bindable
 * ProfileAcceptedState in mViewModel. Since no setter or inflate method is declared here, both
 * creation and assignment happen outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import relationship.state.ProfileAcceptedState;

public abstract class ThreeButtonBarBinding extends ViewDataBinding {
  @Bindable
  protected ProfileAcceptedState mViewModel;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  protected ThreeButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }
}
