/*
 * Abstract binding for a panel of title, subtitle, caption and footer texts with primary and
 * secondary buttons. It keeps a MemberContactedState handler and a selected flag in protected
 * fields but declares no setters or inflate method, so both are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import relationship.state.MemberContactedState;

public abstract class ThreeTextTwoButtonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView footerText;

  protected MemberContactedState mHandler;

  /**
   * A boxed Boolean, so it is null until assigned.
   */
  protected Boolean mSelected;

  protected ThreeTextTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView captionText, Button primaryButton,
      Button secondaryButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
  }
}
