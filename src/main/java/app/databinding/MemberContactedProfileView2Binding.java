/*
 * Binds a profile view inside a ConstraintLayout: name, age, status and footer texts, primary and
 * secondary buttons, and a divider. A single MemberContactedState variable drives it through the
 * abstract setProfileState, which a subclass implements. Callers inflate the layout, then pass the
 * state in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.MemberContactedState;

public abstract class MemberContactedProfileView2Binding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView ageText;

  public final TextView statusText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ConstraintLayout rootLayout;

  public final TextView footerText;

  public final View divider;

  /**
   * Null until a state is stored, because Java object fields default to null.
   */
  protected MemberContactedState mProfileState;

  /**
   * Views are assigned in the same order as the parameters, so each argument maps straight to the
   * field of the same name.
   */
  protected MemberContactedProfileView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView ageText, TextView statusText,
      Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout,
      TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.statusText = statusText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setProfileState(MemberContactedState profileState);

  public static MemberContactedProfileView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedProfileView2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the second member-contacted profile layout and returns it cast to this binding.
    return ViewDataBinding.<MemberContactedProfileView2Binding>inflateInternal(inflater, R.layout.layout_member_contacted_profile_view_2, parent, attachToParent, component);
  }
}
