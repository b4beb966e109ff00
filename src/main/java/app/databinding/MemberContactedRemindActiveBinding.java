/*
 * Binds a MemberContactedState to a layout with three text views, three buttons and a divider.
 * inflate passes the default binding component to inflateWithComponent, which inflates a fixed
 * layout resource. After inflation, the caller passes the state through setViewModel, which a
 * concrete subclass implements and which then drives what the views show.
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

public abstract class MemberContactedRemindActiveBinding extends ViewDataBinding {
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
   * The base class is initialised first, then each view is stored by position. Three TextView and
   * three Button parameters share types, so swapping two of them compiles but wires the wrong
   * view.
   */
  protected MemberContactedRemindActiveBinding(Object _bindingComponent, View _root,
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
   * Convenience entry point that uses DataBindingUtil's default component.
   */
  @NonNull
  public static MemberContactedRemindActiveBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedRemindActiveBinding inflateWithComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from root without being added to it.
    return ViewDataBinding.<MemberContactedRemindActiveBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_active_2, root, attachToRoot, component);
  }

  /**
   * Accepts null, as annotated.
   */
  public abstract void setViewModel(@Nullable MemberContactedState viewModel);
}
