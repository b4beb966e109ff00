/*
 * Binds a call-to-action panel inside a ConstraintLayout. It holds title, description, price,
 * badge and footer texts, three buttons in a linear container, and a divider. Its five layout
 * variables are a Boolean flag and AcknowledgeAction, MemberContactedVIPState, DeclineAction and
 * BlockAction values. They enter only through abstract setters that a subclass implements, and no
 * getters are declared, so the values stay in protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.AcknowledgeAction;
import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberContactedVIPState;

public abstract class MemberVipCtaFreeDrBinding extends ViewDataBinding {
  public final LinearLayout buttonContainer;

  public final TextView descriptionText;

  public final TextView footerText;

  public final ConstraintLayout rootLayout;

  public final Button tertiaryButton;

  public final TextView priceText;

  public final Button primaryButton;

  public final View divider;

  public final TextView titleText;

  public final Button secondaryButton;

  public final TextView badgeText;

  /**
   * Each protected variable field defaults to null. The flag is a boxed Boolean, so null means no
   * value yet and differs from false.
   */
  protected Boolean mVipFlag;

  protected AcknowledgeAction mCtaState;

  protected MemberContactedVIPState mMemberState;

  /**
   * mContactState holds a DeclineAction and mVipState holds a BlockAction, the same types that
   * setContactState and setVipState accept.
   */
  protected DeclineAction mContactState;

  protected BlockAction mVipState;

  /**
   * Parameter order differs from field order. The buttons and texts share types, so the
   * assignments are matched by name.
   */
  protected MemberVipCtaFreeDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      LinearLayout buttonContainer, ConstraintLayout rootLayout, TextView descriptionText,
      TextView priceText, TextView footerText, TextView badgeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.tertiaryButton = tertiaryButton;
    this.priceText = priceText;
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.badgeText = badgeText;
  }

  public abstract void setVipFlag(Boolean vipFlag);

  public abstract void setCtaState(AcknowledgeAction ctaState);

  public abstract void setMemberState(MemberContactedVIPState memberState);

  public abstract void setContactState(DeclineAction contactState);

  public abstract void setVipState(BlockAction vipState);

  public static MemberVipCtaFreeDrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, null unless one was set, and forwards to
    // the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberVipCtaFreeDrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout and returns this binding type. When attachToParent is false, the caller
    // must add the returned root to a parent.
    return ViewDataBinding.<MemberVipCtaFreeDrBinding>inflateInternal(inflater, R.layout.layout_member_vip_cta_free_dr, parent, attachToParent, component);
  }
}
