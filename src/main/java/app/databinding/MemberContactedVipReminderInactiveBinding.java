/*
 * Binds a MemberContactedState to a layout of three text views, three buttons and a divider, the
 * same view set as the active reminder binding but on its own layout resource. inflate passes the
 * default binding component to inflateWithComponent, which inflates that resource. Callers then
 * supply the state through the abstract setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberContactedState;

public abstract class MemberContactedVipReminderInactiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View divider;

  /**
   * Null until a value is stored through setViewModel; binding expressions in a subclass read it.
   */
  @Bindable
  protected MemberContactedState viewModel;

  /**
   * Argument order decides which view each field holds. The three TextView and three Button
   * parameters share types, so a swapped call compiles but binds the wrong view.
   */
  protected MemberContactedVipReminderInactiveBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TextView titleText, TextView subtitleText,
                                                      TextView bodyText, Button primaryButton, Button secondaryButton,
                                                      Button tertiaryButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.divider = divider;
  }

  /**
   * Uses DataBindingUtil's default component, so most callers need not pass one.
   */
  @NonNull
  public static MemberContactedVipReminderInactiveBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedVipReminderInactiveBinding inflateWithComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; a null root gives no
    // layout parameters.
    return ViewDataBinding.<MemberContactedVipReminderInactiveBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_reminder_inactive_2, root, attachToRoot, component);
  }

  /**
   * Accepts null, as annotated.
   */
  public abstract void setViewModel(@Nullable MemberContactedState viewModel);
}
