/*
 * Declares typed view references for a member-contacted reminder layout: three text views, three
 * buttons, a button container and two dividers, plus a MemberContactedState variable. Callers get
 * an instance through inflate, which inflates the layout resource and returns its binding. Because
 * the class is abstract and setViewModel has no body, the returned object is a concrete subclass
 * that supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberContactedState;

@SuppressWarnings("unchecked")
public abstract class FreeMemberContactedReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Protected so a subclass can read and write it; nothing in this class assigns it, so it starts
   * null.
   */
  protected MemberContactedState mViewModel;

  protected FreeMemberContactedReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView footerText, Button primaryButton,
      Button secondaryButton, Button tertiaryButton, LinearLayout buttonContainer, View topDivider,
      View bottomDivider) {
    // super must run first; each view field is final, so it is set once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.buttonContainer = buttonContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable MemberContactedState viewModel);

  @NonNull
  public static FreeMemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeMemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2, root, attachToRoot, component);
  }
}
