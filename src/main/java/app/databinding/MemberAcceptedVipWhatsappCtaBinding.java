/*
 * Binds a call-to-action layout with three buttons, four text views and a divider to three handler
 * objects: a DeclineAction, a BlockAction and a MemberAcceptedVIPState. inflate supplies the
 * default binding component to inflateWithComponent, which inflates the fixed layout resource into
 * an instance. A concrete subclass implements the three abstract setters, whose parameter types
 * match the bindable fields listener1, listener2 and listener3. Those fields stay null until a
 * value is stored in them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import relationship.state.BlockAction;
import relationship.state.DeclineAction;
import relationship.state.MemberAcceptedVIPState;

public abstract class MemberAcceptedVipWhatsappCtaBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * The only setter that takes a DeclineAction is setPrimaryListener. Likewise, BlockAction goes
   * with setSecondaryListener and MemberAcceptedVIPState with setTertiaryListener.
   */
  @Bindable
  protected DeclineAction listener1;

  @Bindable
  protected BlockAction listener2;

  @Bindable
  protected MemberAcceptedVIPState listener3;

  protected MemberAcceptedVipWhatsappCtaBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, Button primaryButton, Button secondaryButton,
                                                Button tertiaryButton, LinearLayout buttonsLayout,
                                                ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
                                                TextView bodyText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.buttonsLayout = buttonsLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static MemberAcceptedVipWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberAcceptedVipWhatsappCtaBinding inflateWithComponent(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // The component argument may be null. inflateInternal inflates the resource and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<MemberAcceptedVipWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_member_accepted_vip_whatsapp_cta_premium_dr, root, attachToRoot, component);
  }

  /**
   * Each of the three setters accepts null, as annotated.
   */
  public abstract void setPrimaryListener(@Nullable DeclineAction primaryListener);

  public abstract void setTertiaryListener(@Nullable MemberAcceptedVIPState tertiaryListener);

  public abstract void setSecondaryListener(@Nullable BlockAction secondaryListener);
}
