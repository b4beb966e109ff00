/*
 * Holds final references to one Button and two TextViews from an action layout, plus a bindable
 * viewModel of type MemberContactedState that subclasses read while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import relationship.state.MemberContactedState;

public abstract class ContactedActionBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected MemberContactedState viewModel;

  /**
   * ViewDataBinding is initialised first with the component, root and count of observed local
   * fields. Each view reference is then stored once, and the final fields cannot be swapped
   * afterwards.
   */
  protected ContactedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
