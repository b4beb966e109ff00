/*
 * Binds a profile view whose root container is a MotionLayout. It holds six buttons, name, age,
 * status and reason texts, and a divider. A MemberDeclinedState enters through the abstract
 * setProfileState, implemented in a subclass. Callers inflate first and then set the state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberDeclinedState;

public abstract class MemberDeclinedProfileView2Binding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView nameText;

  public final TextView ageText;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final TextView statusText;

  public final Button quaternaryButton;

  public final Button closeButton;

  public final View divider;

  public final Button retryButton;

  /**
   * MotionLayout animates its children between constraint sets defined in a motion scene. Callers
   * can run its transitions through this reference, for example with transitionToEnd().
   */
  public final MotionLayout motionLayout;

  public final TextView reasonText;

  /**
   * Null until a state is stored here, since object fields start out null.
   */
  protected MemberDeclinedState mProfileState;

  /**
   * All six Button parameters come before the texts. Because they share a type, only the
   * name-for-name assignments below keep each button bound to its own view.
   */
  protected MemberDeclinedProfileView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      Button quaternaryButton, Button closeButton, Button retryButton, MotionLayout motionLayout,
      TextView nameText, TextView ageText, TextView statusText, TextView reasonText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.nameText = nameText;
    this.ageText = ageText;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.statusText = statusText;
    this.quaternaryButton = quaternaryButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.retryButton = retryButton;
    this.motionLayout = motionLayout;
    this.reasonText = reasonText;
  }

  public abstract void setProfileState(MemberDeclinedState profileState);

  public static MemberDeclinedProfileView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDeclinedProfileView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the second member-declined profile layout and returns this binding type.
    return ViewDataBinding.<MemberDeclinedProfileView2Binding>inflateInternal(inflater, R.layout.layout_member_declined_profile_view_2, parent, attachToParent, component);
  }
}
