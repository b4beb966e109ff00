/*
 * Abstract binding that exposes three buttons and a protected MemberAcceptedVIPState handler
 * field. No setter is declared here, so only a subclass can assign the handler, which stays null
 * until then.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import relationship.state.MemberAcceptedVIPState;

public abstract class ThreeButtonBinding2 extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  protected MemberAcceptedVIPState mHandler;

  protected ThreeButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
